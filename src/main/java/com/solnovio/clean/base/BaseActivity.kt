/*
 * Base for the app's activities: onCreate fixes the order saved state, content view, initView,
 * initData, so subclasses build views before loading data. It also reads the logged-in user from
 * local storage, shows a loading popup while a view model's UiState is Loading, and turns objects
 * into JSON request bodies. The top-level helpers at the end are shared with BaseFragment.
 */
package com.solnovio.clean.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.solnovio.clean.base.anonation.Key
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.base.common.popup.LoadPopup
import com.solnovio.clean.ui.login.bean.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 页面基类：setContentView(getContentView())，再 initView、initData
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the bundle from the latest onCreate, null on a first start, for code outside initView.
     */
    var savedInstanceState: Bundle? = null

    /** 登录的用户（存储的 account_user） */
    val user: User get() = storedUser()

    /**
     * Read from the installed package on each access.
     */
    val version: String get() = AppUtils.getAppVersionName()

    /**
     * Null until the first Loading state, then reused for the activity's lifetime.
     */
    private var loadPopup: LoadPopup? = null

    abstract fun getContentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        setContentView(getContentView())
        initView(savedInstanceState)
        initData()
    }

    /**
     * Loading 时显示加载弹窗，其它状态关闭它
     */
    fun refreshUiState(uiState: LiveData<UiState>) {
        // The observer follows the activity's lifecycle; a non-Loading state before any popup
        // exists does nothing, since loadPopup is still null.
        observeLoading(this, uiState) { loading ->
            if (loading) loadPopup?.showPopupWindow() ?: run { loadPopup = LoadPopup(this) }
            else loadPopup?.dismiss()
        }
    }

    fun createHttpBody(dto: Any): RequestBody = httpBody(dto)
}

/**
 * Parses the stored JSON on every call, so user in both base classes reflects the account last
 * saved.
 */
internal fun storedUser(): User = GsonUtils.fromJson(LKeyValue.getString(Key.ACCOUNT_USER), User::class.java)

/**
 * Serializes with GsonUtils and labels the body as UTF-8 JSON.
 */
internal fun httpBody(dto: Any): RequestBody =
    GsonUtils.toJson(dto).toRequestBody("application/json;charset=utf-8".toMediaType())

internal fun observeLoading(owner: LifecycleOwner, uiState: LiveData<UiState>, show: (Boolean) -> Unit) {
    // Reduces the state to a flag: true only for UiState.Loading, false for any other state, so
    // any other state closes the popup.
    uiState.observe(owner) { show(it == UiState.Loading) }
}
