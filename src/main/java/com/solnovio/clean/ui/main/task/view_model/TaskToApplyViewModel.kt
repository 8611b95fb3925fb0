/*
 * Loads TaskCompanyApplyBean records from getAdminApplyList for observers. getAdminApplyList marks
 * uiState as Loading and runs the call on the IO dispatcher. It then either stores the response in
 * mAdminListBean and marks LoadComplete, or shows the failure message as a toast and marks
 * LoadError.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class TaskToApplyViewModel : BaseViewModel() {

    val mAdminListBean = MutableLiveData<BaseListResponse<List<TaskCompanyApplyBean>>>()

    fun getAdminApplyList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // Only the request and its response handling run on the IO dispatcher. The LiveData writes
        // below happen after withContext returns.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.getAdminApplyList(requestBody)
                response.handlerResponse()
            }
        }
        result.onSuccess {
            mAdminListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
