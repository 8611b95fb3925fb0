package com.solnovio.clean.ui.main.task.bean

/**
 * 申请详情里记录列表的一行；TaskTimeLineAdapter 显示 "fileName(fileSize)" 和 fileUploadTime，按 filePath
 * 的后缀选图标
 */
data class TimeLineApplyBean(
    val fileName: String,
    val filePath: String,
    val fileSize: String,
    val fileUploadTime: String
)
