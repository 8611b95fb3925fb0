/*
 * Passes each request down the chain and hands the upstream response back, only reading its
 * Set-Cookie headers for entries containing authtoken.
 */
package com.solnovio.clean.base.common.net.interceptor

import android.text.TextUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Cookie 拦截器
 */
class CookieInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val cookies = originalResponse.headers("Set-Cookie")
        var authtoken = ""
        if (cookies != null && cookies.size > 0) {
            for (cookie in cookies) {
                if (cookie.contains("authtoken")) {
                    authtoken += cookie
                }
            }
        }
        TextUtils.isEmpty(authtoken)
        // The response object and its headers are returned unmodified.
        return originalResponse
    }

}
