/*
 * Binds one AdminMsgListBean to a message list row. It writes the title, asker, reply person and
 * ask time into text views, and the state code picks the status label and its background drawable.
 */
package com.solnovio.clean.ui.main.msg.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.main.msg.bean.AdminMsgListBean

/**
 * desc： 消息列表adapter
 */
class MsgAdminListAdapter(layoutResId: Int) : BaseQuickAdapter<AdminMsgListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AdminMsgListBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_ask_man, item.asker)
        // A null replyer shows the placeholder 暂无 (none yet) rather than passing null to the text
        // view.
        if (null == item.replyer) {
            holder.setText(R.id.tv_reply_man, "暂无")
        } else {
            holder.setText(R.id.tv_reply_man, item.replyer)
        }
        holder.setText(R.id.tv_ask_time, item.askTime)
        val statusTv = holder.getView<TextView>(R.id.tv_status)
        // State "0" shows pending reply on green, "1" shows replied on blue, and "2" shows
        // rejected on orange. Any other value sets neither the text nor the background here.
        when (item.state) {
            "0" -> {
                holder.setText(R.id.tv_status, "待回复")
                statusTv.setBackgroundResource(R.drawable.green_btn_able_bg_19)
            }
            "1" -> {
                holder.setText(R.id.tv_status, "已回复")
                statusTv.setBackgroundResource(R.drawable.blue_btn_able_bg_19)
            }
            "2" -> {
                holder.setText(R.id.tv_status, "已拒绝")
                statusTv.setBackgroundResource(R.drawable.orange_btn_able_bg_19)
            }
        }
    }
}
