/*
 * Submits a caller-built message request body and publishes the returned string through
 * mCommitMsgBean while driving uiState: Loading before the call, then LoadComplete on success or
 * LoadError with a short toast of the failure message.
 */
package com.solnovio.clean.ui.main.msg.company

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

class CommitMsgViewModel : BaseViewModel() {
    val mCommitMsgBean = MutableLiveData<String>()

    fun commitMsg(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // The request runs on the IO dispatcher, and the coroutine resumes in its launching
        // context before any LiveData value is set.
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.commitMsg(requestBody).handlerResponse() }
        }
        result.onSuccess {
            mCommitMsgBean.value = it
            uiState.value = UiState.LoadComplete
        }
        result.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
