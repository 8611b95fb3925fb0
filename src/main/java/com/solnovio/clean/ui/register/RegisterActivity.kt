package com.solnovio.clean.ui.register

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
 * 注册：验证过的手机号即账号，设置密码后注册，成功后回到登录页
 */
class RegisterActivity : BaseActivity() {

    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    private val mViewModel: RegisterViewModel by viewModels()

    private val phone: String by lazy { intent.getStringExtra("phone") ?: "" }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.tvTitle.text = "注册"
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        binding.tvUserName.text = phone
        binding.rlOriPassword.visibility = View.GONE
        binding.btnChange.text = "注册"
        binding.btnChange.onClick {
            val password = binding.etNewPassword.text.toString().trim()
            when {
                password.isEmpty() -> ToastUtils.showShort("请输入密码！")
                password != binding.etConPassword.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致！")
                // The phone is both the login name and the mobile; only the password's MD5 is sent.
                else -> mViewModel.register(phone, phone, Md5Utils.hash(password))
            }
        }
    }

    override fun initData() {
        mViewModel.mRegisterBean.observe(this) {
            ToastUtils.showShort("注册成功，请登录！")
            // Back to the login page already in the stack, closing the phone and code pages above
            // it.
            ARouter.getInstance().build("/app/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this)
            finish()
        }
    }
}
