/*
 * Shows the platform message list page by page in a refresh layout, and lets the user filter it by
 * a status picked in a dialog. Refresh, load-more and the status dialog each set page first and
 * then call getCompanyMsgList, which builds the request from page and a status and sends it
 * through the view model. Results come back through the observer set in initData, which replaces
 * or extends the adapter's rows and decides whether more can load.
 */
package com.solnovio.clean.ui.main.msg.admin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentAdminMsgBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.msg.adapter.MsgAdminListAdapter
import com.solnovio.clean.ui.main.msg.bean.AdminMsgListBean
import com.solnovio.clean.ui.main.msg.bean.MsgListDto
import com.solnovio.clean.ui.main.msg.company.MsgAdminListViewModel
import com.solnovio.clean.view.StatusDialogFragment
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

//平台留言
 class MsgAdminFragment : BaseFragment() {
    private val binding by lazy { FragmentAdminMsgBinding.inflate(layoutInflater) }
    private val viewModel: MsgAdminListViewModel by viewModels()
    private val mAdapter: MsgAdminListAdapter by lazy {
        MsgAdminListAdapter(
            R.layout.rv_compnay_msg_list
        )
    }
    /**
     * Page number for the next request; it must be set before getCompanyMsgList runs, since the
     * request reads it at that moment.
     */
    private var page = 1

    /**
     * Last status chosen in the dialog. Refresh and load-more reuse it so paging stays within the
     * same filter; it starts empty, matching the first request.
     */
    private var curStatus = ""
    override fun getContentView(): View = binding.root

    override fun initView(bundle: Bundle?) {
        refreshUiState(viewModel.uiState)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        // Opens the detail route with the tapped row's id under the key id.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/MsgDetailActivity")
                .withString("id", mAdapter.getItem(position).id.toString())
                .navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getCompanyMsgList(curStatus)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            getCompanyMsgList(curStatus)
        }
        binding.rlStatus.onClick {
            val dialog = StatusDialogFragment()
            dialog.show(childFragmentManager, "input")
            // On confirm, the chosen value becomes the filter, paging restarts from page 1, and
            // the text returned with it is shown as the current status.
            dialog.setOnConfirmClickListener(object : StatusDialogFragment.ConfirmClickListener {
                override fun onClick(str: String, content: String?) {
                    curStatus = str
                    page = 1
                    getCompanyMsgList(str)
                    binding.tvStatus.text = content
                }
            })
        }

    }

    override fun initData() {
        // Gives finishOnError a lambda that steps page back by one, undoing the increment made
        // before a load-more request.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mAdminListBean.observe(this) {
            // A total of zero clears the list, shows the empty layout and stops further loading,
            // whatever page was asked for.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (page == 1) {
                // The first page replaces the list, a later page is appended.
                if (it.rows.size == 0) {
                    mAdapter.setNewInstance(null)
                } else
                    mAdapter.setNewInstance(it.rows as MutableList<AdminMsgListBean>)
                // Load-more is turned off once the rows shown reach total; with a total of 45, a
                // first page of 20 rows keeps it on.
                binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
            } else {
                mAdapter.addData(it.rows)
                // With a total of 45, page 2 brings the list to 40 rows, so loading stays on; page
                // 3 adds 5, reaching 45, and loading ends.
                if (mAdapter.data.size < it.total) {
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // Both indicators are stopped because the same observer serves refresh and load-more.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        getCompanyMsgList("")
    }

    private fun getCompanyMsgList(status: String) {
        // Asks for the current page, 20 rows at a time.
        val dto = MsgListDto(
            userId = user.uid.toString(), pageNum = page, status = status, pageSize = 20,
            version = QMUIPackageHelper.getAppVersion(activity)
        )
        viewModel.getAdminMsgList(createHttpBody(dto))
    }


}
