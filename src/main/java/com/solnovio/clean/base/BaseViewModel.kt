/*
 * Each view model gets a UiState starting at LoadDefault, which the base pages watch for Loading,
 * and launchUI, whose coroutines are cancelled when the view model is cleared.
 */
package com.solnovio.clean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnovio.clean.base.common.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 页面状态与主线程协程
 */
open class BaseViewModel : ViewModel() {

    val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.LoadDefault)

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
