/*
 * Holds PDF and Word document URLs with a user id and version, and passes them through a Parcel in
 * a fixed field order.
 */
package com.solnovio.clean.ui.main.task.bean

import android.os.Parcel
import android.os.Parcelable

data class ApplyDto(
    val pdfUrl: String,
    val userId: String,
    val version: String,
    val wordUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in the private constructor, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pdfUrl)
        dest.writeString(userId)
        dest.writeString(version)
        dest.writeString(wordUrl)
    }

    companion object CREATOR : Parcelable.Creator<ApplyDto> {
        override fun createFromParcel(parcel: Parcel): ApplyDto {
            return ApplyDto(parcel)
        }

        override fun newArray(size: Int): Array<ApplyDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null read throws through !!.
     */
    private constructor(parcel: Parcel) : this(
        pdfUrl = parcel.readString()!!,
        userId = parcel.readString()!!,
        version = parcel.readString()!!,
        wordUrl = parcel.readString()!!
    )
}
