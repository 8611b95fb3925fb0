package com.solnovio.clean.base.common

/**
 * LoadComplete marks list footer state, separate from whole-page LoadEnd.
 */
enum class UiState {
    LoadDefault,//默认状态
    Loading,//加载中(页面状态)
    LoadEnd,//加载完成(页面状态)
    LoadError,//加载失败(页面状态)
    LoadComplete,//加载完成(列表底部状态)
}
