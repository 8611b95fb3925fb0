/*
 * Loads one page of common questions and reports the outcome through two channels: the question
 * list LiveData and the inherited uiState. It first marks uiState as Loading. It then runs the
 * service call on the IO dispatcher inside callRequest, and afterwards either publishes the
 * response and marks LoadComplete, or shows a toast and marks LoadError.
 */
package com.solnovio.clean.ui.normal_question

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.base.BaseViewModel
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.getOrDefault
import com.solnovio.clean.network.RetrofitFactory
import com.solnovio.clean.network.callRequest
import com.solnovio.clean.network.handlerResponse
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class NormalQuestionListViewModel: BaseViewModel() {
    val mNormalQuestionList = MutableLiveData<BaseListResponse<List<NormalQuestionListBean>>>()

    fun getNormalQuestionList(requestBody: RequestBody): Job = launchUI {
        uiState.value= UiState.Loading
        val baseResponse = withContext(Dispatchers.IO) {
            callRequest {
                val response = RetrofitFactory.instance.service.getNormalQuestionList(requestBody)
                response.handlerResponse()
            }
        }
        when {
            baseResponse.isSuccess() -> {
                // The whole response, including its total, is published, because the activity
                // needs the total to decide whether paging should continue.
                mNormalQuestionList.value = baseResponse.getOrDefault(null)
                uiState.value= UiState.LoadComplete
            }

            baseResponse.isFailure() -> {
                // On failure the toast shows the error message, and the list LiveData is left
                // unchanged.
                ToastUtils.showShort(baseResponse.exceptionOrNull()?.message)
                uiState.value=UiState.LoadError
            }
        }
    }
}
