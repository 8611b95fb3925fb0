/*
 * Carries a title, question, user id and version together as one Parcelable value.
 */
package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommitMsgDto (
        var title: String,//标题
        var question: String,//内容
        var userId: String,
        var version: String,
) : Parcelable
