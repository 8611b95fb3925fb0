/*
 * Plain holder of guidance, status, id, user id and version strings.
 */
package com.solnovio.clean.ui.main.task.bean

data class ApplyYesOrNoDto (
    val guidance: String,
    val id: String,
    val status: String,
    val userId: String,
    val version: String
)
