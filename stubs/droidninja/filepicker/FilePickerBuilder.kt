// Stand-in for filepicker's FilePickerBuilder: only the members this app calls.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import droidninja.filepicker.models.sort.SortingTypes
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the system document picker (images for pickPhoto, office documents for pickFile). The
 * picked Uris come back to the caller's onActivityResult under the caller's request code, as an
 * ArrayList<Uri> extra: FilePickerConst.KEY_SELECTED_MEDIA for photos, KEY_SELECTED_DOCS for
 * documents. The settings a system picker has no use for are only kept.
 */
class FilePickerBuilder {
    private var maxCount = 1
    private var selectedFiles: ArrayList<Uri> = ArrayList()
    private var theme = 0
    private var title: String? = null
    private var imageSizeLimit = 0
    private var videoSizeLimit = 0
    private var docSupport = false
    private var selectAll = false
    private var sortBy: SortingTypes? = null
    private var orientation = 0

    fun setMaxCount(count: Int) = apply { maxCount = count }
    fun setSelectedFiles(files: ArrayList<Uri>) = apply { selectedFiles = files }
    fun setActivityTheme(themeRes: Int) = apply { theme = themeRes }
    fun setActivityTitle(text: String) = apply { title = text }
    fun setImageSizeLimit(mb: Int) = apply { imageSizeLimit = mb }
    fun setVideoSizeLimit(mb: Int) = apply { videoSizeLimit = mb }
    fun enableDocSupport(enable: Boolean) = apply { docSupport = enable }
    fun enableSelectAll(enable: Boolean) = apply { selectAll = enable }
    fun sortDocumentsBy(type: SortingTypes) = apply { sortBy = type }
    fun withOrientation(value: Int) = apply { orientation = value }

    fun pickPhoto(activity: ComponentActivity, requestCode: Int) =
        launch(activity, arrayOf("image/*"), FilePickerConst.KEY_SELECTED_MEDIA) { code, data ->
            deliver(activity, requestCode, code, data)
        }

    @Suppress("DEPRECATION")
    fun pickPhoto(fragment: Fragment, requestCode: Int) =
        launch(fragment.requireActivity(), arrayOf("image/*"), FilePickerConst.KEY_SELECTED_MEDIA) { code, data ->
            fragment.onActivityResult(requestCode, code, data)
        }

    fun pickFile(activity: ComponentActivity) =
        launch(activity, DOC_TYPES, FilePickerConst.KEY_SELECTED_DOCS) { code, data ->
            deliver(activity, FilePickerConst.REQUEST_CODE_DOC, code, data)
        }

    private fun launch(
        host: ComponentActivity,
        mimeTypes: Array<String>,
        key: String,
        onResult: (Int, Intent) -> Unit
    ) {
        // maxCount only turns multiple selection on or off here, and the system picker does not
        // stop at maxCount files, whereas filepicker's own picker limits the selection to that
        // many.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = host.activityResultRegistry.register(
            "filepicker#" + nextKey.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            val picked = ArrayList<Uri>()
            result.data?.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { picked.add(it) }
            }
            result.data?.data?.let { if (!picked.contains(it)) picked.add(it) }
            onResult(result.resultCode, Intent().putParcelableArrayListExtra(key, picked))
        }
        launcher.launch(intent)
    }

    // Activity.onActivityResult is protected, so the result is handed to the caller's override
    // by reflection.
    private fun deliver(activity: Activity, requestCode: Int, resultCode: Int, data: Intent) {
        val method = Activity::class.java.getDeclaredMethod(
            "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
        )
        method.isAccessible = true
        try {
            method.invoke(activity, requestCode, resultCode, data)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    companion object {
        private val nextKey = AtomicInteger()
        private val DOC_TYPES = arrayOf(
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"
        )

        /** A fresh builder; Kotlin callers read it as FilePickerBuilder.instance. */
        @get:JvmName("instance")
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()

        @JvmStatic
        fun getInstance(): FilePickerBuilder = instance
    }
}
