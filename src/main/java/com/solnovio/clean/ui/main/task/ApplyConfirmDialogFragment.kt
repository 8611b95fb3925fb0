package com.solnovio.clean.ui.main.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solnovio.clean.databinding.DialogFragmentApplyConfirmBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 审批弹窗：填写审批意见，通过或不通过；回调审批意见和审批后的状态
 *
 * Not a Fragment itself: ConfirmClickListener calls show and setOnConfirmClickListener inside
 * apply {}, where a Fragment's own `activity` would hide the detail activity it reads. The dialog
 * shown is the nested [ConfirmDialog].
 */
class ApplyConfirmDialogFragment {

    private var onConfirmClick: ((String, Int) -> Unit)? = null

    fun setOnConfirmClickListener(listener: (desc: String, status: Int) -> Unit) {
        onConfirmClick = listener
    }

    fun show(manager: FragmentManager, tag: String) {
        // The wrapper becomes the dialog's owner, and the listener is read from it when a button
        // is tapped.
        ConfirmDialog().also { it.owner = this }.show(manager, tag)
    }

    class ConfirmDialog : DialogFragment() {

        /**
         * Not kept across recreation by the system, so a recreated dialog has no owner and its
         * buttons only close it.
         */
        internal var owner: ApplyConfirmDialogFragment? = null

        /** The window wraps its content: the dialog takes the screen's width. */
        override fun onStart() {
            super.onStart()
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DialogFragmentApplyConfirmBinding.inflate(inflater, container, false)
            binding.etContext.doAfterTextChanged {
                // This counts the untrimmed text, e.g. 30 characters show "30/200".
                binding.tvNum.text = "${it?.length ?: 0}/200"
            }
            binding.btnYes.onClick {
                // The opinion may be empty for both choices.
                confirm(binding.etContext.text.toString().trim(), true)
            }
            binding.btnNot.onClick {
                confirm(binding.etContext.text.toString().trim(), false)
            }
            return binding.root
        }

        /**
         * The status follows the step being reviewed: an application waiting for the material
         * review (status 0) becomes 1 or 2, one back from the scene check becomes 4 or 5.
         */
        private fun confirm(desc: String, pass: Boolean) {
            val materialReview =
                (activity as? ApplyDetailActivity)?.mViewModel?.mApplyDetailBean?.value?.status == 0
            val status = when {
                materialReview -> if (pass) 1 else 2
                else -> if (pass) 4 else 5
            }
            dismiss()
            owner?.onConfirmClick?.invoke(desc, status)
        }
    }
}
