/*
 * Makes a logged-in user's account record passable between Android components as a Parcelable; the
 * writing and reading sides must stay in step, field for field.
 */
package com.solnovio.clean.ui.login.bean

import android.os.Parcel
import android.os.Parcelable

data class User(
    val userName: String,
    val companyName: String,
    val photo: String,
    val userType: Int,
    val portrait: String,
    val uid: Int,
    val loginName: String,
    val position: String
) : Parcelable {
    /**
     * Writes the eight fields in constructor order: three strings, an Int, a string, an Int, then
     * two strings. Any added field needs the same slot when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(companyName)
        parcel.writeString(photo)
        parcel.writeInt(userType)
        parcel.writeString(portrait)
        parcel.writeInt(uid)
        parcel.writeString(loginName)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads the fields back in that same order; a null string in the parcel makes the !!
         * assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
