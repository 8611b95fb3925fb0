/*
 * Requests an SMS verification code for a phone number with the same flow as the password reset:
 * Loading first, an IO-dispatched request, then either the returned string in mCodeBean with
 * LoadComplete, or a toast and LoadError.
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

class InputPhoneNumViewModel : BaseViewModel() {
    /**
     * 获取短信验证码返回
     */
    val mCodeBean = MutableLiveData<String>()

    /**
     * The phone number is passed straight to getCode as the request argument.
     */
    fun getCode(mobile: String) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.getCode(mobile).run {
                    handlerResponse()
                }
            }
        }
        result.onSuccess {
            // mCodeBean is set before uiState changes, so its active observers are notified first,
            // since setValue dispatches to active observers synchronously, ahead of those reacting
            // to LoadComplete.
            mCodeBean.value = it
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
