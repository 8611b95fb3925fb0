/*
 * Holds a user id, page number, page size and version string, and makes them Parcelable by writing
 * them to a Parcel and reading them back in the same order.
 */
package com.solnovio.clean.ui.normal_question.bean

import android.os.Parcel
import android.os.Parcelable

data class NormalQuestionListDto(
        val userId: String,
        val pageNum: Int,
        val pageSize: Int,
        val version:String) : Parcelable {

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two Ints are written back to back, so swapping pageNum and pageSize here or in
     * createFromParcel would silently exchange their values rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<NormalQuestionListDto> {
        override fun createFromParcel(parcel: Parcel): NormalQuestionListDto {
            return NormalQuestionListDto(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NormalQuestionListDto?> {
            return arrayOfNulls(size)
        }
    }

}
