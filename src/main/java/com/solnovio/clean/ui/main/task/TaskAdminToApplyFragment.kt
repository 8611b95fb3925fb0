/*
 * Shows a paged list of admin apply entries that the user can refresh by swiping and extend by
 * loading more. Each request is built from the shared page field and sent through the view model.
 * The result comes back on mAdminListBean, observed in initData, which reads page again to decide
 * whether to replace or append rows. Load-more raises page before asking, and the callback passed
 * to finishOnError lowers it again. Resuming the fragment asks for page 1 again.
 */
package com.solnovio.clean.ui.main.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentTaskAdminToDoBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.task.adapter.TaskCompanyListAdapter
import com.solnovio.clean.ui.main.task.bean.TaskAdminApplyListDto
import com.solnovio.clean.ui.main.task.view_model.TaskToApplyViewModel
import com.qmuiteam.qmui.util.QMUIPackageHelper

class TaskAdminToApplyFragment : BaseFragment() {
    private val binding by lazy { FragmentTaskAdminToDoBinding.inflate(layoutInflater) }
    private val viewModel: TaskToApplyViewModel by viewModels()
    private val mAdapter by lazy { TaskCompanyListAdapter(R.layout.rv_task_person_company) }
    /**
     * The observer reads this when a result arrives, so it must still hold the number of the page
     * that was requested.
     */
    private var page = 1

    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // Opens the detail screen and passes the tapped row's id as a string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/app/ApplyDetailActivity").withString("id", mAdapter.data[position].id.toString()).navigation()
        }
        binding.refreshLayout.setOnRefreshListener {

            page = 1
            getMyApplyList()
        }
        // The page number goes up before the request is sent; the callback set in initData can
        // lower it again.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getMyApplyList()
        }
    }

    override fun initData() {
        // The callback steps page back by one, undoing a load-more increment so that a later
        // attempt asks for the same page.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mAdminListBean.observe(this, Observer {
            // A total of zero shows the empty layout, clears the rows and turns off further
            // load-more.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The first page replaces the whole list and a later page is appended; load-more
                // stops once the list holds the server's total.
                if (page == 1) {
                    if (it.rows.size != 0) {
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    } else {
                        mAdapter.setNewInstance(null)
                    }
                    // For example, a total of 15 with 15 rows on page 1 means no more data, while
                    // a total of 45 leaves load-more on.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                } else {
                    mAdapter.addData(it.rows)
                    if (mAdapter.data.size < it.total) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both finish calls run after every result, so whichever indicator is active stops.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        })
        getMyApplyList()
    }

    private fun getMyApplyList() {
        // Asks for the current page, 20 rows at a time.
        val dto =
            TaskAdminApplyListDto(
                user.uid.toString(), page, 0, 20, QMUIPackageHelper.getAppVersion(
                    activity
                )
            )
        // The answer arrives through mAdminListBean, not as a return value.
        viewModel.getAdminApplyList(createHttpBody(dto))
    }

    /**
     * This fetches again from the first page.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getMyApplyList()
    }
}
