package com.solnovio.clean.ui.main.task.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *用途:设置协助列表 参数
 */

@Parcelize
data class TaskCompanyApplyDto(
    val userId: String,
    val pageNum: Int,
    val pageSize: Int,
    val version: String
):Parcelable
