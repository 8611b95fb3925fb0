/*
 * Requests a code for a mobile number and checks a submitted code, each via the shared Retrofit
 * service. Both methods set uiState to Loading, run the request on the IO dispatcher, then either
 * publish the returned string into their own LiveData and end in LoadComplete, or show a toast and
 * end in LoadError.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class VerifyCodeViewModel : BaseViewModel() {
    /**
     * Holds the string from the latest successful getCode; a failure leaves the previous value in
     * place.
     */
    val mCodeBean = MutableLiveData<String>()
    val mCheckCodeBean = MutableLiveData<String>()

    /**
     * Returns the launched Job so the caller can cancel or await the request.
     */
    fun getCode(mobile: String): Job {
        return launchUI {
            uiState.value = UiState.Loading
            // withContext resumes on launchUI's dispatcher, so the LiveData writes below must land
            // on the main thread, where setValue is allowed.
            val response = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.getCode(mobile).handlerResponse()
                }
            }
            response.onSuccess {
                mCodeBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }

    /**
     * Runs independently of getCode; nothing here requires a code to have been requested first.
     */
    fun checkCode(mobile: String, code: String): Job {
        return launchUI {
            uiState.value = UiState.Loading
            val response = withContext(Dispatchers.IO) {
                callRequest {
                    RetrofitFactory.instance.service.checkCode(mobile, code).handlerResponse()
                }
            }
            response.onSuccess {
                mCheckCodeBean.value = it
                uiState.value = UiState.LoadComplete
            }.onFailure {
                ToastUtils.showShort(it.message)
                uiState.value = UiState.LoadError
            }
        }
    }
}
