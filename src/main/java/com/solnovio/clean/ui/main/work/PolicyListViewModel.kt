/*
 * Fetches one page of policy or product rows for the list fragment and hands the result back
 * through two channels. getPolicyOrProductListJson starts a coroutine through launchUI and runs
 * the network call on the IO dispatcher. It then returns to the launching context, where a success
 * is published to mPolicyOrProductBean and a failure is reported through uiState.
 */
package com.solnovio.clean.ui.main.work

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.fold
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PolicyListViewModel : BaseViewModel() {

    /**
     * Holds the latest successful page response, which the fragment observes. It is set with value
     * rather than postValue, so the code after withContext must run on the main thread.
     */
    public val mPolicyOrProductBean = MutableLiveData<BaseListResponse<List<PolicyOrProductBean>>>()

    fun getPolicyOrProductListJson(requestBody: RequestBody) = launchUI {
        // The request body is already built by the caller, so paging and the user fields come from
        // the fragment.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.getPolicyOrProductList(requestBody)
                    .handlerResponse()
            }
        }

        // On failure a toast is shown and the state becomes LoadError, which ends the fragment's
        // refresh or load-more. The LiveData keeps its old value.
        result.fold(
            onSuccess = {
                mPolicyOrProductBean.value = it
            },
            onFailure = {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        )
    }

}
