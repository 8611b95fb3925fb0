/*
 * Resolves the request host: every host type yields HttpsApi.BASE_URL, passed through serverUrl.
 */
package com.solnovio.clean.api

const val ANDROID_URL = 1
const val WAN_ANDROID = 2

fun getHost(hostType: Int): String {
    return serverUrl(when (hostType) {
        ANDROID_URL -> HttpsApi.BASE_URL
        WAN_ANDROID -> HttpsApi.BASE_URL
        else -> HttpsApi.BASE_URL
    })
}

/**
 * 服务器设置：系统属性 clean.server（如 http://127.0.0.1:8080）替换固定地址的协议和主机；未设置时用原地址
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("clean.server") ?: return url
    return server + url.replaceFirst(Regex("^\\w+://[^/]*"), "")
}
