/*
 * Lets the user write a message title and body, shows live character counters, and submits the
 * message through CommitMsgViewModel. The reset and commit buttons both open a two-button confirm
 * dialog, and each acts only in that dialog's confirm callback. On commit, the trimmed title,
 * trimmed body, user uid and app version are packed into a CommitMsgDto, wrapped by createHttpBody
 * and passed to commitMsg. initData observes mCommitMsgBean, and each emission shows a success
 * toast and clears both fields.
 */
package com.solnovio.clean.ui.main.msg.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentCommitMsgBinding
import com.solnovio.clean.ui.main.msg.bean.CommitMsgDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

class CommitMsgFragment : BaseFragment() {
    /**
     * Inflated lazily on first access, so getContentView and initView share one binding instance.
     */
    private val binding by lazy { FragmentCommitMsgBinding.inflate(layoutInflater) }
    private val mViewModel: CommitMsgViewModel by viewModels()
    override fun getContentView() = binding.root

    override fun initView(bundle: Bundle?) {

        refreshUiState(mViewModel.uiState)
        binding.apply {
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val length = s.length
                    // Counts untrimmed characters, so typing 12 characters shows "12/50".
                    tvTitleNum.text = length.toString() + "/50"
                }
            })
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val length = s.length
                    // Same pattern as the title counter, against 1000, so 300 characters show
                    // "300/1000".
                    tvContentNum.text = length.toString() + "/1000"
                }
            })
            btnReset.onClick {
                val confirmDialog = ConfirmDialog2Btn(this@CommitMsgFragment.activity)
                confirmDialog.setMessage("是否清除当前填写的内容?")
                confirmDialog.show {
                    // Setting null empties the field and fires the watchers, so the counters drop
                    // to 0/50 and 0/1000.
                    etContent.setText(null)
                    etTitle.setText(null)
                }
            }
            btnCommit.onClick {
                val confirmDialog = ConfirmDialog2Btn(this@CommitMsgFragment.activity)
                confirmDialog.setMessage("是否提交当前填写的内容?")
                confirmDialog.show {
                    // Trimming happens only at submit, so the sent text can be shorter than the
                    // counter showed.
                    val messageTitle = etTitle.text.toString().trim()
                    val messContent = etContent.text.toString().trim()
                    val appVersion = QMUIPackageHelper.getAppVersion(activity)
                    val commitMsgDto = CommitMsgDto(messageTitle, messContent, user.uid.toString(), appVersion)
                    mViewModel.commitMsg(createHttpBody(commitMsgDto))
                }
            }
        }

    }

    override fun initData() {
        // Every emitted value is treated as success, whatever its content, and the observer
        // follows the fragment's lifecycle.
        mViewModel.mCommitMsgBean.observe(this@CommitMsgFragment) {
            ToastUtils.showShort("提交留言成功！")

            binding.etContent.setText(null)
            binding.etTitle.setText(null)
        }
    }
}
