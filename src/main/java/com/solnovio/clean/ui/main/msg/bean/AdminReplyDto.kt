/*
 * Carries a reply to a platform message: the answer text, the message id, the reply state, the
 * user id and the app version. It can be sent in a Parcel.
 */
package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcel
import android.os.Parcelable

//回复平台留言
data class AdminReplyDto(
    var answer: String,
    var id: String, //留言id
    var state: String,//回复状态
    var userId: String,
    var version: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminReplyDto> = object :
            Parcelable.Creator<AdminReplyDto> {
            // Reads the five strings in the same order writeToParcel writes them; the !! throws if
            // a null string is read.
            override fun createFromParcel(parcel: Parcel): AdminReplyDto {
                return AdminReplyDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Gives an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<AdminReplyDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(id)
        parcel.writeString(state)
        parcel.writeString(userId)
        parcel.writeString(version)
    }
}
