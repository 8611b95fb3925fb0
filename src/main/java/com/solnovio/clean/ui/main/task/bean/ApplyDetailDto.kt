/*
 * Carries an id, user id and version between Android components by writing them into a Parcel and
 * reading them back.
 */
package com.solnovio.clean.ui.main.task.bean

import android.os.Parcel
import android.os.Parcelable

data class ApplyDetailDto(
    val id: String,
    val userId: String,
    val version: String
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order the private constructor reads them back; changing one
     * order without the other mixes up the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userId)
        dest.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<ApplyDetailDto> {
        override fun createFromParcel(parcel: Parcel): ApplyDetailDto {
            return ApplyDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<ApplyDetailDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string read from the parcel throws through !!.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        userId = parcel.readString()!!,
        version = parcel.readString()!!
    )
}
