/*
 * Binds each TimeLineApplyBean into a row that shows the file name with its size, the upload time
 * and an icon chosen from the file path suffix. The row's delete icon removes its item from the
 * adapter.
 */
package com.solnovio.clean.ui.main.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.main.task.bean.TimeLineApplyBean

class TaskTimeLineAdapter(layoutResId: Int): BaseQuickAdapter<TimeLineApplyBean, BaseViewHolder>(layoutResId, null){
    override fun convert(holder: BaseViewHolder, item: TimeLineApplyBean) {
        holder.setText(R.id.title,"${item.fileName}(${item.fileSize})")
        holder.setText(R.id.tv_apply_time,item.fileUploadTime)
        val view = holder.getView<ImageView>(R.id.img)
        // The suffix match is case-sensitive, and paths without a matching suffix clear the
        // background a recycled row may still show.
        if (item.filePath.endsWith(".doc")||item.filePath.endsWith(".docx")){
            view.setBackgroundResource(R.mipmap.icon_word)
        }else if (item.filePath.endsWith(".pdf")){
            view.setBackgroundResource(R.mipmap.icon_pdf)
        }else{
            view.background = null
        }
        // Each bind replaces the listener, so a recycled row removes only the item it currently
        // shows.
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            remove(item)
        }
    }
}
