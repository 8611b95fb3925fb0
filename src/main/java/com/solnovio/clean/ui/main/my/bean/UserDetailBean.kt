/*
 * Holds one user's profile fields, with uid and userType as integers.
 */
package com.solnovio.clean.ui.main.my.bean

data class UserDetailBean(
    val companyName: String,
    val loginName: String,
    val portrait: String,
    val position: String,
    val uid: Int,
    val userName: String,
    val userType: Int,
    val phone: String
)
