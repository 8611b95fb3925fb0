package com.solnovio.clean.ui.web.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 常见问题详情的参数
 */
@Parcelize
data class WebHtmlQuestionDetailDto(
    val id: Int,
    val userId: String,
    val version: String
) : Parcelable
