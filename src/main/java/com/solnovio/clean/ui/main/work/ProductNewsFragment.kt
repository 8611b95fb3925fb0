/*
 * Shows a paged list of policy articles with pull-to-refresh and load-more, and opens the tapped
 * article. A refresh or load-more sets page and calls getPolicyList, which sends a request through
 * ProductNewsListViewModel. The response comes back through the mPolicyOrProductBean observer,
 * which replaces the list or appends to it depending on page, so page is state shared by the
 * listeners, the request and the observer. initData registers the observer before the first
 * request.
 */
package com.solnovio.clean.ui.main.work

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentProductNewsListBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.work.adapter.PolicyListAdapter
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductDto
import com.qmuiteam.qmui.util.QMUIPackageHelper

/**
 * @Note     产品政策列表
 */
class ProductNewsFragment : BaseFragment() {

    /**
     * Fragment-scoped ViewModel: its mPolicyOrProductBean delivers each page, and its uiState
     * reports failed requests.
     */
    private val mViewModel by viewModels<ProductNewsListViewModel>()

    private val binding by lazy {
        FragmentProductNewsListBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        PolicyListAdapter(R.layout.rv_policy_product)
    }

    // 页数
    private var page = 1

    override fun getContentView(): View = binding.root

    override fun initView(bundle: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // A showFlag other than 0 or 1 matches no branch, so the tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 控制显示,0查看html,1查看原文
            when(mAdapter.data[position].showFlag) {
                0 -> { // html
                    // The HTML viewer gets the item id as a string, plus a type that marks the
                    // content as a policy.
                    ARouter.getInstance().build("/app/WebHtmlViewActivity")
                        .withString("id", "${mAdapter.getItem(position).id}")
                        .withInt("type", WorkFragment.WEB_HTML_TYPE_POLICY).navigation()
                }
                1 -> { // 跳转链接URL
                    ARouter.getInstance().build("/app/WebActivity")
                        .withString("urlPath", mAdapter.getItem(position).urlGo).navigation()
                }
            }
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Resetting to 1 makes the observer treat the response as a first page and replace
                // the list.
                page = 1
                getPolicyList()
            }
            setOnLoadMoreListener {
                // page is raised before the request so the observer sees page > 1 and appends.
                page += 1
                getPolicyList()
            }
        }
    }

    override fun initData() {
        // The lambda lowers page by one, undoing the increment made before a load-more.
        binding.refreshLayout.finishOnError(this, mViewModel.uiState) { page-- }
        mViewModel.mPolicyOrProductBean.observe(this) {
            // A zero total clears the list, shows the empty layout and stops load-more, whatever
            // page was asked for.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // A later page is appended. Load-more is re-enabled while fewer items are shown
                // than total, and ends once the total is shown.
                if (page > 1) {
                    mAdapter.addData(it.rows)
                    // Example with total 45 and 20 rows per page: after page 2, 40 < 45 keeps
                    // load-more on; after page 3, 45 rows ends it.
                    if (mAdapter.data.size < it.total) binding.refreshLayout.setEnableLoadMore(
                        true
                    ) else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // The first page replaces the whole list.
                    if (it.rows.size == 0) {
                        mAdapter.setNewInstance(null)
                    } else {
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }
                    // Example: a total of 15 with 15 rows on the first page ends loading, while a
                    // total of 45 leaves load-more open.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                }
            }
            // Both indicators are closed on every response, because the observer does not track
            // which gesture started the request.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        // The first load runs with page at 1, after the observer is in place.
        getPolicyList()
    }

    private fun getPolicyList() {
        // Asks for the current page, 20 rows at a time.
        val dto = PolicyOrProductDto(
            articleType = 2, // 固定2
            pageNum = page,
            pageSize = 20,
            userId = user.uid,
            version = QMUIPackageHelper.getAppVersion(activity)
        )
        mViewModel.getPolicyOrProductListJson(createHttpBody(dto))
    }
}
