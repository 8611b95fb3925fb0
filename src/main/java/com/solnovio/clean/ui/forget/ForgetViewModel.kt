/*
 * Resets the password for a mobile number: resetPassword sets uiState to Loading, runs the request
 * on Dispatchers.IO, then publishes the returned string to mResetPasswordBean and sets
 * LoadComplete, or shows the error message in a toast and sets LoadError.
 */
package com.solnovio.clean.ui.forget

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgetViewModel : BaseViewModel() {
    /**
     * 重置密码返回
     */
    val mResetPasswordBean = MutableLiveData<String>()

    fun resetPassword(mobile: String, password: String) = launchUI {
        uiState.value = UiState.Loading
        // Only the request runs on Dispatchers.IO; the LiveData writes come after withContext
        // returns, because LiveData.value may only be set on the main thread.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.resetPassword(mobile, password).run {
                    handlerResponse()
                }
            }
        }
        result.onSuccess {
            mResetPasswordBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
