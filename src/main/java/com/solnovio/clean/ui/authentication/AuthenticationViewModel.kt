/*
 * Loads and saves a company's authentication details through the Retrofit service, publishing
 * results as LiveData and progress through the inherited uiState. Each call sets Loading, runs the
 * request on the IO dispatcher, then sets its LiveData and LoadComplete on success, or toasts the
 * error message and sets LoadError on failure.
 */
package com.solnovio.clean.ui.authentication

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.fold
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.ui.authentication.bean.CompanyDetailBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

//认证页面
class AuthenticationViewModel : BaseViewModel() {

    /**
     * Set only on a successful fetch, so a failed call leaves the previous value in place.
     */
    val mCompanyDetailBean = MutableLiveData<CompanyDetailBean>()
    val mSaveCompanyDetailBean = MutableLiveData<String>()

    fun getCompanyDetail(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        // The request runs on IO, and the LiveData values are set only after withContext returns
        // to the launching coroutine's context.
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.getCompanyDetail(requestBody).handlerResponse() }
        }
        result.fold({
            mCompanyDetailBean.value = it
            uiState.value = UiState.LoadComplete
        }, {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        })
    }

    fun saveCompanyDetail(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest { RetrofitFactory.instance.service.saveCompanyDetail(requestBody).handlerResponse() }
        }
        result.fold({
            mSaveCompanyDetailBean.value = it
            uiState.value = UiState.LoadComplete
        }, {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        })
    }
}
