package com.solnovio.clean.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityWebBinding
import com.solnovio.clean.databinding.LayoutWebBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 网页页面：加载 urlPath（网址或 file:///android_asset/ 下的页面），标题取网页标题
 */
class WebActivity : BaseActivity() {

    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    /**
     * Inflated into the container under the title bar on first use.
     */
    private val webBinding by lazy { LayoutWebBinding.inflate(layoutInflater, binding.container, true) }

    private val mViewModel: WebViewModel by viewModels()

    private val urlPath: String by lazy { intent.getStringExtra("urlPath") ?: "" }

    override fun getContentView(): View = binding.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        // JavaScript is on for every page loaded here, local or remote.
        webBinding.webView.settings.javaScriptEnabled = true
        // Links open inside this page instead of handing off to a browser.
        webBinding.webView.webViewClient = WebViewClient()
        webBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Each page's title replaces the bar text as it loads, and a null title leaves it
                // empty.
                binding.layoutTitle.tvTitle.text = title
            }
        }
    }

    override fun initData() {
        // webBinding was first read in initView, so the web view is already inflated here.
        webBinding.webView.loadUrl(urlPath)
    }

    /**
     * Back steps through the pages opened inside the web view before leaving the screen.
     */
    override fun onBackPressed() {
        if (webBinding.webView.canGoBack()) webBinding.webView.goBack() else super.onBackPressed()
    }
}
