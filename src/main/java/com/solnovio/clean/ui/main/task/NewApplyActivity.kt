/*
 * Builds a submission from uploaded files. Each picked file is uploaded at once by OSSFileManager,
 * and only a successful upload adds a row holding the stored address. Submitting reads the rows:
 * apply 0 sends the first PDF and first Word address, and apply 1 sends the first row's address.
 * Either success closes the screen.
 */
package com.solnovio.clean.ui.main.task

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityAchieveCompanyBinding
import com.solnovio.clean.ui.main.task.adapter.FileListAdapter
import com.solnovio.clean.ui.main.task.bean.ApplyDto
import com.solnovio.clean.ui.main.task.bean.FileApplyBean
import com.solnovio.clean.ui.main.task.bean.SceneApplyDto
import com.solnovio.clean.ui.main.task.view_model.NewApplyViewModel
import com.solnovio.clean.util.OSSFileManager
import com.qmuiteam.qmui.kotlin.onClick
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils

/**
 * 新建申请（apply 0：上传审核报告 PDF/Word 后提交）或上传现场文件（apply 1）；选中的文件先上传，
 * 列表里是已上传的文件，提交时只发送文件地址
 */
class NewApplyActivity : BaseActivity() {

    private val binding by lazy { ActivityAchieveCompanyBinding.inflate(layoutInflater) }

    private val mViewModel: NewApplyViewModel by viewModels()

    private val mAdapter by lazy { FileListAdapter(R.layout.rv_file) }

    /**
     * Defaults to 0, so a missing extra opens a new application.
     */
    private val apply: Int by lazy { intent.getIntExtra("apply", 0) }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.tvTitle.text = if (apply == 1) "上传现场文件" else "新建申请"
        binding.tvUpLoad.text = "提交"
        binding.llBack.onClick {
            onBackPressed()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Shown while no file has been uploaded.
        mAdapter.setEmptyView(R.layout.new_apply_layout_empty)
        // Nothing to page: a pull only closes the header again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(true)
        }
        binding.btnNewApply.onClick {
            // One document per pick, so each extra file needs another pick.
            FilePickerBuilder.instance.setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .setActivityTitle("请选择相应的文件")
                .enableDocSupport(true)
                .pickFile(this)
        }
        binding.tvUpLoad.onClick {
            // Only apply 1 takes the scene path; any other value submits an application.
            if (apply == 1) commitScene() else commitApply()
        }
    }

    override fun initData() {
        mViewModel.mApply.observe(this) {
            ToastUtils.showShort("提交申请成功！")
            finish()
        }
        mViewModel.mSceneApply.observe(this) {
            ToastUtils.showShort("上传现场文件成功！")
            finish()
        }
    }

    /**
     * The first PDF is sent as the report and the first Word file as the application form; at
     * least one of them is needed.
     */
    private fun commitApply() {
        // Case-sensitive, like the check made when adding files; e.g. rows a.docx then b.pdf give
        // wordUrl from a and pdfUrl from b.
        val pdfUrl = mAdapter.data.firstOrNull { it.filePath.endsWith(".pdf") }?.fileUploadUrl ?: ""
        val wordUrl = mAdapter.data.firstOrNull {
            it.filePath.endsWith(".doc") || it.filePath.endsWith(".docx")
        }?.fileUploadUrl ?: ""
        // A missing type is sent as an empty string, so one file of either type is enough.
        if (pdfUrl.isEmpty() && wordUrl.isEmpty()) {
            ToastUtils.showShort("请先添加申请文件！")
            return
        }
        mViewModel.commitApply(createHttpBody(ApplyDto(pdfUrl, user.uid.toString(), version, wordUrl)))
    }

    /**
     * The first file in the list is sent as the scene file.
     */
    private fun commitScene() {
        // A row of any file type counts here; later rows are ignored.
        val sceneFile = mAdapter.data.firstOrNull()?.fileUploadUrl
        if (sceneFile == null) {
            ToastUtils.showShort("请先添加现场文件！")
            return
        }
        mViewModel.commitScene(createHttpBody(SceneApplyDto(user.uid.toString(), version, sceneFile)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, a cancelled picker and a result without data.
        if (requestCode != FilePickerConst.REQUEST_CODE_DOC || resultCode != Activity.RESULT_OK || data == null) return
        // Only the first selection is used, matching the limit of one.
        val uri = data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS)?.firstOrNull() ?: return
        // Null when the uri cannot be turned into a file path; the upload works from a real path.
        val path = ContentUriUtils.getFilePath(this, uri)
        if (path == null) {
            ToastUtils.showShort("无法读取该文件！")
            return
        }
        // An application takes only the PDF report and the Word form.
        if (apply == 0 && !(path.endsWith(".pdf") || path.endsWith(".doc") || path.endsWith(".docx"))) {
            ToastUtils.showShort("只支持PDF和Word类型的文件！")
            return
        }
        ToastUtils.showShort("文件上传中...")
        // The callback runs on the main thread once the file is stored; a failed upload shows a
        // toast from OSSFileManager and adds nothing.
        OSSFileManager.getInstance().upload(path) {
            // Rows are appended in completion order. With two uploads in flight, whichever
            // finishes first comes first, and so decides which file commitApply picks first.
            mAdapter.addData(
                FileApplyBean(
                    FileUtils.getFileName(path),
                    path,
                    FileUtils.getSize(path),
                    TimeUtils.getNowString(),
                    it
                )
            )
        }
    }
}
