package com.solnovio.clean.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.Locale

/**
 * 用其它应用打开本地文件
 */
object FileShareUtil {

    /**
     * Opens path with an ACTION_VIEW intent whose type comes from the file extension, or any type
     * when the extension is unknown. The file:// uri is used as is, so where the system refuses it,
     * or no app can open the type, only a toast is shown.
     */
    fun openFile(context: Context, path: String?) {
        // Both a null path and an empty path stop here.
        if (path.isNullOrEmpty()) {
            ToastUtils.showShort("文件不存在！")
            return
        }
        val file = File(path)
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), type)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("没有可以打开该文件的应用！")
        }
    }
}
