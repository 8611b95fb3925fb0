/*
 * Fetches the user's detail record and sends the account-off request, publishing each outcome to
 * observers. Each call sets uiState to Loading, runs the Retrofit call through callRequest on the
 * IO dispatcher, then publishes the result after withContext returns: details go to
 * mUserDetailBean, while a failure shows a toast with the exception message and sets LoadError.
 */
package com.solnovio.clean.ui.main.my

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.my.bean.UserDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class PersonViewModel : BaseViewModel() {

    //用户信息bean
    val  mUserDetailBean= MutableLiveData<UserDetailBean>()

    /**
     * 获取基本信息
     */
    fun getUserInfo(requestBody:RequestBody)= launchUI {
        // Set before switching threads so observers see Loading while the request runs.
        uiState.value= UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.getUserInfo(requestBody).handlerResponse() }
        }
        when {
            result.isSuccess() -> {
                // getOrNull can yield null, so observers may receive null.
                mUserDetailBean.value=result.getOrNull()
                // The bean is posted before LoadComplete, so an observer reacting to that state
                // can already read the new data.
                uiState.value= UiState.LoadComplete
            }
            else -> {
                // The toast text is null when the failure carries no message.
                ToastUtils.showShort(result.exceptionOrNull()?.message)
                uiState.value= UiState.LoadError
            }
        }
    }




    /**
     * 注销账号
     */
    fun accountOff(requestBody:RequestBody)= launchUI {
        uiState.value= UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.accountOff(requestBody).handlerResponse() }
        }
        when {
            result.isSuccess() -> {
                // The returned data is not used; success only sets LoadComplete.
                uiState.value= UiState.LoadComplete

            }
            else -> {
                uiState.value= UiState.LoadError
                ToastUtils.showLong(result.exceptionOrNull()?.message)

            }
        }
    }
}
