/*
 * LoadSir callback that inflates base_layout_loading and, once created, tints its spinner with the
 * primary dark colour.
 */
package com.solnovio.clean.base.common.loadsir

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import com.solnovio.clean.R
import com.solnovio.clean.base.App
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }

    /**
     * Runs after inflation; a null view is skipped, and the layout must contain a ProgressBar with
     * id progress.
     */
    override fun onViewCreate(context: Context?, view: View?) {
        view?.let {
            val progress: ProgressBar = it.findViewById(R.id.progress)
            progress.indeterminateTintList =
                    ColorStateList.valueOf(App.CONTEXT.getColor(R.color.colorPrimaryDark))
        }
    }
}
