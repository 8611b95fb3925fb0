/*
 * Registers a user and reports the outcome through LiveData. register sets uiState to Loading and
 * runs the request on the IO dispatcher. On success it posts the returned string to mRegisterBean
 * and sets LoadComplete. On failure it shows the error message as a toast and sets LoadError.
 */
package com.solnovio.clean.ui.register

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel : BaseViewModel() {

    val mRegisterBean: MutableLiveData<String> = MutableLiveData()

    fun register(loginName:String,mobile:String,password:String) = launchUI {

        uiState.value = UiState.Loading

        // withContext suspends until the request finishes, so the writes below run on launchUI's
        // context rather than on IO.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response =
                    RetrofitFactory.instance.service.registerUser(loginName, mobile,password)
                response.handlerResponse()
            }
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            mRegisterBean.value = result.getOrNull()
            uiState.value = UiState.LoadComplete
        } else {
            ToastUtils.showShort(exception.message)
            uiState.value = UiState.LoadError
        }
    }
}
