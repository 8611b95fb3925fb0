/*
 * Carries paging values with a user id and version string, and implements Parcelable so the object
 * can travel inside a Bundle or Intent.
 */
package com.solnovio.clean.ui.achievement.bean

import android.os.Parcel
import android.os.Parcelable

data class AchieveDto(
    var pageNum: Int,
    var pageSize: Int,
    var userId: String,
    var version: String
) : Parcelable {
    /**
     * Reads two ints, then two strings, in the same order writeToParcel writes them; if either
     * string read returns null, the !! assertion throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeString(userId)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin emits a companion named CREATOR as the static field Android looks up when it rebuilds
     * this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AchieveDto> {
        override fun createFromParcel(parcel: Parcel): AchieveDto {
            return AchieveDto(parcel)
        }

        override fun newArray(size: Int): Array<AchieveDto?> {
            return arrayOfNulls(size)
        }
    }
}
