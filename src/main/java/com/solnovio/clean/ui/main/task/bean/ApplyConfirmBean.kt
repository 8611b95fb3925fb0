/*
 * Immutable data class that carries a single guidance string.
 */
package com.solnovio.clean.ui.main.task.bean

data class ApplyConfirmBean(
    val guidance: String
)
