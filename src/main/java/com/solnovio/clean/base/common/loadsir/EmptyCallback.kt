/*
 * LoadSir callback that shows the base_layout_empty layout for an empty state.
 */
package com.solnovio.clean.base.common.loadsir

import com.solnovio.clean.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.base_layout_empty
    }
}
