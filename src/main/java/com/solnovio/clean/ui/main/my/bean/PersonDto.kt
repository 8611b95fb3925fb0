/*
 * Carries a user id and version string as a Parcelable data class.
 */
package com.solnovio.clean.ui.main.my.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonDto(
    val userId: String,
    val version: String
) : Parcelable
