/*
 * Lets the logged-in user change their password. The page checks the three fields, then sends the
 * old and new passwords as MD5 along with the account, user id and app version to the view model.
 * It closes once the view model reports success. Loading states from the view model drive the base
 * class's popup.
 */
package com.solnovio.clean.ui.change_password

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityChangePasswordBinding
import com.solnovio.clean.ui.change_password.bean.ChangePasswordDto
import com.solnovio.clean.util.Md5Utils
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 修改密码：原密码、新密码、确认密码
 */
class ChangePasswordActivity : BaseActivity() {

    private val binding by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    private val mViewModel: ChangePasswordViewModel by viewModels()

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before any request, so the first Loading already reaches the popup.
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.tvTitle.text = "修改密码"
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        // user parses stored JSON on each access; here it gives the login name at page creation.
        binding.tvUserName.text = user.loginName
        binding.btnChange.onClick {
            val password = binding.etOriPassword.text.toString().trim()
            val newPassword = binding.etNewPassword.text.toString().trim()
            // Checked in order, so only the first problem is shown: an empty old password together
            // with a mismatched confirmation shows just the first message. Trimming makes a field
            // of spaces count as empty.
            when {
                password.isEmpty() -> ToastUtils.showShort("请输入原密码！")
                newPassword.isEmpty() -> ToastUtils.showShort("请输入新密码！")
                newPassword != binding.etConPassword.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致！")
                else -> {
                    // Both passwords go as their MD5, the form the server keeps and login sends.
                    val dto = ChangePasswordDto(
                        user.loginName,
                        Md5Utils.hash(newPassword),
                        Md5Utils.hash(password),
                        user.uid,
                        version
                    )
                    // The DTO goes out as a UTF-8 JSON body built by the base class.
                    mViewModel.changePassword(createHttpBody(dto))
                }
            }
        }
    }

    override fun initData() {
        // Any value posted to mChangePassword counts as success: a toast, then the page closes.
        mViewModel.mChangePassword.observe(this) {
            ToastUtils.showShort("密码修改成功！")
            finish()
        }
    }
}
