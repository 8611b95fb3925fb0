/*
 * Holds one question entry with its text, id and time, and makes it Parcelable so it can be passed
 * between Android components.
 */
package com.solnovio.clean.ui.normal_question.bean

import android.os.Parcel
import android.os.Parcelable

data class NormalQuestionListBean(
        val question: String,
        val id: Int,
        val time:String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeInt(id)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<NormalQuestionListBean> {
        override fun createFromParcel(parcel: Parcel): NormalQuestionListBean {
            // The not-null assertions match the constructor's non-null String parameters, so a
            // null string read from the parcel throws instead of being stored.
            return NormalQuestionListBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NormalQuestionListBean?> {
            return arrayOfNulls(size)
        }
    }

}
