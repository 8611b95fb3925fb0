/*
 * Binds each TaskCompanyApplyBean into a list row. The title, applicant name and apply time go
 * straight into text views, and the numeric status picks both a status label and one of two
 * background images. The adapter keeps no state of its own beyond what BaseQuickAdapter holds, and
 * it starts with a null list.
 */
package com.solnovio.clean.ui.main.task.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.main.task.bean.TaskCompanyApplyBean

class TaskCompanyListAdapter(layoutResId: Int): BaseQuickAdapter<TaskCompanyApplyBean, BaseViewHolder>(layoutResId, null){
    override fun convert(holder: BaseViewHolder, item: TaskCompanyApplyBean) {
        holder.setText(R.id.title,item.title)
        holder.getView<TextView>(R.id.title).isSelected = true
        holder.setText(R.id.tv_apply_man,item.applyName)
        holder.setText(R.id.tv_apply_time,item.applyTime)
        // Statuses -1, 1 and 4 get the approve background, and 0, 2, 3 and 5 get the not-approve
        // one. Any other value matches no branch, so this bind sets neither the label nor its
        // background.
        when(item.status){
            -1->{
                holder.setText(R.id.tv_status,"已撤回")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_approve)
            }
            0->{
                holder.setText(R.id.tv_status,"待材料审核")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_not_approve)
            }
            1->{
                holder.setText(R.id.tv_status,"材料审核通过")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_approve)
            }
            2->{
                holder.setText(R.id.tv_status,"材料审核未通过")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_not_approve)
            }
            3->{
                holder.setText(R.id.tv_status,"整改中")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_not_approve)
            }
            4->{
                holder.setText(R.id.tv_status,"初审通过")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_approve)
            }
            5->{
                holder.setText(R.id.tv_status,"初审不通过")
                holder.setBackgroundResource(R.id.tv_status,R.mipmap.task_status_not_approve)
            }
        }
    }
}
