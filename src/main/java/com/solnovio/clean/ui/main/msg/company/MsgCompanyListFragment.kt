/*
 * Shows a paged list of messages in a pull-to-refresh list, and tapping a row opens the detail
 * screen with that item's id. Refresh, load-more and resume all set the shared page counter and
 * then call getExportMsgList, which posts the request through the view model. The observer then
 * handles each result in one of three ways, chosen from total and page: it shows the empty view,
 * replaces the whole list, or appends the new rows.
 */
package com.solnovio.clean.ui.main.msg.company

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentMsgCompanyListBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.msg.adapter.MsgCompanyListAdapter
import com.solnovio.clean.ui.main.msg.bean.MsgListDto
import com.qmuiteam.qmui.util.QMUIPackageHelper

class MsgCompanyListFragment : BaseFragment() {
    private val binding by lazy {
        FragmentMsgCompanyListBinding.inflate(layoutInflater)
    }

    private val viewModel: MsgCompanyListViewModel by viewModels()

    private val mAdapter by lazy { MsgCompanyListAdapter(R.layout.rv_compnay_msg_list) }

    /**
     * The page number is 1-based and is shared by every loader. The observer reads it to tell the
     * first page from later ones.
     */
    private var page = 1

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(viewModel.uiState)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // The id is taken from the adapter's current item at the tapped position and passed as a
        // string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/MsgDetailActivity")
                .withString("id", mAdapter.getItem(position).id.toString()).navigation()
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getExportMsgList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getExportMsgList()
        }
    }

    override fun initData() {
        // The callback steps page back by one, which undoes the increment made by load-more, so
        // the same page can be requested again.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        //消息列表数据
        viewModel.mCommitMsgListBean.observe(this) {
            when {
                // A total of 0 is checked before page, so it always clears the list, shows the
                // empty view and closes load-more, whichever page was asked for.
                it.total == 0 -> {
                    mAdapter.setEmptyView(R.layout.base_layout_empty)
                    mAdapter.setNewInstance(null)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The first page replaces the adapter; load-more ends once it holds the total.
                page == 1 -> {
                    if (it.rows.size == 0) {
                        mAdapter.setNewInstance(null)
                    } else {
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }

                    // For example, a total of 45 with 20 rows loaded leaves load-more open.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                }
                else -> {
                    // A later page is appended to what is already shown; load-more stays
                    // enabled while fewer items than total are loaded.
                    mAdapter.addData(it.rows)
                    // After pages 1 and 2 with a total of 45, there are 40 items, so load-more
                    // stays open. Page 3 adds 5 more, reaching 45, which closes it.
                    if (mAdapter.data.size < it.total) binding.refreshLayout.setEnableLoadMore(true)
                    else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

            }

            // Both indicators are stopped after every result, because the same observer serves
            // both refresh and load-more.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
    }


    /**
     * Builds the request for the current page with a fixed page size of 20.
     */
    private fun getExportMsgList() {
        // The page is read when the request is built, so callers must set page before calling.
        val dto = MsgListDto(
            user.uid.toString(),
            page,
            "",
            20,
            QMUIPackageHelper.getAppVersion(activity)
        )
        viewModel.getExportMsgList(createHttpBody(dto))
    }

    /**
     * Fetches again from the first page on every resume, so returning from the detail screen
     * reloads the list.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getExportMsgList()
    }
}
