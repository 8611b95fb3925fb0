/*
 * Parcelable message-list request fields: user id, paging, status and version.
 */
package com.solnovio.clean.ui.main.msg.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MsgListDto(
    val userId: String,
    val pageNum: Int,
    val status: String,
    val pageSize: Int,
    val version: String,
) : Parcelable
