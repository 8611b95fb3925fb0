/*
 * Holds five values, an article type, page number, page size, user id and version, and makes them
 * Parcelable. Fields are written and read back in the same order.
 */
package com.solnovio.clean.ui.main.work.bean

import android.os.Parcel
import android.os.Parcelable

data class PolicyOrProductDto(
    val articleType: Int,
    val pageNum: Int,
    val pageSize: Int,
    val userId: Int,
    val version: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four ints and then one string. Because four fields are Int, reading them in another
     * order would not fail but would put each value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleType)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(userId)
        parcel.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyOrProductDto> {
            // Only version uses !!, so it is the only field that can make unparceling throw on a
            // null.
            override fun createFromParcel(`in`: Parcel): PolicyOrProductDto {
                return PolicyOrProductDto(
                    articleType = `in`.readInt(),
                    pageNum = `in`.readInt(),
                    pageSize = `in`.readInt(),
                    userId = `in`.readInt(),
                    version = `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PolicyOrProductDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
