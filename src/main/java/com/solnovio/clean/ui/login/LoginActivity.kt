/*
 * Login screen: the login button stays disabled until both the phone and password fields hold
 * text. Tapping the button sends the trimmed phone number and the password, trimmed and passed
 * through Md5Utils.hash, to LoginViewModel.login. Two text watchers keep the two input flags
 * current and recompute the button state after every edit. When the view model publishes a user,
 * initData stores it as JSON under Key.ACCOUNT_USER, routes to the main screen and finishes this
 * activity.
 */
package com.solnovio.clean.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.base.anonation.Key
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.databinding.ActivityLoginBinding
import com.solnovio.clean.util.Md5Utils
import com.qmuiteam.qmui.kotlin.onClick

class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return binding.root
    }

    private val mViewModel: LoginViewModel by viewModels()

    /**
     * Both flags start false and are changed only by the text watchers, so each field must be
     * edited to non-empty text before login can be enabled.
     */
    private var isPasswordInput = false
    private var isPhoneInput = false

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)

        // Runs before the watchers are attached, so it reflects the initial false flags.
        binding.btnLogin.isEnabled = isBtnLoginEnable()
        binding.btnLogin.onClick {

            // The flags check untrimmed text, while the values sent here are trimmed.
            mViewModel.login(
                binding.etLoginUser.text.toString().trim(),
                Md5Utils.hash(binding.etLoginPassword.text.toString().trim())
            )
        }


        //手机号输入监听
        binding.etLoginUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The field can be left empty again by deleting its text, which clears the flag
                // and disables the button.
                isPhoneInput = s.toString().isNotEmpty()
                binding.btnLogin.isEnabled = isBtnLoginEnable()

            }

        })

        //密码输入监听
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isPasswordInput = s.toString().isNotEmpty()
                binding.btnLogin.isEnabled = isBtnLoginEnable()

            }

        })

        //忘记密码
        binding.tvForgetPassword.onClick {
            // Type 1 marks the forgotten-password flow; registration below opens the same route
            // with type 2.
            ARouter.getInstance().build("/app/InputPhoneNumActivity")
                .withInt("type", 1)
                .navigation()
        }


        //隐私政策
        binding.tvPrivatePolicy.onClick {
            ARouter.getInstance().build("/app/WebActivity")
                .withString("urlPath", "file:///android_asset/web/service.html")
                .navigation()
        }

        //用户协议
        binding.tvUserPolicy.onClick {
            ARouter.getInstance().build("/app/WebActivity")
                .withString("urlPath", "file:///android_asset/web/service.html")
                .navigation()
        }

        //注册
        binding.tvRegister.onClick {
            ARouter.getInstance().build("/app/InputPhoneNumActivity")
                .withInt("type", 2)
                .navigation()
        }

    }

    /**
     * Both fields must be non-empty; either one empty disables login.
     */
    private fun isBtnLoginEnable(): Boolean {
        return isPhoneInput && isPasswordInput
    }

    override fun initData() {
        // Fires each time the view model sets a user, and is bound to this activity's lifecycle.
        mViewModel.mLoginRegisterBean.observe(this) {
            val json = GsonUtils.toJson(it)
            LKeyValue.putString(Key.ACCOUNT_USER, json)
            ARouter.getInstance().build("/app/MainActivity").navigation()
            // Finishing removes this screen from the back stack, so going back from the main
            // screen does not return to login.
            finish()
        }
    }

}
