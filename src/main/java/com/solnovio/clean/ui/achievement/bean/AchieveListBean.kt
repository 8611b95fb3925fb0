/*
 * Holds one achievement record (id, enterprise name, creation time, credit code and file URL) as
 * Parcelable, so AchieveListAdapter can show it and the record can be passed between screens.
 */
package com.solnovio.clean.ui.achievement.bean

import android.os.Parcel
import android.os.Parcelable

data class AchieveListBean(
    var id: String,
    var enterpriseName: String,
    var createTime: String,
    var creditCode: String,
    var fileUrl: String
) : Parcelable {
    /**
     * Reads five strings in the order writeToParcel writes them; swapping any two would put values
     * into the wrong fields without an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes the fields in constructor order; the Parcel constructor depends on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(enterpriseName)
        parcel.writeString(createTime)
        parcel.writeString(creditCode)
        parcel.writeString(fileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<AchieveListBean> {
        override fun createFromParcel(parcel: Parcel): AchieveListBean {
            return AchieveListBean(parcel)
        }

        override fun newArray(size: Int): Array<AchieveListBean?> {
            return arrayOfNulls(size)
        }
    }
}
