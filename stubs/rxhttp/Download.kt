// Stand-in for RxHttp's toDownload(factory).await(): downloads with OkHttp, only what this app calls.
package rxhttp

import android.net.Uri
import com.example.httpsender.parser.Android10DownloadFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.param.RxSimpleHttp
import java.io.File
import java.io.IOException

fun RxSimpleHttp.toDownload(factory: Android10DownloadFactory): Download = Download(url, factory)

/** await() fetches the url into the factory's file and returns that file's Uri. */
class Download(private val url: String, private val factory: Android10DownloadFactory) {

    /** Throws (an IOException for a failed call or a non-2xx answer) instead of returning. */
    suspend fun await(): Uri = withContext(Dispatchers.IO) {
        val target = factory.newFile(url)
        val part = File(target.path + ".part")
        // A non-2xx answer gives a plain IOException here, while RxHttp throws its
        // HttpStatusCodeException.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            target.parentFile?.mkdirs()
            part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        if (!part.renameTo(target)) {
            target.delete()
            if (!part.renameTo(target)) throw IOException("cannot write $target")
        }
        Uri.fromFile(target)
    }

    private companion object {
        val client = OkHttpClient()
    }
}
