/*
 * Holds one policy or product entry as an immutable data class that can be written to and rebuilt
 * from a Parcel. A Parcel stores values without field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order with the same types.
 */
package com.solnovio.clean.ui.main.work.bean

import android.os.Parcel
import android.os.Parcelable

data class PolicyOrProductBean(
    val title: String,
    val isTop: Int,
    val id: Int,
    val source: String,
    val time: String,
    val imgShow: String,
    val content: String,
    val showFlag: Int,
    val urlGo: String
) : Parcelable {

    /**
     * Returns 0 because every field is a String or Int, so none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine fields in constructor order, which createFromParcel reads back in exactly
     * this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(isTop)
        parcel.writeInt(id)
        parcel.writeString(source)
        parcel.writeString(time)
        parcel.writeString(imgShow)
        parcel.writeString(content)
        parcel.writeInt(showFlag)
        parcel.writeString(urlGo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyOrProductBean> {
            // Each readString() is followed by !!, so a null string in the parcel throws a
            // NullPointerException.
            override fun createFromParcel(`in`: Parcel): PolicyOrProductBean {
                return PolicyOrProductBean(
                    title = `in`.readString()!!,
                    isTop = `in`.readInt(),
                    id = `in`.readInt(),
                    source = `in`.readString()!!,
                    time = `in`.readString()!!,
                    imgShow = `in`.readString()!!,
                    content = `in`.readString()!!,
                    showFlag = `in`.readInt(),
                    urlGo = `in`.readString()!!
                )
            }

            // Lets the framework allocate typed arrays when it reads a list of beans, and every
            // slot starts as null.
            override fun newArray(size: Int): Array<PolicyOrProductBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
