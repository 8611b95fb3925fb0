/*
 * Shows a paged list of shared messages with pull-to-refresh and load-more. Each request carries
 * the user's uid, the current page, a page size of 20 and the app version, and is sent through
 * PersonListViewModel. The observer on mCommitMsgListBean either replaces or appends adapter data,
 * depending on page. The page field is shared by the refresh and load-more listeners, the observer
 * and the error callback, so its value at the time a result arrives decides how that result is
 * shown.
 */
package com.solnovio.clean.ui.main.msg

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityExportMsgListBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.msg.adapter.MsgExportListAdapter
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListDto
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

class PersonListActivity : BaseActivity() {

    private val binding by lazy { ActivityExportMsgListBinding.inflate(layoutInflater) }
    private val viewModel: PersonListViewModel by viewModels()
    private val mAdapter by lazy { MsgExportListAdapter(R.layout.rv_export_msg_list) }
    /**
     * Pages are 1-based. Refresh resets page to 1, and load-more increments it before the request
     * is sent.
     */
    private var page = 1

    override fun getContentView(): View = binding.root

    override fun initView(bundle: Bundle?) {
        binding.layoutTitle.run {
            llBack.onClick { onBackPressed() }
            tvTitle.text = "共享的留言"
        }
        refreshUiState(viewModel.uiState)
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@PersonListActivity)
            adapter = mAdapter
        }

        // The clicked row's id is passed as a string extra to the detail route.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/MsgDetailActivity")
                .withString("id", mAdapter.getItem(position).id.toString()).navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getPersonList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getPersonList()
        }
    }

    override fun initData() {
        // The lambda undoes the increment made by load-more, so that the next load-more asks for
        // the same page again.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mCommitMsgListBean.observe(this, {
            // A total of 0 shows the empty layout and stops further loading, whatever the value of
            // page.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (page == 1) {
                if (it.rows.size == 0) {
                    mAdapter.setNewInstance(null)
                } else {
                    mAdapter.setNewInstance(it.rows.toMutableList())
                }
                // For example, with total 45 the first 20 rows leave more to load, while with
                // total 15 there is nothing more to load.
                binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
            } else {
                // A later page appends instead of replacing; load-more stays enabled while fewer
                // items than total are shown.
                mAdapter.addData(it.rows)
                // For example, pages of 20, 20 and 5 rows reach 45 ≥ 45, so loading ends with no
                // more data.
                if (mAdapter.data.size < it.total) {
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // Both indicators are finished on every result, so whichever one was active stops
            // spinning.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        })
        // The first request is sent only after the observer is attached, with page still at 1.
        getPersonList()
    }

    private fun getPersonList() {
        val body = createHttpBody(
            NormalQuestionListDto(
                user.uid.toString(),
                page,
                20,
                QMUIPackageHelper.getAppVersion(this@PersonListActivity)
            )
        )
        viewModel.getPersonMsgList(body)
    }

    companion object {
        const val WEB_HTML_TYPE_QUESTION = 2
    }
}
