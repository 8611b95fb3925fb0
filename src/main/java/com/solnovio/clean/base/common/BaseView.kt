/*
 * Contract for screens switching between loading, empty, failure and content displays.
 */
package com.solnovio.clean.base.common

/**
 * @description 基本的View Interface
 */
interface BaseView {
    fun showLoading()

    fun showEmpty()

    fun showFailure(message: String)

    fun showContent()
}
