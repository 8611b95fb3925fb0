/*
 * Binds one CompanyMsgListBean to a message list row. It fills the title, asker, reply person and
 * ask time, maps the state code to a status label with a colored background, and maps canShow to a
 * sharing label in tv_export.
 */
package com.solnovio.clean.ui.main.msg.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.main.msg.bean.CompanyMsgListBean

/**
 * desc： 消息列表adapter
 */
class MsgCompanyListAdapter(layoutResId: Int) : BaseQuickAdapter<CompanyMsgListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CompanyMsgListBean) {
        holder.setText(R.id.tv_title, item.title)
        val titleTv = holder.getView<TextView>(R.id.tv_title)
        // A TextView with marquee ellipsizing scrolls only while selected, so this lets long
        // titles scroll if the layout uses marquee.
        titleTv.isSelected = true
        holder.setText(R.id.tv_ask_man, item.asker)
        if (null == item.replyer) {
            holder.setText(R.id.tv_reply_man, "暂无")
        } else {
            holder.setText(R.id.tv_reply_man, item.replyer)
        }
        holder.setText(R.id.tv_ask_time, item.askTime)
        val statusTv = holder.getView<TextView>(R.id.tv_status)
        // Codes "0", "1" and "2" give pending, replied and rejected on green, blue and orange
        // backgrounds. Any other code changes nothing.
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
        // canShow "0" reads not shared, "1" reads may apply to share, and "2" reads shared. Other
        // values leave tv_export untouched.
        when (item.canShow) {
            "0" -> holder.setText(R.id.tv_export, "未共享")
            "1" -> holder.setText(R.id.tv_export, "可申请共享")
            "2" -> holder.setText(R.id.tv_export, "已共享")
        }
    }
}
