/*
 * Binds each AchieveListBean to one row of the list, filling three text views from the bean's
 * fields.
 */
package com.solnovio.clean.ui.achievement.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.achievement.bean.AchieveListBean

class AchieveListAdapter(layoutResId: Int): BaseQuickAdapter<AchieveListBean, BaseViewHolder>(layoutResId) {
    /**
     * The adapter calls this for every visible row; the bean's enterprise name, credit code and
     * creation time fill the matching views in the layout passed to the constructor.
     */
    override fun convert(holder: BaseViewHolder, item: AchieveListBean) {
        holder.setText(R.id.company_name, item.enterpriseName)
        holder.setText(R.id.company_code, item.creditCode)
        holder.setText(R.id.tv_time, item.createTime)
    }
}
