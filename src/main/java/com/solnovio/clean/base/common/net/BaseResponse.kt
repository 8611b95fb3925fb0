/*
 * Generic envelope pairing a payload of type T with a code and message.
 */
package com.solnovio.clean.base.common.net

import java.io.Serializable

data class BaseResponse<T>(
        val msg: String,
        val code: Int,
        val data: T
) : Serializable
