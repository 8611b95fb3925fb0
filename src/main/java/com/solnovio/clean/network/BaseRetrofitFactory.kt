/*
 * Builds a Retrofit service for one of the app's hosts, chosen by hostType through getHost. Each
 * call makes a new OkHttp client with fixed timeouts and the auth and cookie interceptors, then
 * lets the subclass add to it in handleBuilder. It then builds Retrofit with a Gson converter and
 * lets retrofitBuilder change that before the service is created.
 */
package com.solnovio.clean.network

import com.google.gson.GsonBuilder
import com.solnovio.clean.api.getHost
import com.solnovio.clean.base.common.net.interceptor.AuthInterceptor
import com.solnovio.clean.base.common.net.interceptor.CookieInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 创建 Retrofit 服务；子类通过 handleBuilder / retrofitBuilder 补充配置
 */
abstract class BaseRetrofitFactory {

    fun <T> getService(serviceClass: Class<T>, hostType: Int): T {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor())
            .addInterceptor(CookieInterceptor())
        handleBuilder(clientBuilder)
        // Strings go through StringTypeAdapter instead of Gson's default handling.
        val gson = GsonBuilder().registerTypeAdapter(String::class.java, StringTypeAdapter()).create()
        val builder = Retrofit.Builder()
            .baseUrl(getHost(hostType))
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
        retrofitBuilder(builder)
        return builder.build().create(serviceClass)
    }

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    abstract fun retrofitBuilder(builder: Retrofit.Builder)
}
