/*
 * Shows a paged list of common questions, requesting 20 rows at a time through
 * NormalQuestionListViewModel and opening a web view screen for a tapped row. The page field is
 * shared by the refresh and load-more listeners, the request builder and the LiveData observer.
 * Refresh sets it to 1 and load-more increments it. The observer then reads it to decide whether
 * the arriving rows replace or extend the list, and compares the list size with the server total
 * to decide whether more pages remain.
 */
package com.solnovio.clean.ui.normal_question

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.databinding.ActivityNormalQuestionListBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.normal_question.adapter.NormalQuestionListAdapter
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListDto
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

class NormalQuestionListActivity:BaseActivity() {
    private val binding by lazy { ActivityNormalQuestionListBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    private val viewModel: NormalQuestionListViewModel by viewModels()

    private val mAdapter by lazy { NormalQuestionListAdapter(R.layout.rv_normal_question_list) }
    /**
     * Must match the page of the request whose result arrives next, since the observer reads it to
     * choose between replacing and appending rows.
     */
    private var page = 1

    companion object {
        const val WEB_HTML_TYPE_QUESTION = 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }
        binding.layoutTitle.tvTitle.text="常见问题"


        refreshUiState(viewModel.uiState)
        binding.rvList.layoutManager=LinearLayoutManager(this)
        binding.rvList.adapter=mAdapter
        // Passes the tapped row's id as a string and type 2 (WEB_HTML_TYPE_QUESTION) to the web
        // view route.
        mAdapter.setOnItemClickListener{ _, _, position->
            ARouter.getInstance().build("/app/WebHtmlViewActivity")
                .withString("id",mAdapter.getItem(position).id.toString())
                .withInt("type", WEB_HTML_TYPE_QUESTION)
                .navigation()

        }
        binding.refreshLayout.setOnRefreshListener {
            page =1
            getQuestionList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getQuestionList()
        }
    }

    override fun initData() {
        // The block steps page back, so after a failed load-more the next attempt asks for the
        // same page again.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mNormalQuestionList.observe(this){
            when{
                // A total of zero wins over the page check, so an empty result clears the list and
                // shows the empty layout on any page.
                it.total==0->{
                    mAdapter.setEmptyView(R.layout.base_layout_empty)
                    mAdapter.setNewInstance(null)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()

                }
                // The first page replaces the adapter contents and a later page is appended;
                // paging closes once the list holds the server's total.
                page==1->{
                    if(it.rows.size==0){
                        mAdapter.setNewInstance(null)
                    }else{
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }
                    // For example, with a total of 45 the first page holds 20 rows, 20 is less
                    // than 45, and load-more stays available.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size>=it.total)
                }
                else->{
                    mAdapter.addData(it.rows)
                    // For example, page 3 adds 5 rows to 40, giving 45 against a total of 45, so
                    // no more data is signalled.
                    if(mAdapter.data.size<it.total){
                        binding.refreshLayout.setEnableLoadMore(true)
                    }else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both finish calls run for every result, so whichever indicator started the request
            // stops.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        getQuestionList()
    }

    private fun getQuestionList() {
        // The body carries the user's uid, the current page, a page size of 20 and the app
        // version.
        viewModel.getNormalQuestionList(createHttpBody(NormalQuestionListDto(user.uid.toString(),page,20,QMUIPackageHelper.getAppVersion(this))))
    }
}
