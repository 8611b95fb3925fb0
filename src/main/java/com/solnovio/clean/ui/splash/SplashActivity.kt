/*
 * Decides where the app goes at launch. On the first run it shows the service dialog and waits for
 * a choice; on later runs it continues at once. Continuing initialises OSSFileManager, then routes
 * to login when no stored account exists or to the main screen when one does.
 */
package com.solnovio.clean.ui.splash

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.base.anonation.Key
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.databinding.ActivitySplashBinding
import com.solnovio.clean.ui.login.ServiceDialogFragment
import com.solnovio.clean.util.OSSFileManager

internal class SplashActivity : BaseActivity() {
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        if (!LKeyValue.getBoolean("fistAppStart", false)) {
            val serviceDialogFragment = ServiceDialogFragment()
            serviceDialogFragment.show(supportFragmentManager, "service")
            // The callback gets 0 for decline, which exits the app. Any other value counts as
            // accept.
            serviceDialogFragment.setOnConfirmClickListener {
                if (it == 0) {
                    //退出应用
                    AppUtils.exitApp();
                } else {
                    // The flag is stored before navigating, so later launches skip the dialog.
                    LKeyValue.putBoolean("fistAppStart", true)
                    // 去主页面
                    startToMain()
                }
            }
        } else {
            // 去主页面
            startToMain()
        }
    }

    private fun startToMain() {
        OSSFileManager.getInstance().init()
        if (LKeyValue.getString(Key.ACCOUNT_USER).isEmpty()) {
            ARouter.getInstance()
                .build("/app/LoginActivity")
                .navigation();
        } else {
            ARouter.getInstance()
                .build("/app/MainActivity")
                .navigation();
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun initData() {
    }
}
