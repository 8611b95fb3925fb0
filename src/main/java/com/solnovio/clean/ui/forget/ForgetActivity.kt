package com.solnovio.clean.ui.forget

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityChangePasswordBinding
import com.solnovio.clean.util.Md5Utils
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 忘记密码：验证过手机号后设置新密码，成功后回到登录页
 */
class ForgetActivity : BaseActivity() {

    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    private val mViewModel: ForgetViewModel by viewModels()

    private val phone: String by lazy { intent.getStringExtra("phone") ?: "" }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.tvTitle.text = "重置密码"
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        // The account row shows the verified phone; no old password is asked for.
        binding.tvUserName.text = phone
        binding.rlOriPassword.visibility = View.GONE
        binding.btnChange.text = "确认"
        binding.btnChange.onClick {
            val password = binding.etNewPassword.text.toString().trim()
            when {
                password.isEmpty() -> ToastUtils.showShort("请输入新密码！")
                password != binding.etConPassword.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致！")
                // Only the MD5 of the password is sent, as at login.
                else -> mViewModel.resetPassword(phone, Md5Utils.hash(password))
            }
        }
    }

    override fun initData() {
        mViewModel.mRestPasswordBean.observe(this) {
            ToastUtils.showShort("密码重置成功，请重新登录！")
            // Back to the login page already in the stack, closing the phone and code pages above
            // it.
            ARouter.getInstance().build("/app/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this)
            finish()
        }
    }
}
