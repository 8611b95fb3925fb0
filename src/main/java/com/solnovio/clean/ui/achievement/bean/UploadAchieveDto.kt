/*
 * Holds a file URL, numeric id, user id and version for an upload, and implements Parcelable with
 * matching write and read order.
 */
package com.solnovio.clean.ui.achievement.bean

import android.os.Parcel
import android.os.Parcelable

data class UploadAchieveDto(
    var fileUrl: String,
    var id: Int,
    var userId: String,
    var version: String
) : Parcelable {
    /**
     * The read order is string, int, string, string, matching writeToParcel; a null string read
     * fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The id is written with writeInt, so the constructor must read it with readInt at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadAchieveDto> {
        override fun createFromParcel(parcel: Parcel): UploadAchieveDto {
            return UploadAchieveDto(parcel)
        }

        override fun newArray(size: Int): Array<UploadAchieveDto?> {
            return arrayOfNulls(size)
        }
    }
}
