/*
 * Resets the password of the phone verified earlier. The shared set-password screen checks the two
 * entries and hashes the password. submit hands the phone and hash to the view model. A result on
 * mResetPasswordBean returns to the login page.
 */
package com.solnovio.clean.ui.forget

import android.os.Bundle
import androidx.activity.viewModels

/**
 * 忘记密码：验证过手机号后设置新密码，成功后回到登录页
 */
class ForgetActivity : SetPasswordActivity() {

    private val mViewModel: ForgetViewModel by viewModels()

    override val screenTitle = "重置密码"

    override val buttonText = "确认"

    override val emptyPasswordTip = "请输入新密码！"

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        super.initView(savedInstanceState)
    }

    override fun submit(passwordMd5: String) {
        mViewModel.resetPassword(phone, passwordMd5)
    }

    override fun initData() {
        mViewModel.mResetPasswordBean.observe(this) {
            backToLogin("密码重置成功，请重新登录！")
        }
    }
}
