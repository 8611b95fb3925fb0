/*
 * Read-only parcelable carrier of a user ID, a version and a scene file, each a string.
 */
package com.solnovio.clean.ui.main.task.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SceneApplyDto(
    val userId: String,
    val version: String,
    val sceneFile: String
): Parcelable
