/*
 * Shows a titled HTML page fetched by id, either a policy or agreement document or a question
 * answer, picked by the routed type. ARouter injects id and type in getContentView, which must run
 * before initData reads them. initData registers an observer on the matching WebViewHtmlModel
 * result, then sends a request built from id, the user's uid and the app version. The observer
 * puts the title in the header and loads the HTML into the WebView. A type that matches neither
 * constant loads nothing.
 */
package com.solnovio.clean.ui.web

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityWebHtmlBinding
import com.solnovio.clean.ui.main.work.WorkFragment
import com.solnovio.clean.ui.normal_question.NormalQuestionListActivity
import com.solnovio.clean.ui.web.bean.WebHtmlDto
import com.solnovio.clean.ui.web.bean.WebHtmlQuestionDetailDto
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

internal class WebViewHtmlActivity : BaseActivity() {
    private val binding by lazy { ActivityWebHtmlBinding.inflate(layoutInflater) }

    /**
     * 根据id+type查询详情
     */
    @JvmField
    var id: String? = null

    /**
     * Stays 0 unless the "type" extra is present. It is only compared with the two type constants
     * in initData.
     */
    @JvmField
    var type: Int? = 0


    private val mViewModel: WebViewHtmlModel by viewModels()

    override fun getContentView(): View {
        // Fills id and type from the intent extras. Doing it here, before the layout is returned,
        // makes the values ready for initData.
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reset the page before the observers and request in initData.
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
    }


    override fun initData() {
        when (type) {
            WorkFragment.WEB_HTML_TYPE_POLICY -> {
                //隐私政策 用户协议
                mViewModel.mWebHtmlBean.observe(this) {
                    binding.layoutTitle.tvTitle.text = it.title
                    // With a null base URL, relative links and resources in the page have nothing
                    // to resolve against.
                    binding.webView.loadDataWithBaseURL(null, it.context, "text/html", "utf-8", null)
                }

                // The observer is registered first, so the response has a listener when it
                // arrives. id must be non-null and numeric, or toInt throws.
                mViewModel.getPolicyOrProductDetail(
                    createHttpBody(
                        WebHtmlDto(
                            id!!.toInt(),
                            user.uid.toString(),
                            QMUIPackageHelper.getAppVersion(this)
                        )
                    )
                )
            }
            NormalQuestionListActivity.WEB_HTML_TYPE_QUESTION -> {
                // The question becomes the title and the answer is rendered as HTML. Both pages are
                // handed over as they are, not as a data URL, so '#' and '%' in them stay text.
                mViewModel.mWebHtmlQuestionDetailBean.observe(this) {
                    binding.layoutTitle.tvTitle.text = it.question
                    binding.webView.loadDataWithBaseURL(null, it.answer, "text/html", "utf-8", null)
                }
                // Same request shape as the policy branch, only with the question DTO and
                // endpoint.
                mViewModel.getQuestionDetail(
                    createHttpBody(
                        WebHtmlQuestionDetailDto(
                            id!!.toInt(),
                            user.uid.toString(),
                            QMUIPackageHelper.getAppVersion(this)
                        )
                    )
                )
            }
        }
    }


}
