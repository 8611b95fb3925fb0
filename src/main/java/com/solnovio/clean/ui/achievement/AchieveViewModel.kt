/*
 * Loads the achievement list and uploads achievement data through the Retrofit service, and
 * publishes the results as LiveData. Each call sets uiState to Loading and runs the request on the
 * IO dispatcher through callRequest and handlerResponse. Back in launchUI, a failure shows a toast
 * and sets LoadError, while a success stores the data and sets LoadComplete.
 */
package com.solnovio.clean.ui.achievement

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.ui.achievement.bean.AchieveListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class AchieveViewModel : BaseViewModel() {
    //业绩列表
    val mAchieveListBean = MutableLiveData<BaseListResponse<List<AchieveListBean>>>()

    /**
     * Holds the string from a successful uploadAchieve and stays unchanged when the upload fails.
     */
    val mAchieveUploadBean = MutableLiveData<String>()

    //获取业绩列表
    fun getAchieveList(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        //需要运行在子线程，否则会主线程阻塞
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.getAchieveList(requestBody)
                response.handlerResponse()
            }

        }
        // A failure leaves mAchieveListBean at its previous value, so observers only receive data
        // from successful responses.
        result.onFailure {
            ToastUtils.showShort(it.message)
            uiState.value = UiState.LoadError
        }.onSuccess {
            mAchieveListBean.value = it
            uiState.value = UiState.LoadComplete
        }
    }

    fun uploadAchieve(requestBody: RequestBody) = launchUI {
        uiState.value = UiState.Loading
        val result = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.uploadAchieve(requestBody)
                response.handlerResponse()
            }

        }
        // Unlike getAchieveList, this sets LoadError before showing the toast and uses a long
        // toast.
        result.onFailure {
            uiState.value = UiState.LoadError
            ToastUtils.showLong(it.message)
        }.onSuccess {
            mAchieveUploadBean.value = it
            uiState.value = UiState.LoadComplete
        }
    }

}
