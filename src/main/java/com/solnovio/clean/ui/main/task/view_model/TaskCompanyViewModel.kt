/*
 * Fetches two kinds of task data from the backend and publishes them through LiveData. Each method
 * sets the shared uiState to Loading and runs its Retrofit call on Dispatchers.IO inside
 * callRequest. On success it stores the payload in its own LiveData and sets LoadComplete; on
 * failure it shows a short toast with the error message and sets LoadError. Both methods write the
 * same uiState, so when calls overlap, whichever finishes last decides the shown state.
 */
package com.solnovio.clean.ui.main.task.view_model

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
import com.solnovio.clean.ui.main.task.bean.TaskCompanyApplyBean
import com.solnovio.clean.ui.main.task.bean.TaskFlowPointBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class TaskCompanyViewModel : BaseViewModel() {

    /**
     * Keeps the last successful response; a failed call leaves the previous value in place.
     */
    val mPersonCompanyListBean = MutableLiveData<BaseListResponse<List<TaskCompanyApplyBean>>>()
    val mTaskFlowPointListBean = MutableLiveData<TaskFlowPointBean>()

    fun getMyTaskApplyList(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        // The request runs on the IO dispatcher, and the LiveData updates below happen only after
        // withContext returns to launchUI's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val baseResponse =
                    RetrofitFactory.instance.service.getPersonCompanyApplyList(requestBody)
                baseResponse.handlerResponse()
            }
        }

        result.onSuccess {
            mPersonCompanyListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * Follows the same flow as getMyTaskApplyList, but the result goes to mTaskFlowPointListBean.
     */
    fun getFlowPoint(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val baseResponse =
                    RetrofitFactory.instance.service.getFlowPoint(requestBody)
                baseResponse.handlerResponse()
            }
        }

        result.onSuccess {
            mTaskFlowPointListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

}
