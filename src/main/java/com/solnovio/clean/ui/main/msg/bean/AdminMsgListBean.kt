/*
 * Holds one platform message row: the question and its answer, a state, the people involved and
 * both times. All fields are strings, and the row can be passed between Android components as a
 * Parcelable.
 */
package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcel
import android.os.Parcelable

//问题留言列表
data class AdminMsgListBean(
    var id: String, //留言id
    var title: String,
    var question: String,
    var answer: String,
    var state: String,
    var replyer: String, //负责人
    var asker: String,//提问人
    var askTime: String,//留言时间
    var answerTime: String, //回复时间

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminMsgListBean> = object :
            Parcelable.Creator<AdminMsgListBean> {
            // Reads the nine strings in the same order writeToParcel writes them. Every field is a
            // String, so changing the order on one side alone would not fail but would put values
            // in the wrong fields.
            override fun createFromParcel(parcel: Parcel): AdminMsgListBean {
                return AdminMsgListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Gives an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<AdminMsgListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero, as only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(state)
        parcel.writeString(replyer)
        parcel.writeString(asker)
        parcel.writeString(askTime)
        parcel.writeString(answerTime)
    }
}
