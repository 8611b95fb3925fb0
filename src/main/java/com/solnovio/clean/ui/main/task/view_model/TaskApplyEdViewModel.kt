/*
 * Fetches the admin apply list and publishes it with a loading state. getTaskEdList marks Loading
 * and runs the request on the IO dispatcher. On success it stores the response and marks
 * LoadComplete; on failure it toasts the error message and marks LoadError.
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

class TaskApplyEdViewModel : BaseViewModel(){
    /**
     * Holds the whole list response wrapper, so observers take the list out of it themselves.
     */
    val mTaskEdBean = MutableLiveData<BaseListResponse<List<TaskCompanyApplyBean>>>()
    fun getTaskEdList(requestBody : RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // The success and failure handlers below are chained on the value this withContext block
        // returns.
        withContext(Dispatchers.IO){
            callRequest {
                RetrofitFactory.instance.service.getAdminApplyList(requestBody).handlerResponse()
            }
        }.onSuccess {
            mTaskEdBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }

    }
}
