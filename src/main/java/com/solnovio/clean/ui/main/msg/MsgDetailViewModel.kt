/*
 * Fetches a message's detail, sends a yes/no reply and requests a message export, each in a
 * coroutine started by launchUI. Each call sets uiState to Loading, runs its request on
 * Dispatchers.IO through callRequest, then posts the result to its own LiveData and sets
 * LoadComplete, or shows a toast and sets LoadError. The three calls share only uiState, so
 * overlapping calls overwrite each other's state.
 */
package com.solnovio.clean.ui.main.msg

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.msg.bean.MsgDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class MsgDetailViewModel : BaseViewModel() {
    /**
     * Holds the detail from the last successful getMsgDetail; a failed call leaves the old value
     * in place.
     */
    val mMsgDetailBean = MutableLiveData<MsgDetail?>()
    val mMsgYesNotBean = MutableLiveData<String?>()
    val msgExport = MutableLiveData<String?>()


    fun getMsgDetail(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        // withContext suspends until the request finishes, then the result is handled back in the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.msgDetail(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            mMsgDetailBean.setValue(it)
            uiState.value = UiState.LoadComplete
        }.onFailure {
            // On failure the error message appears as a short toast.
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }


    /**
     * Follows the same flow as getMsgDetail but publishes the reply response to mMsgYesNotBean.
     */
    fun replyYesOrNot(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.replyMsg(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            mMsgYesNotBean.setValue(it)
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }
    }

    /**
     * 消息导出
     */
    fun msgExport(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.msgExport(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            // Here msgExport names the LiveData property, not this function, because there are no
            // call parentheses.
            msgExport.setValue(it)
            uiState.value = UiState.LoadComplete
        }.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }


    }
}
