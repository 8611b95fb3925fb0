/*
 * Shows a message screen with two panes: a form for sending a titled message, and a paged
 * pull-to-refresh list of either expert or personal messages. The icon buttons switch panes; for
 * the list they also set index, which picks the ViewModel request, and reset page to 1. The first
 * load in initData, refresh and load-more all build a request body from the user id, page, a page
 * size of 20 and the app version. One list observer then replaces or appends rows depending on
 * page. When a load fails, page is stepped back so the next load-more asks for the same page
 * again.
 */
package com.solnovio.clean.ui.main.msg.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentMsgBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.main.msg.adapter.MsgCompanyListAdapter
import com.solnovio.clean.ui.main.msg.bean.CommitMsgDto
import com.solnovio.clean.ui.main.msg.bean.MsgListDto
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper

class MsgCompanyFragment : BaseFragment() {

    // 0: expert message list, 1: personal message list
    private var index : Int =0
    override fun getContentView(): View {
        return binding.root
    }

    private val binding: FragmentMsgBinding by lazy {
        FragmentMsgBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<MsgCompanyListViewModel>()

    private val mAdapter : MsgCompanyListAdapter by lazy {
        MsgCompanyListAdapter(R.layout.rv_compnay_msg_list)
    }

    /**
     * Current page number, starting at 1; refresh resets it, load-more raises it before fetching,
     * and a failed load lowers it.
     */
    private var page : Int = 1
    override fun initView(bundle: Bundle?) {
        refreshUiState(viewModel.uiState)
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The counter shows only the current length, so 12 typed characters display as
                // 12/50.
                binding.tvTitleNum.text = s.length.toString() + "/50"
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.tvContentNum.text = s.length.toString() + "/1000"
            }
        })
        binding.btnReset.onClick {
            ConfirmDialog2Btn(activity).apply {
                setMessage("是否清除当前填写的内容?")
            }.show {
                // Both fields are cleared only inside the block passed to show, so closing the
                // dialog any other way keeps the text.
                binding.etContent.text = null
                binding.etTitle.text= null
            }
        }
        binding.btnCommit.onClick {
            // Stays false unless both fields hold non-blank text, and then the toast below asks
            // the user to fill them in.
            var nextToCommit = false
            // Both fields are checked as they are sent, trimmed, so whitespace-only input is refused.
            if(binding.etTitle.text.toString().trim().isNotEmpty() && binding.etContent.text.trim().isNotEmpty()){
                nextToCommit = true
                ConfirmDialog2Btn(activity).apply {
                    setMessage("是否提交当前填写的内容?")
                }.show {
                    // The text is read again inside the confirm block, so what is sent is the
                    // trimmed text at the moment of confirming.
                    val title = binding.etTitle.text.toString().trim()
                    val content = binding.etContent.text.toString().trim()
                    val uid = user.uid.toString()
                    val version = QMUIPackageHelper.getAppVersion(activity)
                    val param =
                        CommitMsgDto(title, content, uid, version)
                    // The reply is handled by the mCommitMsgBean observer in initData, which shows
                    // a toast and clears the form.
                    viewModel.commitMsg(createHttpBody(param))
                }
            }
            if(!nextToCommit){
                ToastUtils.showShort("请先填写相应的问题标题或者问题内容！")
            }
        }

        binding.ivPersonMsg.onClick {
            ARouter.getInstance().build("/app/ExportListActivity").navigation()
        }


        binding.ivCommitMsg.onClick {
            // The form and the list share one area, so showing one pane hides the other.
            binding.conCommitMsg.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        }
        binding.ivSeeMsg.onClick {
            binding.conCommitMsg.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            index = 0
            page = 1
            getExportMsgList()
        }

        binding.ivPersonMsg.onClick {
            binding.conCommitMsg.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            index = 1
            page =1
            getPersonList()
        }

        refreshUiState(viewModel.uiState)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter =mAdapter
        // The row's id is passed to the detail screen as a string extra named id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/app/MsgDetailActivity")
                .withString("id", mAdapter.getItem(position).id.toString()).navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page =1
            if(index == 0){
                getExportMsgList()
            }else{
                getPersonList()
            }

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // page goes up before the request, so after pages 1 and 2 the next load-more asks for
            // page 3.
            page++
            if(index == 0){
                getExportMsgList()
            }else{
                getPersonList()
            }
        }
    }

    private fun getExportMsgList(){
        val uid = user.uid.toString()
        val version = QMUIPackageHelper.getAppVersion(activity)
        // Asks for the current page, 20 rows at a time.
        val param =
            MsgListDto(uid, page, "", 20,version)
        viewModel.getExportMsgList(createHttpBody(param))
    }
    private fun getPersonList(){
        val uid = user.uid.toString()
        val version = QMUIPackageHelper.getAppVersion(activity)
        val param =
            NormalQuestionListDto(uid,page,20,version)
        viewModel.getPersonMsgList(createHttpBody(param))
    }

    override fun initData() {
        // If a request fails, page is stepped back so the page that failed is asked for again.
        binding.refreshLayout.finishOnError(this, viewModel.uiState) { page-- }
        viewModel.mCommitMsgListBean.observe(this) {
            // A total of 0 shows the empty layout and stops load-more.
            if (it.total == 0) {
                mAdapter.setEmptyView(R.layout.base_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The first page replaces the list and a later page is appended; paging stops
                // once the list holds the server's total.
                if (page == 1) {
                    if(it.rows.size == 0){
                        mAdapter.setNewInstance(null)
                    }else{
                        mAdapter.setNewInstance(it.rows.toMutableList())
                    }
                    // With a total of 45 and 20 rows, 20 < 45, so load-more stays enabled.
                    binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
                } else {
                    mAdapter.addData(it.rows)
                    // Continuing with a total of 45, page 2 brings the list to 40, which keeps
                    // load-more on, and page 3 adds 5 more, reaching 45, which ends paging.
                    if (mAdapter.data.size < it.total) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both indicators are closed on every response, so the spinner stops whether the data
            // came from a refresh or a load-more.
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        // The first load is page 1 of the expert list, which matches the starting index of 0.
        getExportMsgList()
        viewModel.mCommitMsgBean.observe(this){
            ToastUtils.showShort("提交留言成功！")
            binding.etContent.text=null
            binding.etTitle.text=null
        }
    }
}
