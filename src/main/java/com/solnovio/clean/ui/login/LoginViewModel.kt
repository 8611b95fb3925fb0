/*
 * Runs the login request and reports the outcome through the inherited uiState and the
 * mLoginRegisterBean LiveData that LoginActivity observes. The network call runs on the IO
 * dispatcher inside callRequest, and the result is read after withContext returns, on the
 * launching coroutine's dispatcher.
 */
package com.solnovio.clean.ui.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.login.bean.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {

    val mLoginRegisterBean: MutableLiveData<User> = MutableLiveData()

    /**
     * 登录
     * */
    fun login(username: String, password: String): Job = launchUI {

        // Set before the request so the screen can show loading while it runs.
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val service = RetrofitFactory.instance.service
                val response = service.login(username, password)
                response.handlerResponse()
            }
        }

        // A null exception means success: the user is published and loading ends. Otherwise the
        // exception message is shown as a toast and the state becomes LoadError.
        result.exceptionOrNull().apply {
            if (null == this) {
                val userBean = result.getOrNull()
                mLoginRegisterBean.value = userBean
                uiState.value = UiState.LoadComplete
            } else {
                ToastUtils.showShort(this.message)
                uiState.value = UiState.LoadError
            }
        }
    }


}
