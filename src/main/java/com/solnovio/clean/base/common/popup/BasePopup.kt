/*
 * Base for the app's popup windows, adding a dismiss that runs half a second later on the main
 * thread.
 */
package com.solnovio.clean.base.common.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import razerdp.basepopup.BasePopupWindow

/**
 * 弹窗基类
 */
open class BasePopup(context: Context) : BasePopupWindow(context) {

    /**
     * 稍后关闭，让用户看到结果
     */
    fun delayDismiss() {
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 500)
    }
}
