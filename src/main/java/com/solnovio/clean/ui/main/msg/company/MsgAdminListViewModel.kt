/*
 * Fetches the admin message list for a caller-built request body and publishes the full list
 * response through mAdminListBean, setting uiState to Loading first and then to LoadComplete or
 * LoadError depending on how the call ends.
 */
package com.solnovio.clean.ui.main.msg.company

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.msg.bean.AdminMsgListBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

class MsgAdminListViewModel : BaseViewModel() {
    /**
     * Holds the BaseListResponse wrapper rather than the bare list, so observers unwrap the items
     * themselves.
     */
    val mAdminListBean = MutableLiveData<BaseListResponse<List<AdminMsgListBean>>>()

    fun getAdminMsgList(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.adminMsgList(requestBody).handlerResponse() }
        }
        result.onSuccess {
            mAdminListBean.value = it
            uiState.value = UiState.LoadComplete
        }
        // On failure mAdminListBean keeps its previous value; only the toast and the LoadError
        // state change.
        result.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
