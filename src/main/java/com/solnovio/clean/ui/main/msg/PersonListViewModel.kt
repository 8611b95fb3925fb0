/*
 * Requests a message list over the network with a caller-built request body, then publishes the
 * parsed response to mCommitMsgListBean and moves uiState from Loading to either LoadComplete or
 * LoadError.
 */
package com.solnovio.clean.ui.main.msg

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
import com.solnovio.clean.ui.main.msg.bean.CompanyMsgListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PersonListViewModel : BaseViewModel() {

    /**
     * Set only on success, so a failed request leaves the previously delivered list in place for
     * observers.
     */
    val mCommitMsgListBean = MutableLiveData<BaseListResponse<List<CompanyMsgListBean>>>()

    fun getPersonMsgList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // The request runs on the IO dispatcher, and withContext resumes on the launching context,
        // where the LiveData and uiState assignments below run.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.companyMsgList(requestBody)
                response.handlerResponse()
            }
        }
        result.onSuccess {
            mCommitMsgListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
