/*
 * Holds a user ID and a version string as a Parcelable data class.
 */
package com.solnovio.clean.ui.authentication.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyDetailDto(
    var userId: String,//	用户ID
    var version: String,//	当前企业版本
) : Parcelable
