/*
 * Error callback for a survey download: it shows a failure toast and dismisses the loading popup,
 * and ignores the throwable.
 */
package com.solnovio.clean.ui.main.task

import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.common.popup.LoadingView

class SurveyDownloadErrorHandler(
  private val activity: ApplyDetailActivity
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort("文件下载失败请重新下载")
        LoadingView.getInstance(activity).dismiss()
    }
}
