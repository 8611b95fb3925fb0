package com.solnovio.clean.ui.main.msg

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityApplyDetailBinding
import com.solnovio.clean.ui.main.msg.bean.AdminReplyDto
import com.solnovio.clean.ui.main.msg.bean.MsgDetail
import com.solnovio.clean.ui.main.msg.bean.MsgDetailDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 留言详情：政务账号回复待回复的留言；已回复且可共享的留言可以公开
 */
class MsgDetailActivity : BaseActivity() {

    /**
     * The application detail layout: question as the heading, asker and time, replier and answer in
     * the rows, the title bar button for the action; the file parts are hidden.
     */
    private val binding by lazy { ActivityApplyDetailBinding.inflate(layoutInflater) }

    private val mViewModel: MsgDetailViewModel by viewModels()

    private val id: String by lazy { intent.getStringExtra("id") ?: "" }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.tvTitle.text = "留言详情"
        binding.llBack.onClick {
            onBackPressed()
        }
        listOf(
            binding.tvConfirm, binding.tvFileDesc, binding.llApplyFiles, binding.img,
            binding.tvPdf, binding.tvWord, binding.tvGuideFile, binding.tvSurveyFile
        ).forEach { it.visibility = View.GONE }
    }

    override fun initData() {
        mViewModel.mMsgDetailBean.observe(this) {
            if (it != null) showDetail(it)
        }
        mViewModel.mMsgYesNotBean.observe(this) {
            ToastUtils.showShort("回复成功！")
            getMsgDetail()
        }
        mViewModel.msgExport.observe(this) {
            ToastUtils.showShort("公开成功！")
            getMsgDetail()
        }
        getMsgDetail()
    }

    private fun showDetail(detail: MsgDetail) {
        binding.tvApplyTitle.text = detail.question
        binding.tvStatus.text = when (detail.state) {
            "0" -> "待回复"
            "1" -> "已回复"
            "2" -> "已拒绝"
            else -> ""
        }
        binding.tvApplyMan.text = detail.asker
        binding.tvApplyTime.text = detail.createTime
        binding.tvApplyEdMan.text = detail.replyer
        binding.tvApplySuggestion.text = detail.answer
        // Officials reply to a waiting message; a replied message still marked shareable ("1") can
        // be made public.
        when {
            user.userType == 2 && detail.state == "0" -> {
                binding.tvConfirm.text = "回复"
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.onClick { reply() }
            }
            detail.state == "1" && detail.canShow == "1" -> {
                binding.tvConfirm.text = "公开"
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.onClick { export() }
            }
            else -> binding.tvConfirm.visibility = View.GONE
        }
    }

    private fun reply() {
        val dialog = ReplyMsgDialogFragment()
        dialog.show(supportFragmentManager, "reply")
        dialog.setOnConfirmClickListener { answer, state ->
            val dto = AdminReplyDto(answer, id, state, user.uid.toString(), version)
            mViewModel.replyYesOrNot(createHttpBody(dto))
        }
    }

    private fun export() {
        ConfirmDialog2Btn(this).apply {
            setTitle("公开留言")
            setMessage("公开后所有用户都能看到这条留言，是否公开？")
        }.show {
            mViewModel.msgExport(createHttpBody(MsgDetailDto(id, user.uid.toString(), version)))
        }
    }

    private fun getMsgDetail() {
        mViewModel.getMsgDetail(createHttpBody(MsgDetailDto(id, user.uid.toString(), version)))
    }
}
