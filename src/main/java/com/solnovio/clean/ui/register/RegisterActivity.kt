/*
 * Registers the verified phone as a new account. The shared set-password screen checks and hashes
 * the password. submit sends the phone and hash to the view model. A result on mRegisterBean
 * returns to the login page.
 */
package com.solnovio.clean.ui.register

import android.os.Bundle
import androidx.activity.viewModels
import com.solnovio.clean.ui.forget.SetPasswordActivity

/**
 * 注册：验证过的手机号即账号，设置密码后注册，成功后回到登录页
 */
class RegisterActivity : SetPasswordActivity() {

    private val mViewModel: RegisterViewModel by viewModels()

    override val screenTitle = "注册"

    override val buttonText = "注册"

    override val emptyPasswordTip = "请输入密码！"

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        super.initView(savedInstanceState)
    }

    /** The phone is both the login name and the mobile. */
    override fun submit(passwordMd5: String) {
        mViewModel.register(phone, phone, passwordMd5)
    }

    override fun initData() {
        mViewModel.mRegisterBean.observe(this) {
            backToLogin("注册成功，请登录！")
        }
    }
}
