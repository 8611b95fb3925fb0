/*
 * Handles a click that downloads a survey file. It stops early with a toast when no URL is given.
 * Otherwise it asks for storage read and write permissions, with an explanation dialog and a
 * settings dialog. Only once every permission is granted does it show a loading popup and start
 * the download on a lifecycle-bound coroutine scope.
 */
package com.solnovio.clean.ui.main.task

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.common.popup.LoadingView
import com.permissionx.guolindev.PermissionX
import com.rxlife.coroutine.RxLifeScope

internal class DownloadClickListener(private val surveyFileUrl: String?, private val activity: ApplyDetailActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Null and empty URLs both end here, so the permission prompt is never shown when there is
        // no file.
        if (surveyFileUrl.isNullOrEmpty()) {
            ToastUtils.showShort("暂无可下载文件!")
            return
        }
        PermissionX.init(activity)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, _ ->
                scope.showRequestReasonDialog(deniedList, "需要相应的权限才能浏览文件", "允许")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "请允许权限申请", "允许")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    LoadingView.getInstance(activity).showPopupWindow()
                    // Errors from the download go to SurveyDownloadErrorHandler rather than propagating
                    // out of the permission callback.
                    RxLifeScope(activity).launch(
                        { SurveyDownloadLambda(
                            activity,
                            surveyFileUrl
                        )() }, SurveyDownloadErrorHandler(activity)
                    )
                } else {
                    // Any denied permission lands here, even when some of the others were granted.
                    ToastUtils.showShort("需要相应的权限才能浏览文件！")
                }
            }
    }
}
