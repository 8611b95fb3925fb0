package com.solnovio.clean.network

import com.solnovio.clean.api.Api
import com.solnovio.clean.api.ANDROID_URL
import com.solnovio.clean.ext.CookieClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * hostType defaults to ANDROID_URL and the constructor is private, so only the shared instance
 * exists, always on that host type.
 */
class RetrofitFactory private constructor( hostType : Int = ANDROID_URL) : BaseRetrofitFactory() {

    companion object {
        val instance: RetrofitFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory()
        }
    }

    /**
     * The Api service is built once on first use, and the lock stops two threads building it at
     * the same time.
     */
    val service: Api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getService(Api::class.java,hostType)
    }

    /**
     * Every request shares CookieClass.cookieJar, so cookies persist across calls.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.cookieJar(CookieClass.cookieJar)
    }

    override fun retrofitBuilder(builder: Retrofit.Builder) {}
}
