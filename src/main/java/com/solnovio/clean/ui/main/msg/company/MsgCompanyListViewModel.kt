/*
 * Loads two kinds of message lists and submits a message through the network service, publishing
 * results to LiveData for a screen to observe. Each method sets uiState to Loading, runs the
 * request on the IO dispatcher, then either stores the payload and sets LoadComplete, or shows a
 * short toast and sets LoadError.
 */
package com.solnovio.clean.ui.main.msg.company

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

class MsgCompanyListViewModel : BaseViewModel() {

    /**
     * Filled by both getExportMsgList and getPersonMsgList, so an observer receives whichever list
     * arrived last and cannot tell the two sources apart.
     */
    val mCommitMsgListBean = MutableLiveData<BaseListResponse<List<CompanyMsgListBean>>>()

    /**
     * Holds the string payload from a successful commitMsg; a failure leaves it unchanged.
     */
    val mCommitMsgBean = MutableLiveData<String>()

    /**
     * 公开的消息列表
     */
    fun getExportMsgList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // Only the request runs on Dispatchers.IO; the LiveData writes below happen back in the
        // launchUI coroutine.
        val baseResponse = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.exposeMsgList(requestBody).handlerResponse() }
        }
        baseResponse.onSuccess {
            // Stored before LoadComplete is set, so an observer reacting to the state change
            // already finds the new list.
            mCommitMsgListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 公司消息列表
     */
    fun getPersonMsgList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val baseResponse = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.companyMsgList(requestBody).handlerResponse() }
        }
        baseResponse.onSuccess {
            mCommitMsgListBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 提交消息
     */
    fun commitMsg(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val baseResponse = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.commitMsg(requestBody).handlerResponse() }
        }
        baseResponse.onSuccess {
            // Same order as the list fetches: payload first, then LoadComplete.
            mCommitMsgBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
