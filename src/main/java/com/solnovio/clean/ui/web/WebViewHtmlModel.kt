/*
 * Fetches page data for the web screens through two requests, one for policy or product details
 * and one for question details. Both methods follow the same steps: set uiState to Loading, run
 * the Retrofit call on the IO dispatcher, then set LoadComplete or LoadError. Each method posts
 * its result to its own LiveData. Both methods write the same uiState, so if they overlap, the one
 * that finishes last decides the shown state.
 */
package com.solnovio.clean.ui.web

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.web.bean.WebHtmlBean
import com.solnovio.clean.ui.web.bean.WebHtmlQuestionDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class WebViewHtmlModel : BaseViewModel() {

    /**
     * Keeps the last successful policy or product result, because a failure does not clear it.
     */
    val mWebHtmlBean = MutableLiveData<WebHtmlBean>()

    val mWebHtmlQuestionDetailBean = MutableLiveData<WebHtmlQuestionDetailBean>()

    fun getPolicyOrProductDetail(requestBody: RequestBody): Job {
        return launchUI {
            uiState.value = UiState.Loading

            // The network call runs off the calling thread, and the LiveData and uiState writes
            // below run only after withContext returns.
            val dataResult = withContext(Dispatchers.IO) {

                callRequest {
                    RetrofitFactory.instance.service.getPolicyDetail(requestBody).handlerResponse()
                }

            }

            // Success sets the data before LoadComplete, so an observer reacting to LoadComplete
            // can already read the new value.
            dataResult.onSuccess {
                mWebHtmlBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }

        }
    }

    fun getQuestionDetail(requestBody: RequestBody): Job {
        return launchUI {
            uiState.value = UiState.Loading

            val dataResult = withContext(Dispatchers.IO) {

                callRequest {
                    RetrofitFactory.instance.service.getNormalQuestionDetail(requestBody).handlerResponse()
                }

            }

            dataResult.onSuccess {
                mWebHtmlQuestionDetailBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

}
