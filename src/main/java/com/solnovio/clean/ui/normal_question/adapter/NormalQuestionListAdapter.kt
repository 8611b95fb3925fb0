/*
 * Shows question entries in a list, one row per entry, using the row layout passed to the
 * constructor.
 */
package com.solnovio.clean.ui.normal_question.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListBean

class NormalQuestionListAdapter(layoutResId: Int) :
    BaseQuickAdapter<NormalQuestionListBean, BaseViewHolder>(layoutResId) {


    /**
     * Runs each time a row is bound, so that layout must contain views with the ids title and
     * tv_time.
     */
    override fun convert(holder: BaseViewHolder, item: NormalQuestionListBean) {

        holder.setText(R.id.title,item.question)
        holder.setText(R.id.tv_time,item.time)

    }
}
