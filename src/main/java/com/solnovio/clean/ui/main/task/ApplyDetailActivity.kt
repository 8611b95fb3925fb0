/*
 * Shows one application, with file links and an approve button for officials, and lists the user's
 * own applications below it. Two view models work side by side. mViewModel loads the detail and
 * sends the approval; each approval success reloads the detail. mTimeLineViewModel loads the
 * records list once. The click handlers are separate classes given this activity. The approval
 * dialog reads mViewModel's current detail to choose the new status, and the button is shown only
 * after a detail has arrived.
 */
package com.solnovio.clean.ui.main.task

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityApplyDetailBinding
import com.solnovio.clean.manager.GlideUtils
import com.solnovio.clean.ui.main.task.adapter.TaskTimeLineAdapter
import com.solnovio.clean.ui.main.task.bean.ApplyDetailDto
import com.solnovio.clean.ui.main.task.bean.TaskCompanyApplyDto
import com.solnovio.clean.ui.main.task.bean.TimeLineApplyBean
import com.solnovio.clean.ui.main.task.view_model.ApplyDetailViewModel
import com.solnovio.clean.ui.main.task.view_model.TaskTimeLineViewModel
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 申请详情：申请信息和相关文件下载，政务账号可审批；下面列出本账号的申请记录
 */
class ApplyDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityApplyDetailBinding.inflate(layoutInflater) }

    /**
     * Read by ConfirmClickListener to send the approval.
     */
    val mViewModel: ApplyDetailViewModel by ViewModelLazy(
        ApplyDetailViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this)
    )

    /**
     * Separate from mViewModel; it only supplies the records list.
     */
    private val mTimeLineViewModel: TaskTimeLineViewModel by viewModels()

    /**
     * Reuses the file row layout; each record is shown as a TimeLineApplyBean.
     */
    private val mAdapter by lazy { TaskTimeLineAdapter(R.layout.rv_file) }

    /** 申请 id */
    val id: String by lazy { intent.getStringExtra("id") ?: "" }

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.llBack.onClick(block = BackClickListener(this))
        // Registered now, but the button stays hidden until a detail arrives and allows it.
        binding.tvConfirm.onClick(block = ConfirmClickListener(this))
        // Shown once the detail says the application waits for this official.
        binding.tvConfirm.visibility = View.GONE
        // The records list sits in the files section, under its own heading.
        binding.tvFileDesc.text = "申请记录"
        // Added in code, after the layout's own children in llApplyFiles.
        binding.llApplyFiles.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ApplyDetailActivity)
            // Nested scrolling off, so the list moves with the page instead of scrolling on its
            // own.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        })
    }

    override fun initData() {
        mViewModel.mApplyDetailBean.observe(this) {
            binding.tvApplyTitle.text = it.enterpriseName
            binding.tvStatus.text = statusText(it.status)
            binding.tvApplyMan.text = it.applyName
            binding.tvApplyTime.text = it.createTime
            binding.tvApplyEdMan.text = it.reviewerName
            binding.tvApplySuggestion.text = it.guidance
            GlideUtils.loadImage(this, it.portrait, binding.img)
            // Handlers are rebuilt on each detail, so after a reload they use the new file
            // addresses.
            binding.tvPdf.onClick(block = PdfClickHandler(it.pdfUrl, this, it.pdfName))
            binding.tvWord.onClick(block = PdfClickHandler(it.wordUrl, this, it.wordName))
            binding.tvGuideFile.onClick(block = GuideClickHandler(it.guideFile, this))
            binding.tvSurveyFile.onClick(block = DownloadClickListener(it.surveyFile, this))
            // Officials review an application waiting for the material review (0) or back from the
            // scene check (1, 3).
            binding.tvConfirm.visibility =
                if (user.userType == 2 && it.status in listOf(0, 1, 3)) View.VISIBLE else View.GONE
        }
        // After approving a status-0 application it becomes 1, which still shows the button; the
        // next approval then sets 4 or 5.
        mViewModel.mApplyYesNotBean.observe(this) {
            ToastUtils.showShort("审批成功！")
            getApplyDetail()
        }
        mTimeLineViewModel.mPersonCompanyListBean.observe(this) { list ->
            mAdapter.setNewInstance(list.rows.map {
                // Records have no file path, so the row gets an empty path and carries the status
                // label in the size slot.
                TimeLineApplyBean(it.title, "", statusText(it.status), it.applyTime)
            }.toMutableList())
        }
        getApplyDetail()
        // Only the first page of 20 records is asked for; the list is not paged further.
        mTimeLineViewModel.getMyTaskApplyList(
            createHttpBody(TaskCompanyApplyDto(user.uid.toString(), 1, 20, version))
        )
    }

    private fun getApplyDetail() {
        mViewModel.getApplyDetail(createHttpBody(ApplyDetailDto(id, user.uid.toString(), version)))
    }

    /**
     * Same labels as the application list.
     */
    private fun statusText(status: Int): String = when (status) {
        -1 -> "已撤回"
        // Any code outside -1 to 5 shows an empty label.
        0 -> "待材料审核"
        1 -> "材料审核通过"
        2 -> "材料审核未通过"
        3 -> "整改中"
        4 -> "初审通过"
        5 -> "初审不通过"
        else -> ""
    }
}
