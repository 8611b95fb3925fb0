/*
 * Rewrites each outgoing request before proceeding, adding fixed headers for JSON content, the
 * Android source, the app's version name and a Chinese locale cookie.
 */
package com.solnovio.clean.base.common.net.interceptor

import com.blankj.utilcode.util.AppUtils
import com.solnovio.clean.base.App

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 权限拦截
 */
class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        //设置统一的请求头部参数
        builder.addHeader("content-type", "application/json;charset:utf-8")
        builder.addHeader("src", "android")
        val versionCode = AppUtils.getAppVersionName(App.CONTEXT.packageName)
        builder.addHeader("versionCode", versionCode)
        //如果设置了分语言返回多语言的服务端，请这样设置。
        val cookie = Locale.SIMPLIFIED_CHINESE.toString()
        // Locale.SIMPLIFIED_CHINESE prints as zh_CN, so this header is always locale=zh-CN;
        // whatever the device locale is.
        builder.addHeader(
            "Cookie",
            "locale=" + cookie.replace("_", "-") + ";"
        )

        request = builder.build()
        return chain.proceed(request)
    }

}
