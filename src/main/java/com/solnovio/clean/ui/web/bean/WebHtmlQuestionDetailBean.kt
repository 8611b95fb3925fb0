package com.solnovio.clean.ui.web.bean

/**
 * 常见问题详情：question 作标题，answer 是解答 html
 */
data class WebHtmlQuestionDetailBean(
    val question: String,
    val answer: String
)
