/*
 * Binds one PolicyOrProductBean to each list row: title, time and source go to text views,
 * GlideUtils loads the image from imgShow, and the top badge shows only when isTop equals 1.
 */
package com.solnovio.clean.ui.main.work.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.manager.GlideUtils
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean

/**
 *   @describe：最新政策和最新产品---列表adapter
 */
class PolicyListAdapter(layoutResId: Int) :
    BaseQuickAdapter<PolicyOrProductBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PolicyOrProductBean) {
        //设置数据
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_source, item.source)
        val imgView = holder.getView<ImageView>(R.id.img)
        GlideUtils.loadImage(imgView.context, item.imgShow, imgView)
        // Both branches are needed because rows are recycled, so a badge shown for an earlier item
        // would stay visible on a later one; setGone also frees its layout space.
        if (item.isTop == 1) {
            holder.setVisible(R.id.tv_is_tp, true)
        } else {
            holder.setGone(R.id.tv_is_tp, true)
        }
    }

}
