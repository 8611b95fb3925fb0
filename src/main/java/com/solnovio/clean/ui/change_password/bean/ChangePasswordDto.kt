/*
 * Carries password-change fields; @Parcelize generates its Parcelable implementation so it can
 * travel in Bundles.
 */
package com.solnovio.clean.ui.change_password.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordDto constructor(
    var loginName: String,
    var newPassword: String,
    var password: String,
    var userId: Int,
    var version: String
) : Parcelable
