package com.solnovio.clean.ui.forget

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityChangePasswordBinding
import com.solnovio.clean.util.Md5Utils
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 验证过手机号（`phone`）后设置密码：注册和忘记密码共用，成功后回到登录页
 */
abstract class SetPasswordActivity : BaseActivity() {

    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    /**
     * Empty when no phone extra is passed, and the page then shows and submits an empty account.
     */
    protected val phone: String by lazy { intent.getStringExtra("phone") ?: "" }

    protected abstract val screenTitle: String

    protected abstract val buttonText: String

    protected abstract val emptyPasswordTip: String

    /** Sends the password as its MD5, as at login. */
    protected abstract fun submit(passwordMd5: String)

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitle.text = screenTitle
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        // The account row shows the verified phone; no old password is asked for.
        binding.tvUserName.text = phone
        binding.rlOriPassword.visibility = View.GONE
        binding.btnChange.text = buttonText
        binding.btnChange.onClick {
            // Both fields are trimmed before comparing and hashing, so " abc " is sent as the MD5
            // of "abc".
            val password = binding.etNewPassword.text.toString().trim()
            when {
                password.isEmpty() -> ToastUtils.showShort(emptyPasswordTip)
                password != binding.etConPassword.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致！")
                else -> submit(Md5Utils.hash(password))
            }
        }
    }

    /**
     * Back to the login page already in the stack, closing the phone and code pages above it.
     */
    protected fun backToLogin(tip: String) {
        ToastUtils.showShort(tip)
        // CLEAR_TOP with SINGLE_TOP reuses the login page in the stack instead of opening a second
        // one.
        ARouter.getInstance().build("/app/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this)
        finish()
    }
}
