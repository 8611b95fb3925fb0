/*
 * Suspending survey-file step: it builds a download factory with a fixed name, awaits the RxHttp
 * download, dismisses the loading popup, then opens the saved file by its resolved path.
 */
package com.solnovio.clean.ui.main.task

import android.net.Uri
import com.example.httpsender.parser.Android10DownloadFactory
import com.solnovio.clean.base.common.popup.LoadingView
import com.solnovio.clean.util.FileShareUtil
import droidninja.filepicker.utils.ContentUriUtils
import rxhttp.toDownload
import rxhttp.wrapper.param.RxSimpleHttp

class SurveyDownloadLambda (
    private val activity: ApplyDetailActivity,
    private val surveyFileUrl: String,
){

    suspend operator fun invoke() {
        val factory = Android10DownloadFactory(
            activity,
            "现场勘测表"
        )

        // If this throws, the popup is not dismissed here, so the caller has to dismiss it.
        val uri: Uri = RxSimpleHttp.get(surveyFileUrl).toDownload(factory).await()
        LoadingView.getInstance(activity).dismiss()

        FileShareUtil.openFile(activity, ContentUriUtils.getFilePath(activity, uri))
    }
}
