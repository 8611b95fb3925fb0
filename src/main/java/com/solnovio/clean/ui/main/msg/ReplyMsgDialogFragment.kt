/*
 * Collects a reply text and reports it with a state to the listener. Confirm needs non-empty text
 * and sends "1". Refuse sends whatever text is there, empty included, with "2". The dialog
 * dismisses itself before calling back.
 */
package com.solnovio.clean.ui.main.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.databinding.DialogFragmentReplyMsgBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 回复留言弹窗：回复（state "1"，需填写内容）或拒绝回复（state "2"）；回调回复内容和 state
 */
class ReplyMsgDialogFragment : DialogFragment() {

    private var onConfirmClick: ((String, String) -> Unit)? = null

    fun setOnConfirmClickListener(listener: (answer: String, state: String) -> Unit) {
        onConfirmClick = listener
    }

    /** The window wraps its content: the dialog takes the screen's width. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentReplyMsgBinding.inflate(inflater, container, false)
        binding.etContext.doAfterTextChanged {
            // The counter shows the current length against 500, e.g. "12/500"; nothing here stops
            // longer input.
            binding.tvNum.text = "${it?.length ?: 0}/500"
        }
        binding.btnYes.onClick {
            val answer = binding.etContext.text.toString().trim()
            // The dialog stays open on empty text so the user can still type.
            if (answer.isEmpty()) {
                ToastUtils.showShort("请输入回复内容！")
                return@onClick
            }
            dismiss()
            onConfirmClick?.invoke(answer, "1")
        }
        binding.btnNot.onClick {
            dismiss()
            // A refusal needs no text, so an empty answer is passed on as it is.
            onConfirmClick?.invoke(binding.etContext.text.toString().trim(), "2")
        }
        return binding.root
    }
}
