package com.solnovio.clean.ui.main.task.bean

/**
 * 流程图节点："1" 到 "4" 表示走到第几步；hanger 点亮箭头，point 点亮步骤，canSubmit 为 true 时可上传现场文件
 */
data class TaskFlowPointBean(
    val hanger: String,
    val point: String,
    val canSubmit: Boolean
)
