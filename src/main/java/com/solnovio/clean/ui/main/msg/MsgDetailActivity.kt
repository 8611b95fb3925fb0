/*
 * Loads one message by its id, fills the detail views and picks what the title button does from
 * the state and the user type. Replying goes through ReplyMsgDialogFragment and publishing through
 * a confirm dialog. Each builds its request with createHttpBody, and each success reloads the
 * detail so the status and the button follow the new state.
 */
package com.solnovio.clean.ui.main.msg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.ui.main.msg.bean.AdminReplyDto
import com.solnovio.clean.ui.main.msg.bean.MsgDetail
import com.solnovio.clean.ui.main.msg.bean.MsgDetailDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 留言详情：政务账号回复待回复的留言；已回复且可共享的留言可以公开
 */
class MsgDetailActivity : BaseActivity() {

    /** The title bar's action button (回复 / 公开), hidden until the detail says which applies. */
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tv_confirm) }

    private val mViewModel: MsgDetailViewModel by viewModels()

    /**
     * Empty when the extra is missing; every request here is sent with this id.
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "" }

    override fun getContentView(): View = layoutInflater.inflate(R.layout.activity_msg_detail, null)

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        findViewById<View>(R.id.ll_back).onClick {
            onBackPressed()
        }
    }

    override fun initData() {
        mViewModel.mMsgDetailBean.observe(this) {
            // A null detail leaves the views as they were.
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
        findViewById<TextView>(R.id.tv_question).text = detail.question
        // Any state other than "0", "1" or "2" shows an empty status.
        findViewById<TextView>(R.id.tv_status).text = when (detail.state) {
            "0" -> "待回复"
            "1" -> "已回复"
            "2" -> "已拒绝"
            else -> ""
        }
        findViewById<TextView>(R.id.tv_asker).text = detail.asker
        findViewById<TextView>(R.id.tv_ask_time).text = detail.createTime
        findViewById<TextView>(R.id.tv_replyer).text = detail.replyer
        findViewById<TextView>(R.id.tv_answer).text = detail.answer
        // Officials reply to a waiting message; a replied message still marked shareable ("1") can
        // be made public.
        when {
            // Checked first, so user type 2 with any other state falls through to the publish
            // check below.
            user.userType == 2 && detail.state == "0" -> {
                tvConfirm.text = "回复"
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.onClick { reply() }
            }
            // Applies to any user type; e.g. state "1" with canShow "1" shows 公开, while canShow
            // "0" hides the button.
            detail.state == "1" && detail.canShow == "1" -> {
                tvConfirm.text = "公开"
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.onClick { export() }
            }
            else -> tvConfirm.visibility = View.GONE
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
