/*
 * Parcelable message-detail request fields: id, user id and version.
 */
package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsgDetailDto(
    val id: String,
    val userId: String,
    val version: String,
) : Parcelable
