/*
 * Shows an about screen with a title, the app name and the installed version. A back button closes
 * it, a policy row opens the bundled service page in the web screen through ARouter, and a phone
 * row confirms before opening the dialer. The binding is inflated lazily when getContentView first
 * reads it.
 */
package com.solnovio.clean.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityAboutBinding
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

/**
 * 关于我们页面
 */
class AboutActivity : BaseActivity() {
    private val binding: ActivityAboutBinding by lazy {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitle.text = "关于我们"
        binding.tvProject.text = resources.getText(R.string.app_name)
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        binding.tvVersion.text = QMUIPackageHelper.getAppVersion(this)
        binding.rlPolicy.onClick {
            toTreaty()
        }
        binding.rlTel.onClick {
            call()
        }
    }

    private fun toTreaty() {
        // The route receives urlPath pointing at an HTML file under the app's assets.
        ARouter.getInstance().build("/app/WebActivity")
                .withString("urlPath", "file:///android_asset/web/service.html")
                .navigation()
    }

    private fun call() {
        var confirmDialog = ConfirmDialog2Btn(this)
        // The number is read and trimmed from tvPhone, both for the prompt and again when the user
        // confirms.
        confirmDialog.setMessage("是否拨打" + binding.tvPhone.text.toString().trim() + "?")
        confirmDialog.show {
            val uri = Uri.parse("tel:" + binding.tvPhone.text.toString().trim())
            // ACTION_DIAL only fills in the number in the dialer, so the user still has to start
            // the call there.
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    override fun initData() {

    }


}
