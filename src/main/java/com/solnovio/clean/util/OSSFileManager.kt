/*
 * Uploads a local file with one HTTP PUT to a fresh address under the file server directory. It
 * hands that address back on the main thread. One shared instance holds a lazily built OkHttp
 * client and a main-looper handler. Each upload builds the client if it is still missing, checks
 * the file, sends it asynchronously and posts the outcome back.
 */
package com.solnovio.clean.util

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.Constants
import com.solnovio.clean.api.serverUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 文件上传：PUT 到存储地址 FILE_URL/DIR_PATH 下，成功后在主线程回调文件地址
 */
class OSSFileManager private constructor() {

    companion object {
        /**
         * Created once, on the first getInstance; the synchronized lazy gives concurrent first
         * calls the same instance.
         */
        private val manager: OSSFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OSSFileManager() }

        fun getInstance(): OSSFileManager = manager
    }

    /**
     * Null until init runs; upload calls init before building a request, so the client exists by
     * then.
     */
    private var client: OkHttpClient? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 建好上传用的客户端；upload 前没调用时由 upload 补上
     */
    fun init() {
        if (client == null) {
            client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
    }

    /**
     * The stored name is a random UUID keeping the file's extension, so the same file uploaded twice
     * gets two addresses; the address follows the app's server setting through serverUrl. On
     * failure only a toast is shown and callback is never called.
     */
    fun upload(path: String?, callback: (String) -> Unit) {
        val file = if (path.isNullOrEmpty()) null else File(path)
        if (file == null || !file.isFile) {
            ToastUtils.showShort("文件不存在！")
            return
        }
        init()
        // Keeps the dot only when there is an extension, e.g. "a.pdf" gives ".pdf" and "README"
        // gives "".
        val extension = if (file.extension.isEmpty()) "" else ".${file.extension}"
        // The 32-hex-digit name follows DIR_PATH directly, and the same string is both the PUT
        // target and the address returned.
        val url = serverUrl(Constants.FILE_URL) + "/" + Constants.DIR_PATH +
                UUID.randomUUID().toString().replace("-", "") + extension
        val request = Request.Builder()
            .url(url)
            .put(file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
        // Asynchronous: upload returns before the transfer ends, and both callbacks run on an
        // OkHttp thread.
        client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { ToastUtils.showShort("文件上传失败，请重新上传") }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only the status is read; use closes the response body.
                val success = response.use { it.isSuccessful }
                // Posted so the callback and the toasts run on the main thread, where callers
                // change views.
                mainHandler.post {
                    if (success) callback(url) else ToastUtils.showShort("文件上传失败，请重新上传")
                }
            }
        })
    }
}
