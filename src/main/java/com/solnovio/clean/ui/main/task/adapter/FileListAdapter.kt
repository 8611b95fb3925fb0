package com.solnovio.clean.ui.main.task.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovio.clean.R
import com.solnovio.clean.ui.main.task.bean.FileApplyBean

/**
 * Binds one file entry per row. The delete icon removes that entry from this adapter's list.
 */
class FileListAdapter(layoutResId: Int): BaseQuickAdapter<FileApplyBean, BaseViewHolder>(layoutResId, null){
    override fun convert(holder: BaseViewHolder, item: FileApplyBean) {
        holder.setText(R.id.title,"${item.fileName}(${item.fileSize})")
        holder.setText(R.id.tv_apply_time,item.fileUploadTime)
        val view = holder.getView<ImageView>(R.id.img)
        // The suffix match is case-sensitive. Only ".doc", ".docx" and ".pdf" set a background;
        // any other path clears the one a recycled row may still show.
        if (item.filePath.endsWith(".doc")||item.filePath.endsWith(".docx")){
            view.setBackgroundResource(R.mipmap.icon_word)
        }else if (item.filePath.endsWith(".pdf")){
            view.setBackgroundResource(R.mipmap.icon_pdf)
        }else{
            view.background = null
        }
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // Removes by item rather than by position, so the click still targets the right entry
            // after earlier rows are removed.
            remove(item)
        }
    }
}
