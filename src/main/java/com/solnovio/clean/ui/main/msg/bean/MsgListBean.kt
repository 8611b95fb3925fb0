package com.solnovio.clean.ui.main.msg.bean

/**
 * 政务留言列表的一行：与 AdminMsgListBean 是同一个类型，MsgAdminFragment 用这个名字把列表交给
 * MsgAdminListAdapter
 */
typealias MsgListBean = AdminMsgListBean
