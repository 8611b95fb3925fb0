/*
 * Fetches a list of TaskCompanyApplyBean records through getPersonCompanyApplyList and exposes it
 * to observers. The request method sets the inherited uiState to Loading and runs the call on the
 * IO dispatcher. It then either publishes the response in mPersonCompanyListBean with
 * LoadComplete, or shows the error as a toast with LoadError.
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

class TaskTimeLineViewModel : BaseViewModel() {

    /**
     * Holds the whole response wrapper, not just the list. It is written only on success, so a
     * failed call leaves the previous value in place.
     */
    val mPersonCompanyListBean = MutableLiveData<BaseListResponse<List<TaskCompanyApplyBean>>>()

    fun getMyTaskApplyList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.getPersonCompanyApplyList(requestBody)
                response.handlerResponse()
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

}
