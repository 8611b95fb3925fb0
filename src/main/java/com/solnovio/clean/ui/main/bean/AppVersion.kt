/*
 * Holds whether an update is needed and the url it comes with.
 */
package com.solnovio.clean.ui.main.bean

data class AppVersion(
    val needUpdate: Boolean,
    val url: String
)
