/*
 * Verifies a phone number with a four-digit code. The phone and type extras are injected into the
 * fields, and a 60-second countdown starts before the user may ask for another code. The Next
 * button is enabled only once four characters are typed, and it sends the phone and code to the
 * view model. A successful check then routes to a screen chosen by type.
 */
package com.solnovio.clean.ui.forget

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityVerifyCodeBinding
import com.jyn.vcview.VerificationCodeView
import com.qmuiteam.qmui.kotlin.onClick

class VerifyCodeActivity : BaseActivity(), VerificationCodeView.OnCodeFinishListener {

    private lateinit var inputCode: String

    private var timer: CountDownTimer? = null

    private val binding: ActivityVerifyCodeBinding by lazy { ActivityVerifyCodeBinding.inflate(layoutInflater) }
    override fun getContentView(): View {
        // Injection happens here, so phone and type hold the extras whenever this runs before
        // initView reads them.
        ARouter.getInstance().inject(this)
        return binding.root
    }

    private val mViewModel by viewModels<VerifyCodeViewModel>()

    @JvmField
    var phone: String = ""

    @JvmField
    var type: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        // Next stays disabled until onTextChange sees four characters, which also guarantees
        // inputCode is set before the click reads it.
        binding.btnNext.isEnabled = false
        binding.llTimeout.visibility = View.VISIBLE
        binding.llTim.visibility = View.GONE
        countDown()
        binding.rlBack.onClick {
            onBackPressed()
        }
        binding.tvPhoneNum.text = phone
        binding.llTim.onClick {
            // llTim is only visible after onFinish, so the previous timer has ended before a new
            // one starts.
            mViewModel.getCode(phone)
            binding.llTimeout.visibility = View.VISIBLE
            binding.llTim.visibility = View.GONE
            countDown()
        }
        binding.verCode.setOnCodeFinishListener(this)
        binding.btnNext.onClick {
            mViewModel.checkCode(phone, inputCode)
        }
    }


    override fun initData() {
        mViewModel.mCodeBean.observe(this, Observer<String> {
            ToastUtils.showShort("发送验证码成功,请注意查收！")
        })
        mViewModel.mCheckCodeBean.observe(this, Observer<String> {
            ToastUtils.showShort("验证成功！")
            // Any other type, including the default -1, shows the toast but navigates nowhere.
            when (type) {
                1 -> {
                    ARouter.getInstance().build("/app/ForgetActivity").withString("phone", phone)
                        .navigation()
                }
                2 -> {
                    ARouter.getInstance().build("/app/RegisterActivity").withString("phone", phone).navigation()
                }
            }
        })

    }

    private fun countDown() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms shows "59s".
                binding.time.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.llTimeout.visibility = View.GONE
                binding.llTim.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from touching the views after destruction.
        timer?.cancel()
    }

    override fun onComplete(view: View?, content: String?) {
    }

    //按→→ 或者刪除 时回调 一般使用这个即可
    override fun onTextChange(view: View?, content: String?) {
        inputCode = content!!
        binding.btnNext.isEnabled = content.length == 4
    }
}
