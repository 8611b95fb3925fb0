package com.solnovio.clean.base.common.net

import java.io.Serializable

/**
 * Paging envelope; over tells callers no further page exists, independent of curPage.
 */
data class BaseListResponse<T>(
    val offset: Int,//偏移量
    val size: Int,//每页的数量
    val total: Int,//总数量
    val pageCount: Int,//总页数
    val curPage: Int,//当前页
    val over: Boolean,//是否是最后一页
    val rows: T //数据模型
) : Serializable
