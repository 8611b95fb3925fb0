/*
 * Fills an export-list row from a CompanyMsgListBean using the same title, asker, reply and status
 * binding as the company list. The sharing label goes into tv_export_status, so the row layout
 * must contain that id rather than tv_export.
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
class MsgExportListAdapter(layoutResId: Int) : BaseQuickAdapter<CompanyMsgListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CompanyMsgListBean) {
        holder.setText(R.id.tv_title, item.title)
        val titleTv = holder.getView<TextView>(R.id.tv_title)
        // Selecting the title view lets it scroll when its layout uses marquee ellipsizing, which
        // a TextView runs only while selected.
        titleTv.isSelected = true
        holder.setText(R.id.tv_ask_man, item.asker)
        // A missing replyer is shown as 暂无 (none yet).
        if (null == item.replyer) {
            holder.setText(R.id.tv_reply_man, "暂无")
        } else {
            holder.setText(R.id.tv_reply_man, item.replyer)
        }
        holder.setText(R.id.tv_ask_time, item.askTime)
        val statusTv = holder.getView<TextView>(R.id.tv_status)
        // The status code chooses both the label and the background drawable together. A code
        // outside "0", "1" and "2" leaves both as they were.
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
        // This is the same canShow-to-label mapping as the company adapter, aimed at
        // tv_export_status. Unmatched values set no text.
        when (item.canShow) {
            "0" -> holder.setText(R.id.tv_export_status, "未共享")
            "1" -> holder.setText(R.id.tv_export_status, "可申请共享")
            "2" -> holder.setText(R.id.tv_export_status, "已共享")
        }
    }
}
