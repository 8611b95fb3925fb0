package com.solnovio.clean.ui.forget

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityWebBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 输入手机号获取验证码，再去验证码页面；type 1 忘记密码，2 注册
 */
class InputPhoneNumActivity : BaseActivity() {

    /**
     * A title bar over an empty container; the phone field and the button are added to the
     * container.
     */
    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    private val etPhone by lazy {
        EditText(this).apply {
            hint = "请输入手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    private val btnNext by lazy { Button(this).apply { text = "获取验证码" } }

    private val mViewModel: InputPhoneNumViewModel by viewModels()

    private val type: Int by lazy { intent.getIntExtra("type", -1) }

    /** 获取验证码时的手机号 */
    private var phone = ""

    override fun getContentView(): View {
        binding.container.addView(etPhone)
        binding.container.addView(btnNext)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.tvTitle.text = if (type == 1) "忘记密码" else "注册"
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        btnNext.onClick {
            phone = etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号！")
            } else {
                mViewModel.getCode(phone)
            }
        }
    }

    override fun initData() {
        // The code is sent, so the verify page starts its countdown on entry.
        mViewModel.mCodeBean.observe(this) {
            ToastUtils.showShort("发送验证码成功,请注意查收！")
            ARouter.getInstance().build("/app/VerifyCodeActivity")
                .withString("phone", phone)
                .withInt("type", type)
                .navigation()
        }
    }
}
