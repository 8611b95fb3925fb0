/*
 * Runs the policy list request for ProductNewsFragment and publishes the outcome.
 * getPolicyOrProductListJson starts a coroutine, makes the Retrofit call on the IO dispatcher
 * inside callRequest, and gets back a result object. It then either reports the failure through
 * uiState or puts the response into mPolicyOrProductBean.
 */
package com.solnovio.clean.ui.main.work

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * @Note 产品政策列表
 */
class ProductNewsListViewModel : BaseViewModel() {

    /**
     * Holds only the latest successful page response. Each success replaces it, so the fragment
     * does the accumulating.
     */
    val mPolicyOrProductBean = MutableLiveData<BaseListResponse<List<PolicyOrProductBean>>>()

    fun getPolicyOrProductListJson(requestBody: RequestBody) = launchUI {
        // withContext keeps the network call on IO and resumes in the coroutine's own context for
        // the updates below.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.instance.service.getPolicyOrProductList(requestBody)
                response.handlerResponse()
            }
        }
        // On failure a toast appears and the state becomes LoadError, which finishes the refresh
        // indicators. LiveData is not updated.
        result.exceptionOrNull()?.let {
            // 请求失败
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
            // Returning here skips the LiveData update, so observers never receive a failed page.
            return@launchUI
        }
        // This is reached only on success, so getOrNull returns the response.
        mPolicyOrProductBean.value = result.getOrNull()
    }
}
