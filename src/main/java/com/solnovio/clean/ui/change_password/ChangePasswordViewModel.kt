/*
 * Sends a password-change request to the remote service on the IO dispatcher, then publishes the
 * result through uiState and mChangePassword. uiState goes to Loading before the call, then to
 * LoadError or LoadComplete.
 */
package com.solnovio.clean.ui.change_password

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

class ChangePasswordViewModel : BaseViewModel() {

    /**
     * Holds the string result of a successful change; it is left unchanged when the request fails.
     */
    val mChangePassword = MutableLiveData<String>()

    fun changePassword(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // Only the network call runs on IO; the chained handlers run after withContext returns, in
        // the launching coroutine's context.
        withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.instance.service.changePassword(requestBody)
                response.handlerResponse()
            }
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }.onSuccess {
            mChangePassword.value = it
            uiState.value = UiState.LoadComplete
        }
    }
}
