/*
 * LoadSir callback showing the base_layout_error layout when loading fails.
 */
package com.solnovio.clean.base.common.loadsir

import android.content.Context
import android.view.View
import com.solnovio.clean.R
import com.kingja.loadsir.callback.Callback

/**
 *desc: 加载失败页面
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.base_layout_error
    }

    /**
     * Returning true consumes taps, so LoadSir skips the reload listener.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
