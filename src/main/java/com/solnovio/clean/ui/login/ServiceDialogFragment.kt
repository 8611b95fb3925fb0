/*
 * Shows the agreement dialog and reports the user's choice through one listener: 0 for refuse, 1
 * for agree. Both policy links open the same bundled page through the router's WebActivity path.
 * Each button dismisses the dialog before calling the listener.
 */
package com.solnovio.clean.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.databinding.DialogFragmentServiceBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 首次启动的用户协议与隐私政策弹窗：不同意回调 0，同意回调 1
 */
class ServiceDialogFragment : DialogFragment() {

    /**
     * Null until the host sets it; without a listener the two buttons only close the dialog.
     */
    private var onConfirmClick: ((Int) -> Unit)? = null

    fun setOnConfirmClickListener(listener: (Int) -> Unit) {
        onConfirmClick = listener
    }

    /** The window wraps its content: the dialog takes the screen's width. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The choice is required, so back and outside taps do not close the dialog.
        isCancelable = false
        val binding = DialogFragmentServiceBinding.inflate(inflater, container, false)
        //用户协议
        binding.tvUserPolicy.onClick {
            toTreaty()
        }
        //隐私政策
        binding.tvPrivatePolicy.onClick {
            toTreaty()
        }
        binding.btnNot.onClick {
            dismiss()
            onConfirmClick?.invoke(0)
        }
        binding.btnYes.onClick {
            dismiss()
            onConfirmClick?.invoke(1)
        }
        return binding.root
    }

    private fun toTreaty() {
        // Both texts lead here, so the agreement and the privacy policy open one local asset page.
        ARouter.getInstance().build("/app/WebActivity")
            .withString("urlPath", "file:///android_asset/web/service.html")
            .navigation()
    }
}
