/*
 * Fetches one page of policy or product items and publishes it to `mPolicyOrProductBean`, which
 * `PollutionFragment` observes. The network call, wrapped by `callRequest` and `handlerResponse`,
 * runs on the IO dispatcher inside a `launchUI` coroutine. The result is then handled after
 * `withContext` returns, outside the IO block.
 */
package com.solnovio.clean.ui.main.work

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PollutionViewModel : BaseViewModel() {
    /**
     * Holds the last successful response, whose `total` and `rows` the fragment uses to decide
     * paging.
     */
    val mPolicyOrProductBean = MutableLiveData<BaseListResponse<List<PolicyOrProductBean>>>()

    fun getPolicyOrProductListJson(requestBody: RequestBody): Job = launchUI {
        // The LiveData is set only after `withContext` returns, since `setValue` must be called on
        // the main thread.
        val baseResponse = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.getPolicyOrProductList(requestBody).handlerResponse()
            }
        }
        // On failure a toast is shown and the state becomes LoadError; the LiveData keeps its
        // previous value.
        baseResponse.onSuccess { mPolicyOrProductBean.value = it }
            .onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
    }
}
