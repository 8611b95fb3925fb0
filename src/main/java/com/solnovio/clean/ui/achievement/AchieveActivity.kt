/*
 * Shows a paged list of performance records for the current user and lets each row open a web
 * detail page. For users with userType 1 it also offers a spreadsheet download and an Excel
 * upload. getAchieveList sends a page request through AchieveViewModel, and the mAchieveListBean
 * observer in initData fills the adapter and drives the refresh layout. Refresh, load-more,
 * onResume and the error handler all change page, so each request reads whatever value they last
 * left. An upload goes from the confirm dialog to onPickDoc, then onActivityResult, an OSS upload
 * and a view model call whose success reloads the list.
 */
package com.solnovio.clean.ui.achievement

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.api.serverUrl
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.base.common.popup.LoadingView
import com.solnovio.clean.databinding.ActivityAchieveAdminBinding
import com.solnovio.clean.ext.finishOnError
import com.solnovio.clean.ui.achievement.adapter.AchieveListAdapter
import com.solnovio.clean.ui.achievement.bean.AchieveDto
import com.solnovio.clean.ui.achievement.bean.UploadAchieveDto
import com.solnovio.clean.util.OSSFileManager
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.example.httpsender.parser.Android10DownloadFactory
import com.solnovio.clean.util.FileShareUtil
import com.qmuiteam.qmui.kotlin.onClick
import com.rxlife.coroutine.RxLifeScope
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.models.sort.SortingTypes
import droidninja.filepicker.utils.ContentUriUtils
import rxhttp.toDownload
import rxhttp.wrapper.param.RxSimpleHttp

class AchieveActivity: BaseActivity(){
    private val binding by lazy { ActivityAchieveAdminBinding.inflate(layoutInflater) }
    private val mViewModel by viewModels<AchieveViewModel>()

    /**
     * Page number sent with each request, starting at 1; refresh and onResume reset it, and
     * load-more increments it before the request is made.
     */
    private var page = 1

    private val mAdapter by lazy { AchieveListAdapter(R.layout.rv_achieve_list) }

    /**
     * Last file chosen in the picker; it is handed back to the picker as the preselected file and
     * replaced, not appended to, on each new pick.
     */
    private var docPaths = java.util.ArrayList<Uri>()

    override fun getContentView(): View = binding.root
    override fun initView(savedInstanceState: Bundle?) {

        refreshUiState(mViewModel.uiState)

        binding.tvTitle.text = "企业绩效列表"
        binding.llBack.onClick {
            onBackPressed()
        }
        binding.tvDownload.onClick {
            ToastUtils.showShort("文件开始下载...")
            // RxLifeScope ties the coroutine to this activity; the first block runs the download,
            // and the second block runs on any failure inside it.
            RxLifeScope(this@AchieveActivity).launch({
                val factory = Android10DownloadFactory(this@AchieveActivity,"清洁生产审核报告绩效表")
                val param = RxSimpleHttp.get(serverUrl("https://downloads.example/%E6%B8%85%E6%B4%81%E7%94%9F%E4%BA%A7%E5%AE%A1%E6%A0%B8%E6%8A%A5%E5%91%8A%E7%BB%A9%E6%95%88%E8%A1%A8%20.xlsx"))
                //以android10的方式下载文件，调用await()方法开始下载
                //最终返回的uri为Uri类型，可以通过解析Uri获取文件路径
                val uri = param.toDownload(factory).await()
                // The content Uri returned by the download is turned into a file path so
                // FileShareUtil can open the saved spreadsheet.
                val path = ContentUriUtils.getFilePath(this@AchieveActivity,uri)
                FileShareUtil.openFile(this@AchieveActivity,path)
            }, {
                ToastUtils.showShort("文件下载失败请重新下载")
                LoadingView.getInstance(this@AchieveActivity).dismiss()
            })
        }

        binding.btnUpload.onClick {
            ConfirmDialog2Btn(this@AchieveActivity).apply {
                setTitle("上传绩效")
                setMessage("上传绩效报表数据？")
            }.show {
                onPickDoc()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // Tapping a row opens WebActivity through ARouter, passing a detail address built from
        // that row's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/app/WebActivity")
                .withString(
                    "urlPath",
                    serverUrl("https://203.0.113.10/api/html/achievements/detail/${mAdapter.data[position].id}")
                )
                .navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getAchieveList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The increment comes before the request, so getAchieveList asks for the next page.
            page++
            getAchieveList()
        }
        // Download and upload are made visible only when userType is 1; for any other value this
        // code leaves them as the layout defines them.
        if(user.userType==1){
            binding.tvDownload.visibility = View.VISIBLE
            binding.btnUpload.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // The lambda given here steps page back by one, undoing the increment that load-more made
        // before its request.
        binding.refreshLayout.finishOnError(this, mViewModel.uiState) { page-- }
        // The first page replaces the whole list and a later page is appended; paging ends once
        // the list holds the server's total. Refresh and load-more are finished on every response.
        mViewModel.mAchieveListBean.observe(this){
            // A total of 0 shows the empty layout, clears the rows and stops further loading. For
            // example, with a total of 45 and 20 rows per page, page 1 holds 20 rows and page 2
            // brings the list to 40. Page 3 then adds 5, reaching 45 and ending paging.
            if(it.total == 0){
                mAdapter.setEmptyView(R.layout.file_layout_empty)
                mAdapter.setNewInstance(null)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else if (page == 1) {
                // The server can report a nonzero total with an empty first page; the list is then
                // cleared.
                if(it.rows.size == 0) {
                    mAdapter.setNewInstance(null)
                }else{
                    mAdapter.setNewInstance(it.rows.toMutableList())
                }
                binding.refreshLayout.setNoMoreData(mAdapter.data.size >= it.total)
            } else {
                mAdapter.addData(it.rows)
                if (mAdapter.data.size < it.total){
                    binding.refreshLayout.setEnableLoadMore(true)
                }else{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore()
        }
        getAchieveList()
        // After a successful upload the list is requested again using the current value of page.
        mViewModel.mAchieveUploadBean.observe(this){
            ToastUtils.showShort("上传绩效报表成功！")
            getAchieveList()
        }



    }

    /**
     * The picker allows one document and returns its result to onActivityResult under
     * FilePickerConst.REQUEST_CODE_DOC.
     */
    private fun onPickDoc() {
        FilePickerBuilder.instance.setMaxCount(1)
            .setSelectedFiles(docPaths)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("请选择相应的文件")
            .setImageSizeLimit(15)
            .setVideoSizeLimit(20)
            .enableDocSupport(true)
            .enableSelectAll(true)
            .sortDocumentsBy(SortingTypes.NAME)
            .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)

            .pickFile(this)
    }

    private fun getAchieveList(){
        // Asks for the current page, 20 rows at a time.
        val dto = AchieveDto(page,20,user.uid.toString(),version)
        mViewModel.getAchieveList(createHttpBody(dto))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            FilePickerConst.REQUEST_CODE_DOC->{
                // A cancelled pick or missing result data leaves docPaths and the screen
                // unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val selectedDocs = data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_DOCS)
                    if(selectedDocs!=null && selectedDocs.size >0){
                        docPaths.clear()
                        docPaths.addAll(selectedDocs)
                        // The loading popup stays up while the file uploads. It is dismissed
                        // either in the upload callback or when the file type is refused.
                        LoadingView.getInstance(this).showPopupWindow()
                        // The extension check runs on the resolved path, so only .xlsx and .xls
                        // files are uploaded; a path that cannot be resolved is refused the same way.
                        val docPath = ContentUriUtils.getFilePath(this,docPaths[0]) ?: ""
                        if(docPath.endsWith(".xlsx") || docPath.endsWith(".xls")){
                            // The upload callback is wrapped in runOnUiThread before it touches
                            // the popup and the view model. The value the callback delivers is
                            // logged and sent as the first field of UploadAchieveDto, with 0 as
                            // the second.
                            OSSFileManager.getInstance().upload(docPath) {
                                LogUtils.e(it)
                                runOnUiThread {
                                    LoadingView.getInstance(this).delayDismiss()
                                    val dto = UploadAchieveDto(it,0,user.uid.toString(),version)
                                    mViewModel.uploadAchieve(createHttpBody(dto))
                                }
                            }
                        }else{
                            LoadingView.getInstance(this).delayDismiss()
                            ToastUtils.showLong("只支持Excel类型的文件！")
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from its first page on every return to the screen, for example
        // after the web detail page closes.
        page = 1
        getAchieveList()
    }
}
