package com.solnovio.clean.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.solnovio.clean.databinding.DialogConfirmLayoutBinding

/**
 * 取消/确定两个按钮的确认弹窗：标题可不设，确定时执行 show 传入的代码
 */
class ConfirmDialog2Btn(private val context: Context?) {

    /**
     * A null title leaves the dialog without a title row.
     */
    private var title: String? = null

    private var message: String? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * Both buttons close the dialog; only confirm runs onConfirm, after closing. A null context (a
     * fragment already detached) shows nothing.
     */
    fun show(onConfirm: () -> Unit) {
        val context = context ?: return
        val binding = DialogConfirmLayoutBinding.inflate(LayoutInflater.from(context))
        // A message never set stays null, and the text view then shows nothing.
        binding.message.text = message
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(binding.root)
            .create()
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.confirm.setOnClickListener {
            // The dialog closes before onConfirm runs, so whatever onConfirm opens or finishes no
            // longer has this dialog above it.
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }
}
