/*
 * Downloads a PDF when a view is clicked and opens it once it has been saved. The PDF name sets
 * the name given to the download factory. A missing or empty URL ends the click with a toast.
 * Otherwise PermissionX requests storage read and write access, with explain and settings dialogs
 * for refusals. Only when every permission is granted does a loading popup appear while a
 * lifecycle-bound coroutine downloads the file through RxHttp and opens its path. Failures show a
 * toast and dismiss the popup.
 */
package com.solnovio.clean.ui.main.task

import android.Manifest
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.httpsender.parser.Android10DownloadFactory
import com.solnovio.clean.base.common.popup.LoadingView
import com.solnovio.clean.util.FileShareUtil
import com.permissionx.guolindev.PermissionX
import com.rxlife.coroutine.RxLifeScope
import droidninja.filepicker.utils.ContentUriUtils
import rxhttp.toDownload
import rxhttp.wrapper.param.RxSimpleHttp

class PdfClickHandler(
    private val pdfUrl: String?,
    private val activity: ApplyDetailActivity,
    private val pdfName: String
) : (View) -> Unit {

    override fun invoke(it: View) {

        // An empty URL returns before any permission request or download.
        if(pdfUrl.isNullOrEmpty()) {
            ToastUtils.showShort("暂无可下载文件！")
            return
        }

        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "需要相应的权限才能浏览文件", "允许")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请允许权限申请", "允许")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The success and error branches each dismiss this popup; any added exit needs
                    // to do the same.
                    LoadingView.getInstance(activity).showPopupWindow()

                    // The second lambda is the error callback for anything thrown inside the
                    // first.
                    RxLifeScope(activity).launch({

                        val factory = Android10DownloadFactory(
                            activity,
                            pdfName
                        )

                        // Suspends until the file is written and returns the saved file's Uri.
                        val uri: Uri = RxSimpleHttp.get(pdfUrl).toDownload(factory).await()

                        LoadingView.getInstance(activity).dismiss()

                        FileShareUtil.openFile(activity, ContentUriUtils.getFilePath(activity, uri))

                    }, {
                        ToastUtils.showShort("文件下载失败请重新下载")
                        LoadingView.getInstance(activity).dismiss()
                    })

                } else {
                    ToastUtils.showShort("需要相应的权限才能浏览文件！")
                }
            }
    }
}
