package com.solnovio.clean.ui.web.bean

/**
 * 政策/产品详情：title 作标题，context 是正文 html
 */
data class WebHtmlBean(
    val title: String,
    val context: String
)
