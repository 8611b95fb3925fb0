package com.solnovio.clean.api

const val ANDROID_URL = 1
const val WAN_ANDROID = 2

fun getHost(hostType: Int): String {
    return when (hostType) {
        ANDROID_URL -> HttpsApi.BASE_URL
        WAN_ANDROID -> HttpsApi.BASE_URL
        else -> HttpsApi.BASE_URL
    }
}
