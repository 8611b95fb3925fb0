package com.solnovio.clean.base.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import com.solnovio.clean.R

/**
 * 加载布局单例
 */
class LoadingView private constructor(context: Context) : BasePopup(context) {

    companion object {
        private var instance : LoadingView? = null

        fun getInstance(context: Context) : LoadingView {
            // Double-checked creation: a second check inside the lock stops two threads from each
            // building an instance.
            return instance?.takeIf { it.context == context } ?: synchronized(this) {
                // The popup belongs to one screen's window: a call from another screen builds a
                // new one and lets go of the old.
                instance?.takeIf { it.context == context } ?: LoadingView(context).also { instance = it }
            }
        }
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.popup_loading)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        // Unlike LoadPopup, this does not show itself on creation.
        setOutSideTouchable(false)
    }
}
