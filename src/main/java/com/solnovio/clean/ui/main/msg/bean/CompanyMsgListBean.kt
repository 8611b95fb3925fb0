package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field, including state and canShow, is kept as a String, so comparisons must use the exact
 * text values rather than numbers or booleans.
 */
@Parcelize
data class CompanyMsgListBean (
        var id: String,//主键
        var title: String,//标题
        var question: String,//内容
        var answer: String,//回复内容
        var state: String,//状态
        var replyer: String,//回复人
        var asker: String,//提交人
        var askTime: String,//提交时间
        var answerTime: String,//回复时间
        var canShow: String,//能否展示
) : Parcelable
