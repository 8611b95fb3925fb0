/*
 * Shows a dialog of four status rows and reports the tapped one to a listener that must be set
 * before the dialog is shown. onCreateView pairs each row view with the state string it stands
 * for. A tap hands that string and the row's visible label to the listener, then closes the
 * dialog.
 */
package com.solnovio.clean.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solnovio.clean.databinding.StatusFragmentDatePickBinding

/**
 * 留言状态筛选：全部 ""、待回复 "0"、已回复 "1"、已拒绝 "2"
 */
class StatusDialogFragment : DialogFragment() {

    interface ConfirmClickListener {
        /**
         * str is the state sent with the list request, content the label of the picked row.
         */
        fun onClick(str: String, content: String?)
    }

    private var listener: ConfirmClickListener? = null

    fun setOnConfirmClickListener(listener: ConfirmClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StatusFragmentDatePickBinding.inflate(inflater, container, false)
        mapOf(binding.tvAll to "", binding.tvTo to "0", binding.tvEd to "1", binding.tvRe to "2")
            .forEach { (view, status) ->
                view.setOnClickListener {
                    // With no listener set, a tap still closes the dialog but reports nothing.
                    listener?.onClick(status, view.text.toString())
                    dismiss()
                }
            }
        return binding.root
    }
}
