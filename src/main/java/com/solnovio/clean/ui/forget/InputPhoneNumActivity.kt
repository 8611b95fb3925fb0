/*
 * Asks for a phone number and requests a verification code for it. When the view model posts to
 * mCodeBean, the activity opens the code page. It passes on the phone last read from the field and
 * the same type. The field is read into phone on each tap, before the request is made.
 */
package com.solnovio.clean.ui.forget

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.TitleLayoutBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 输入手机号获取验证码，再去验证码页面；type 1 忘记密码，2 注册
 */
class InputPhoneNumActivity : BaseActivity() {

    private val etPhone by lazy { findViewById<EditText>(R.id.et_phone) }

    private val btnNext by lazy { findViewById<Button>(R.id.btn_next) }

    private val mViewModel: InputPhoneNumViewModel by viewModels()

    /**
     * -1 when the extra is missing; any value other than 1 shows the register title.
     */
    private val type: Int by lazy { intent.getIntExtra("type", -1) }

    /** 获取验证码时的手机号 */
    private var phone = ""

    override fun getContentView(): View = layoutInflater.inflate(R.layout.activity_input_phone_num, null)

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        val title = TitleLayoutBinding.bind(findViewById(R.id.layout_title))
        title.tvTitle.text = if (type == 1) "忘记密码" else "注册"
        title.llBack.onClick {
            onBackPressed()
        }
        btnNext.onClick {
            // Trimmed, so a number of only spaces counts as empty and no code is requested.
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
            // The type is passed on unchanged with the phone, so the next page gets the same flow
            // value this page was opened with.
            ARouter.getInstance().build("/app/VerifyCodeActivity")
                .withString("phone", phone)
                .withInt("type", type)
                .navigation()
        }
    }
}
