package com.solnovio.clean.ui.main.task.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *用途:任务管理 列表
 */

@Parcelize
data class TaskAdminApplyListDto(
        val userId: String,
        val pageNum: Int,
        val status: Int,
        val pageSize: Int,
        val version: String
):Parcelable
