package com.solnovio.clean.ui.web.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 政策/产品详情的参数
 */
@Parcelize
data class WebHtmlDto(
    val id: Int,
    val userId: String,
    val version: String
) : Parcelable
