/*
 * Shows a company user's paged list of recent applications and a four-step progress indicator, and
 * decides whether a new application may be started. Pull-to-refresh sets page to 1 and load-more
 * increments it; both then call getMyApplyList. The list observer reads the same page field to
 * choose between replacing and appending, so page must change before each request. Flow-point
 * results separately switch on step icons and arrows and show or hide the upload section. onResume
 * resets paging and fetches both again, so the screen is reloaded whenever the fragment resumes.
 */
package com.solnovio.clean.ui.main.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentTaskCompanyBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.task.adapter.TaskCompanyListAdapter
import com.solnovio.clean.ui.main.task.bean.TaskCompanyApplyDto
import com.solnovio.clean.ui.main.task.view_model.TaskCompanyViewModel
import com.solnovio.clean.ui.main.work.bean.WorkBeanDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

class TaskCompanyFragment : BaseFragment() {

    private val binding by lazy {
        FragmentTaskCompanyBinding.inflate(layoutInflater)
    }
    private val viewModel: TaskCompanyViewModel by viewModels()
    private val mAdapter by lazy {
        TaskCompanyListAdapter(R.layout.rv_task_person_company)
    }
    /**
     * Page number of the next list request, starting at 1; it is shared by both refresh listeners,
     * the request builder and the list observer.
     */
    private var page = 1
    /**
     * Recomputed only from a first-page result; it starts true, so the new-application button is
     * not blocked before any list has loaded.
     */
    private var isCanNewApply = true

    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * 常见问题
         */
        binding.tvQuestion.onClick {
            ARouter.getInstance().build("/app/NormalQuestionListActivity").navigation()
        }

        /**
         * 最近申请的列表
         */
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // The row's id is converted to a string before it is put under the "id" key.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/ApplyDetailActivity")
                .withString("id", mAdapter.data[position].id.toString())
                .navigation()
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getMyApplyList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            ++page
            getMyApplyList()
        }


        /**
         *  新建申请
         */
        binding.btnNewApply.onClick {
            // A new application requires userType 1, and otherwise a toast is shown instead. If
            // the adapter already has rows, the dialog warns that reapplying withdraws the earlier
            // application, and navigation is passed to show as its callback rather than run
            // directly.
            if (user.userType == 1) {
                if(isCanNewApply){
                    if(mAdapter.data.size==0){
                        ARouter.getInstance().build("/app/NewApplyActivity").withInt("apply",0).navigation()
                    }else{
                        val confirmDialog = ConfirmDialog2Btn(activity)
                        confirmDialog.setTitle("申请初审")
                        confirmDialog.setMessage("您的申请记录中有待审批的流程，如果再次申请将会自动撤回上次的申请内容,确定？")
                        confirmDialog.show {
                            ARouter.getInstance().build("/app/NewApplyActivity").withInt("apply",0).navigation()
                        }
                    }
                }else{
                    ToastUtils.showShort("您的申请已通过，请勿重复申请！")
                }
            } else {
                ToastUtils.showShort("企业信息不完整，请在 「个人中心」 -> 「企业信息」 填写企业信息！")
            }
        }

        /**
         *  上传标识审核
         */
        binding.llUploadSense.onClick {
            // Opens the same screen as a new application, but with apply set to 1 instead of 0.
            ARouter.getInstance().build("/app/NewApplyActivity").withInt("apply",1).navigation()
        }

        // Every step icon starts disabled and every arrow hidden until the first flow-point result
        // arrives.
        binding.ivCommit.isEnabled = false
        binding.ivApproving.isEnabled = false
        binding.ivApprovingXc.isEnabled = false
        binding.ivApproved.isEnabled = false
        binding.ivCommitArrowPass.visibility = View.GONE
        binding.ivApprovingArrowPass.visibility = View.GONE
        binding.ivApprovingXcArrowPass.visibility = View.GONE
        binding.ivIvApprovedArrowPass.visibility = View.GONE
    }

    override fun initData() {
        // The lambda given here steps page back by one, so when it runs it undoes the ++page of a
        // failed load-more.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mPersonCompanyListBean.observe(this) {
            // A zero total clears the list, shows the empty layout and stops further load-more,
            // whatever page was requested.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.file_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The first page replaces the whole list and a later page is appended; paging
                // ends once the list holds the server's total.
                if (page == 1) {
                    // only the first (latest) application decides whether a new one is allowed
                    isCanNewApply = !(it.rows.isNotEmpty() && it.rows[0].status == 1)
                    if (it.rows.size == 0) {
                        mAdapter.setNewInstance(null)
                    } else {
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }
                    // For example, with total 45 and 20 rows, more data is still allowed; with
                    // total 15 and 15 rows, paging stops at once.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                } else {
                    mAdapter.addData(it.rows)
                    // With total 45 and pages of 20, page 2 leaves 40 rows (still below 45), so
                    // load-more stays enabled; page 3 brings 45 rows and ends paging.
                    if (mAdapter.data.size < it.total) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both the refresh and load-more indicators are closed on every result, whichever
            // action started the request.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }

        getMyApplyList()

        viewModel.mTaskFlowPointListBean.observe(this) {
            // Each higher value shows one more arrow: "1" shows only the first and "4" shows all
            // four. Any other value leaves the arrows as they were.
            when (it.hanger) {
                "1" -> {
                    binding.ivCommitArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingArrowPass.visibility = View.GONE
                    binding.ivApprovingXcArrowPass.visibility = View.GONE
                    binding.ivIvApprovedArrowPass.visibility = View.GONE
                }
                "2" -> {
                    binding.ivCommitArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingXcArrowPass.visibility = View.GONE
                    binding.ivIvApprovedArrowPass.visibility = View.GONE
                }
                "3" -> {
                    binding.ivCommitArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingXcArrowPass.visibility = View.VISIBLE
                    binding.ivIvApprovedArrowPass.visibility = View.GONE
                }
                "4" -> {
                    binding.ivCommitArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingArrowPass.visibility = View.VISIBLE
                    binding.ivApprovingXcArrowPass.visibility = View.VISIBLE
                    binding.ivIvApprovedArrowPass.visibility = View.VISIBLE
                }
            }
            // Uses the same cumulative pattern for the step icons: the value n enables the first n
            // icons. Values outside "1" to "4" change nothing.
            when (it.point) {
                "1" -> {
                    binding.ivCommit.isEnabled = true
                    binding.ivApproving.isEnabled = false
                    binding.ivApprovingXc.isEnabled = false
                    binding.ivApproved.isEnabled = false
                }
                "2" -> {
                    binding.ivCommit.isEnabled = true
                    binding.ivApproving.isEnabled = true
                    binding.ivApprovingXc.isEnabled = false
                    binding.ivApproved.isEnabled = false
                }
                "3" -> {
                    binding.ivCommit.isEnabled = true
                    binding.ivApproving.isEnabled = true
                    binding.ivApprovingXc.isEnabled = true
                    binding.ivApproved.isEnabled = false
                }
                "4" -> {
                    binding.ivCommit.isEnabled = true
                    binding.ivApproving.isEnabled = true
                    binding.ivApprovingXc.isEnabled = true
                    binding.ivApproved.isEnabled = true
                }
            }

            // The upload section is shown only while canSubmit is true, and it is hidden again as
            // soon as a result arrives with canSubmit false.
            if (it.canSubmit) {
                binding.llUploadSense.visibility = View.VISIBLE
            } else {
                binding.llUploadSense.visibility = View.GONE
            }
        }
        getFlowPoint()
    }

    private fun getMyApplyList() {
        val dto =
            TaskCompanyApplyDto(user.uid.toString(), page, 20, QMUIPackageHelper.getAppVersion(activity))
        viewModel.getMyTaskApplyList(createHttpBody(dto))
    }

    private fun getFlowPoint() {
        val dto =
            WorkBeanDto(user.uid, QMUIPackageHelper.getAppVersion(activity))
        viewModel.getFlowPoint(createHttpBody(dto))
    }

    /**
     * initData also makes both requests, so when the fragment is first shown they may be sent
     * twice.
     */
    override fun onResume() {
        super.onResume()
        // Reloads from the first page, so the latest application is read again.
        page = 1
        getMyApplyList()
        getFlowPoint()
    }
}
