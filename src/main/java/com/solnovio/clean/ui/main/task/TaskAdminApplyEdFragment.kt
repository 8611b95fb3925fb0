/*
 * Shows a paged, pull-to-refresh list of applications fetched with status value 3 and opens a
 * detail screen when a row is tapped. Refresh, load-more and onResume each set the shared page
 * counter and then call getMyApplyList, which sends the request through the view model. The
 * mTaskEdBean observer then either replaces or appends adapter rows. It uses the server's total to
 * decide whether more pages can load, and it stops both refresh and load-more spinners on every
 * result.
 */
package com.solnovio.clean.ui.main.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentTaskAdminEdBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.task.adapter.TaskCompanyListAdapter
import com.solnovio.clean.ui.main.task.bean.TaskAdminApplyListDto
import com.solnovio.clean.ui.main.task.view_model.TaskApplyEdViewModel
import com.qmuiteam.qmui.util.QMUIPackageHelper

class TaskAdminApplyEdFragment : BaseFragment() {

    private val binding: FragmentTaskAdminEdBinding by lazy { FragmentTaskAdminEdBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TaskApplyEdViewModel>()
    /**
     * Each row is inflated from rv_task_person_company.
     */
    private val mAdapter by lazy { TaskCompanyListAdapter(R.layout.rv_task_person_company) }
    /**
     * The page number starts at 1 and is shared by every request path, so it must be set before
     * getMyApplyList runs.
     */
    private var page = 1


    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // The route gets the tapped row's id as the string extra "id".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/ApplyDetailActivity").withString("id",mAdapter.data[position].id.toString()).navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getMyApplyList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getMyApplyList()
        }
    }

    override fun initData() {
        // The callback handed to finishOnError steps page back by one, so after a load-more moves
        // page from 2 to 3 and is rolled back, the next load-more asks for page 3 again.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mTaskEdBean.observe(this,{
            // A total of 0 clears the rows, shows the empty layout and blocks further loading.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The first page replaces the list; paging ends once it holds the server's total.
                if (page == 1) {
                    if (it.rows.size ==0){
                        mAdapter.setNewInstance(null)
                    }else{
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }
                    // For example, if total is 45 and the first page holds 20 rows, 20 < 45 keeps
                    // load-more available.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                } else {
                    // A later page is appended; load more is re-enabled while fewer items are
                    // shown than total.
                    mAdapter.addData(it.rows)
                    // With 20 rows per page and a total of 45, page 3 adds 5 rows, which brings
                    // the size to 45 and ends paging.
                    if (mAdapter.data.size < it.total) {
                        binding.refreshLayout.isEnableLoadMore = true
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both finish calls run on every result, because either a refresh or a load-more may
            // have started the request.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        })
        getMyApplyList()
    }

    /**
     * 获取已经通过的
     */
    private fun getMyApplyList() {
        // Requests the current page, 20 rows at a time, with the fixed status value 3 for this
        // list.
        val myApplyListDto = TaskAdminApplyListDto(
            user.uid.toString(),
            page,
            3,
            20,
            QMUIPackageHelper.getAppVersion(activity)
        )
        // The user uid in the DTO comes from the base fragment's user, and createHttpBody wraps
        // the DTO for the view model call.
        viewModel.getTaskEdList(createHttpBody(myApplyListDto))

    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so returning from the detail screen
        // refreshes the list.
        page = 1
        getMyApplyList()
    }

}
