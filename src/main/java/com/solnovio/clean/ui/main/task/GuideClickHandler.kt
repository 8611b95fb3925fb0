/*
 * Downloads a guide file when a view is clicked and opens it once it has been saved. An empty or
 * missing URL ends the click with a toast. Otherwise PermissionX asks for storage read and write
 * access, and shows explain or go-to-settings dialogs for denied permissions. Only when every
 * permission is granted does a loading popup appear and a coroutine start that downloads the file
 * through RxHttp and opens the resulting file path through FileShareUtil. Download or open
 * failures are routed to an error callback, which shows a toast and dismisses the popup.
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

class GuideClickHandler(
    private val guideFileUrl: String?,
    private val activity: ApplyDetailActivity
): (View) -> Unit {

    override fun invoke(it: View) {

        // A null or empty URL stops here, so no permission prompt or network call happens.
        if (guideFileUrl.isNullOrEmpty()){
            ToastUtils.showShort("暂无可下载文件!")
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

                    // Both the success path and the error callback dismiss this popup, so any new
                    // exit path must dismiss it too.
                    LoadingView.getInstance(activity).showPopupWindow()

                    // The second lambda receives any exception thrown in the first, including one
                    // thrown by openFile after the popup is already dismissed.
                    RxLifeScope(activity).launch({

                        val factory = Android10DownloadFactory(
                            activity,
                            "审批意见"
                        )

                        // await suspends until the download finishes and returns the Uri of the
                        // saved file.
                        val uri: Uri = RxSimpleHttp.get(guideFileUrl).toDownload(factory).await()

                        LoadingView.getInstance(activity).dismiss()

                        // The Uri is resolved to a file path because openFile is given a path
                        // here, not the Uri.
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
