/*
 * Holds a banner record of three strings and makes it Parcelable, writing id, updateTime and
 * imgUrl in that order and reading them back in the same order.
 */
package com.solnovio.clean.ui.main.work.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkBannerBean(
    val id: String,
    val updateTime: String,
    val imgUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(updateTime)
        parcel.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkBannerBean> {
            // All three fields are strings, so a swapped read order would not fail but would put
            // the image URL into id, for example; each !! throws if the parcel holds null.
            override fun createFromParcel(`in`: Parcel): WorkBannerBean {
                return WorkBannerBean(
                    id = `in`.readString()!!,
                    updateTime = `in`.readString()!!,
                    imgUrl = `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WorkBannerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
