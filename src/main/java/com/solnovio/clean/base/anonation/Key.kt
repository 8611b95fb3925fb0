/*
 * Groups string key constants; SOURCE retention keeps the annotation out of compiled classes,
 * while the constants stay usable.
 */
package com.solnovio.clean.base.anonation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *desc: key常量
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Key {

    companion object {
        const val XXX = "xxx"
        const val ACCOUNT_USER = "account_user"
        const val USER_IMG = "user_img"

    }

}
