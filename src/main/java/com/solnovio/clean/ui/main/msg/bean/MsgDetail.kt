/*
 * Holds one question record with its answer, asker, replyer, state, timestamps and nested Params.
 */
package com.solnovio.clean.ui.main.msg.bean

/**
 * Fields typed Any accept any value, with no compile-time type checks.
 */
data class MsgDetail (
    val abortState: Any,
    val answer: String,
    val asker: String,
    val createBy: String,
    val createTime: String,
    val delFlag: Any,
    val id: Int,
    val params: Params,
    val question: String,
    val remark: String,
    val replyer: String,
    val searchValue: Any,
    val state: String,
    val updateBy: Any,
    val updateTime: String,
    val canShow: String,
)
