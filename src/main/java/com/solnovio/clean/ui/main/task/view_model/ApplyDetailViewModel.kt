/*
 * Loads one application's detail and submits an approval decision, each in a coroutine from
 * launchUI that sets uiState to Loading, runs the Retrofit call on the IO dispatcher inside
 * callRequest, then publishes the result to its own LiveData with LoadComplete, or shows the error
 * message as a toast with LoadError. Both calls write the same uiState, so overlapping requests
 * overwrite each other's status.
 */
package com.solnovio.clean.ui.main.task.view_model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseResult
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.task.bean.ApplyDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class ApplyDetailViewModel : BaseViewModel() {
    /**申请详情*/
    val mApplyDetailBean = MutableLiveData<ApplyDetailBean>()
    fun getApplyDetail(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // Only the network call leaves the launching context; the LiveData value assignments run
        // after withContext returns, because setValue must be called on the main thread.
        val baseResponse: BaseResult<ApplyDetailBean> = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.getApplyDetail(requestBody).handlerResponse()
            }
        }
        baseResponse.onSuccess {
            mApplyDetailBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**审批*/
    val mApplyYesNotBean = MutableLiveData<String>()
    /**
     * On failure, mApplyYesNotBean keeps its previous value, so observers see only successful
     * approval responses.
     */
    fun applyYesOrNot(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val baseResponse: BaseResult<String> = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.approveApply(requestBody).handlerResponse()
            }
        }
        baseResponse.onSuccess {
            mApplyYesNotBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
