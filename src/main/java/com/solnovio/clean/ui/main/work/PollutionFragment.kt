/*
 * Shows a paged list of policy or product items in a refreshable RecyclerView. Pull-to-refresh
 * resets `page` to 1 and load-more increments it, and both call `getPolicyList`, which sends a
 * request built from `page` through `PollutionViewModel`. The observer on the view model's
 * LiveData replaces the list for page 1 and appends for later pages, then ends the refresh and
 * load-more indicators. The shared `page` field ties the three together: it must hold the
 * requested page when the response arrives.
 */
package com.solnovio.clean.ui.main.work

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentPollutionListBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.work.adapter.PolicyListAdapter
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductDto
import com.qmuiteam.qmui.util.QMUIPackageHelper

class PollutionFragment : BaseFragment() {
    private val binding by lazy { FragmentPollutionListBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { PolicyListAdapter(R.layout.rv_policy_product) }
    private var page = 1
    private val mViewModel by viewModels<PollutionViewModel>()

    override fun getContentView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // A `showFlag` of 0 opens the HTML page for the item's id with the policy type, and 1
        // opens a web page at `urlGo`; any other value ignores the tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].showFlag) {
                0 -> ARouter.getInstance().build("/app/WebHtmlViewActivity")
                    .withString("id", mAdapter.getItem(position).id.toString())
                    .withInt("type", WorkFragment.WEB_HTML_TYPE_POLICY)
                    .navigation()
                1 -> ARouter.getInstance().build("/app/WebActivity")
                    .withString(
                        "urlPath",
                        mAdapter.getItem(position).urlGo
                    ).navigation()
            }
        }
        // Resetting to 1 makes the observer replace the list instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getPolicyList()
        }
        // `page` is raised before the request, so the observer sees the page it asked for.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getPolicyList()
        }
    }

    override fun initData() {
        // The block steps `page` back by one, so a failed load-more asks for the same page next
        // time.
        binding.refreshLayout.finishOnError(this, mViewModel.uiState) { page-- }
        mViewModel.mPolicyOrProductBean.observe(this) {
            // A total of 0 shows the empty view, clears the items and stops further load-more.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The first page replaces the whole list and a later page is appended; load-more
                // ends once the list holds the server's total.
                if (page == 1) {
                    if (it.rows.size == 0)
                        mAdapter.setNewInstance(null)
                    else
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    // Example: total 35 and 20 rows give 20 < 35, so load-more stays on; a second
                    // page of 15 rows reaches 35 and ends it.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                } else {
                    mAdapter.addData(it.rows)
                    //判断是否是最后一页
                    if (mAdapter.data.size < it.total)
                        binding.refreshLayout.setEnableLoadMore(true)
                    else
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // Both indicators are closed on every result, since either refresh or load-more may
            // have started it.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        getPolicyList()
    }

    private fun getPolicyList() {
        mViewModel.getPolicyOrProductListJson(
          createHttpBody(
            PolicyOrProductDto(
              3, page, 20, user.uid, QMUIPackageHelper.getAppVersion(
                activity)
            )
          )
        )
    }
}
