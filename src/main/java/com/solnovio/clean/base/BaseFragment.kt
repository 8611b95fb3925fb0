/*
 * Fragment counterpart of BaseActivity: the view comes from getContentView, and initView then
 * initData run once that view exists. The user, the loading popup and JSON bodies use the same
 * top-level helpers as BaseActivity.
 */
package com.solnovio.clean.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.AppUtils
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.popup.LoadPopup
import com.solnovio.clean.ui.login.bean.User
import okhttp3.RequestBody

/**
 * Fragment 基类：onCreateView 返回 getContentView()，视图建好后 initView、initData
 */
abstract class BaseFragment : Fragment() {

    /** 登录的用户（存储的 account_user） */
    val user: User get() = storedUser()

    val version: String get() = AppUtils.getAppVersionName()

    /**
     * One popup per fragment, null until the first Loading.
     */
    private var loadPopup: LoadPopup? = null

    abstract fun getContentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    /**
     * The inflater and container go unused; the subclass builds the whole view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    /**
     * Loading 时显示加载弹窗，其它状态关闭它
     */
    fun refreshUiState(uiState: LiveData<UiState>) {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and must be
        // registered again for a new one; requireContext throws if the fragment is detached.
        observeLoading(viewLifecycleOwner, uiState) { loading ->
            if (loading) loadPopup?.showPopupWindow() ?: run { loadPopup = LoadPopup(requireContext()) }
            else loadPopup?.dismiss()
        }
    }

    fun createHttpBody(dto: Any): RequestBody = httpBody(dto)
}
