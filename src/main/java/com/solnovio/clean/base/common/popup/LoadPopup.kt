/*
 * Builds and shows a centered loading popup on a transparent background that outside taps don't
 * dismiss.
 */
package com.solnovio.clean.base.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import com.solnovio.clean.R

/**
 * 加载弹窗
 */
class LoadPopup(context: Context) : BasePopup(context) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.popup_loading)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        // Construction alone displays the popup.
        showPopupWindow()
    }
}
