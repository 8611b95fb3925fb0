/*
 * Fetches the banner list off the main thread and publishes it through LiveData for the work
 * screen to observe.
 */
package com.solnovio.clean.ui.main.work

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.net.onSuccess
import com.solnovio.clean.base.common.net.onFailure
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.main.work.bean.WorkBannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class WorkViewModel : BaseViewModel() {

    val mWorkBannerBean = MutableLiveData<List<WorkBannerBean>>()

    /**
     * The request and its response handling run on the IO dispatcher inside withContext; the
     * result is then handled back in launchUI's context, where success replaces the LiveData value
     * and failure shows the error message as a short toast.
     */
    fun getBannerList(requestBody: RequestBody) = launchUI {
        val result = withContext(Dispatchers.IO) {
            callRequest {
                RetrofitFactory.instance.service.bannerList(requestBody).handlerResponse()
            }
        }
        result.onSuccess {
            mWorkBannerBean.value = it
        }.onFailure {
            ToastUtils.showShort(it.message)
        }
    }


}
