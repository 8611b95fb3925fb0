/*
 * Sends a request body to one of two backend endpoints and publishes the server's string reply
 * through LiveData. Each call sets uiState to Loading, runs the Retrofit call through callRequest
 * on the IO dispatcher, and then sets a LiveData and uiState back in the launching context. On
 * success it stores the reply and sets LoadComplete. On failure it shows a toast and sets
 * LoadError. Both methods write the same uiState, so overlapping calls overwrite each other's
 * loading state.
 */
package com.solnovio.clean.ui.main.task.view_model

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

class NewApplyViewModel : BaseViewModel() {

    /**
     * Holds the commitApply reply. It is written only on success, so a failure keeps the previous
     * value.
     */
    val mApply = MutableLiveData<String>()

    val mSceneApply = MutableLiveData<String>()

    fun commitApply(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        // The blocking network call stays on IO, and the .value writes below run only after
        // withContext returns.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.commitApply(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            mApply.value = it
            uiState.value = UiState.LoadComplete
        }
        result.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * Same flow as commitApply, but the result goes to mSceneApply so the two submissions can be
     * observed separately.
     */
    fun commitScene(requestBody: RequestBody): Job = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.upLoadSceneFile(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            mSceneApply.value = it
            uiState.value = UiState.LoadComplete
        }
        result.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }
}
