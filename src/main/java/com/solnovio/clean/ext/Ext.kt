/*
 * Shared helpers for pages and the network layer. They cover a debug log under one tag and an
 * in-memory cookie jar keyed by host. Two fragment transactions add a set of tab fragments and
 * switch which one is visible. A hook closes a refresh layout's pending refresh or load-more when
 * the page's UiState reports a load error.
 */
package com.solnovio.clean.ext

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solnovio.clean.base.common.UiState
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

fun d(msg: String) {
    Log.d("clean", msg)
}

/**
 * 同一主机的 cookie 在各次请求间保留
 */
object CookieClass {
    /**
     * Host to cookies by name, kept only in memory, so a restart starts empty; a cookie received
     * again under the same name replaces the earlier one.
     */
    private val cookies = HashMap<String, MutableMap<String, Cookie>>()

    val cookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Locks the same map as loadForRequest, since OkHttp may call the two from different
            // threads.
            synchronized(this@CookieClass.cookies) {
                val host = this@CookieClass.cookies.getOrPut(url.host) { HashMap() }
                cookies.forEach { host[it.name] = it }
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
            // Cookie.matches also checks domain, path and the secure flag, so a cookie for /api is
            // not sent to /other on the same host.
            cookies[url.host]?.values?.filter { it.matches(url) } ?: emptyList()
        }
    }
}

/**
 * 把 fragments 都加进容器，只显示 showPosition 那个
 */
fun FragmentActivity.loadFragments(containerId: Int, showPosition: Int, fragments: List<Fragment>) {
    val transaction = supportFragmentManager.beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        transaction.add(containerId, fragment, fragment.javaClass.name)
        // A showPosition outside the list's indices hides every fragment.
        if (index != showPosition) transaction.hide(fragment)
    }
    // Allowed after onSaveInstanceState; the change may then be lost if the activity is restored.
    transaction.commitAllowingStateLoss()
}

/**
 * 显示 show，隐藏其它已加入的 fragment
 */
fun FragmentActivity.showHideFragment(show: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    // Hides every fragment the manager holds, including any not added by loadFragments.
    supportFragmentManager.fragments.filter { it != show }.forEach { transaction.hide(it) }
    transaction.show(show).commitAllowingStateLoss()
}

/**
 * A failed request (LoadError) ends the refresh or load-more that waits for it; a failed load-more
 * also runs undoPage, since its page was not loaded.
 */
fun SmartRefreshLayout.finishOnError(owner: LifecycleOwner, uiState: LiveData<UiState>, undoPage: () -> Unit) {
    uiState.observe(owner) {
        if (it != UiState.LoadError) return@observe
        // isLoading is true only during a load-more, so undoPage runs for a failed next page but
        // not for a failed pull-to-refresh.
        if (isLoading) undoPage()
        finishRefresh(false)
        finishLoadMore()
    }
}
