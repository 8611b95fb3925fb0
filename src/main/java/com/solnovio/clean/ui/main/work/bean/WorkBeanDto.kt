/*
 * Wraps a user id and a version string as a Parcelable value, writing the int before the string
 * and reading them back in that same order.
 */
package com.solnovio.clean.ui.main.work.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkBeanDto(
    val userId: Int,
    val version: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkBeanDto> {
            // A null version string in the parcel makes readString()!! throw a
            // NullPointerException.
            override fun createFromParcel(`in`: Parcel): WorkBeanDto {
                return WorkBeanDto(
                    userId = `in`.readInt(),
                    version = `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WorkBeanDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
