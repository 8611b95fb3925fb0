/*
 * Asks the server whether an app update is needed for the given version string and publishes the
 * answer through mAppVersion and the shared uiState.
 */
package com.solnovio.clean.ui.main

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.fold
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.bean.AppVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {

    val mAppVersion = MutableLiveData<AppVersion>()

    /**
     * The state is set to Loading first, then changes to exactly one of LoadComplete or LoadError,
     * depending on which branch of fold runs.
     */
    fun getVersion(version: String) = launchUI {
        uiState.value = UiState.Loading
        // Only the request runs on Dispatchers.IO, and withContext suspends until it returns. The
        // fold below runs back in the launching coroutine's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.appUpdateVersion(version)
                    .handlerResponse()
            }
        }
        // The first lambda receives the parsed AppVersion. The second receives the failure, and
        // its message is shown as a short toast.
        result.fold({ data ->
            mAppVersion.value = data
            uiState.value = UiState.LoadComplete
        }, { e ->
            ToastUtils.showShort(e.message)
            uiState.value = UiState.LoadError
        })

    }
}
