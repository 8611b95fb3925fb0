// Stand-in for RxHttp sample's Android10DownloadFactory: where a download is written.
package com.example.httpsender.parser

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * Names the file a download goes to: fileName in the app's external files Download dir (its
 * internal files/Download when there is no external storage). A fileName without an extension
 * takes the one at the end of the url's path, so the saved file can be opened by type.
 */
class Android10DownloadFactory(private val context: Context, private val fileName: String) {

    fun newFile(url: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        var name = fileName
        val last = Uri.parse(url).lastPathSegment.orEmpty()
        if (!name.contains('.') && last.contains('.')) {
            name += last.substring(last.lastIndexOf('.'))
        }
        return File(dir, name)
    }
}
