/*
 * Shows a form for a company's details, fills it from a saved record fetched through the view
 * model, and sends the edited form back through the same view model. getContentView fills the
 * fixed district list and builds the single-wheel picker before the screen is shown. initView
 * wires the clicks, and initData picks the starting mode from user.userType, observes the two
 * LiveData results and requests the saved record. The commit button's label acts as the mode: "提交"
 * means a tap validates and saves, and any other label means a tap asks to unlock the fields. A
 * licence image is picked through FilePicker and uploaded with OSSFileManager, and the URL it
 * returns is kept for the save.
 */
package com.solnovio.clean.ui.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.base.anonation.Key
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.databinding.ActivityAuthenticationBinding
import com.solnovio.clean.manager.GlideUtils
import com.solnovio.clean.ui.authentication.bean.CityBean
import com.solnovio.clean.ui.authentication.bean.CompanyDetailDto
import com.solnovio.clean.ui.authentication.bean.SaveCompanyDetailDto
import com.solnovio.clean.util.OSSFileManager
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.qmuiteam.qmui.kotlin.onClick
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils

@SuppressLint("CheckResult")
class AuthenticationActivity : BaseActivity() {
    private companion object {
        /*FilePicker 库用到的 requestCode*/
        @Deprecated("Need to be removed")
        const val CUSTOM_REQUEST_CODE = 40
    }


    /**
     * Inflated on first access, which is binding.root at the end of getContentView; the picker
     * callbacks built just before only read it when they fire.
     */
    private val binding: ActivityAuthenticationBinding by lazy {
        ActivityAuthenticationBinding.inflate(
            layoutInflater
        )
    }

    private val mViewModel: AuthenticationViewModel by viewModels()


    /**
     * Set only by the picker's select callback and starts empty, so saveCompanyDetail rejects a
     * save until a district is picked, even when the loaded record already filled the address
     * text.
     */
    private var selectDistrictCode: String? = ""

    /**
     * Comes either from the loaded record or from the upload callback in onActivityResult; while
     * it is null or empty, saving is refused.
     */
    private var businessLicenseUrl: String? = ""
    /**
     * Empty until the loaded record arrives, and passed unchanged into SaveCompanyDetailDto.
     */
    private var id: String = ""

    private var pvNoLinkOptions: OptionsPickerView<CityBean>? = null

    /**
     * Handed to FilePickerBuilder as the current selection and replaced by the picker's result.
     */
    private var picPaths = java.util.ArrayList<Uri>()

    /**
     * Entries are appended in getContentView, so the list grows by ten on every call of it.
     */
    private val cityList: MutableList<CityBean> = ArrayList()


    override fun getContentView(): View {
        cityList.add(CityBean("440501", "市辖区"))
        cityList.add(CityBean("440507", "龙湖区"))
        cityList.add(CityBean("440511", "金平区"))
        cityList.add(CityBean("440512", "濠江区"))
        cityList.add(CityBean("440513", "潮阳区"))
        cityList.add(CityBean("440514", "潮南区"))
        cityList.add(CityBean("440515", "澄海区"))
        cityList.add(CityBean("440523", "南澳县"))
        cityList.add(CityBean("440550", "保税区"))
        cityList.add(CityBean("440560", "高新区"))

        initCityPicker()
        return binding.root
    }

    /**
     * Builds the one picker held in pvNoLinkOptions with a custom layout; its items are not set
     * here but by the address click handler each time it opens.
     */
    private fun initCityPicker() {
        //条件选择器初始化，自定义布局
        pvNoLinkOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            // options1 is the wheel index into cityList, so this only stays in bounds while
            // setNPicker is given cityList itself.
            binding.etCompanyAddress.setText(cityList[options1].name)
            // For example, wheel index 1 gives the label "龙湖区" and the code "440507";
            // saveCompanyDetail sends this code, while the field text is sent as the address.
            selectDistrictCode = cityList[options1].id
        })
            .setOptionsSelectChangeListener { _, _, _ ->
            }
            .setLayoutRes(R.layout.single_wheel_pick) { v -> //自定义布局中的控件初始化及事件处理
                val tvFinish: TextView = v.findViewById(R.id.tv_finish)
                tvFinish.setOnClickListener {
                    // returnData fires the select listener above with the current wheel position
                    // before the dialog closes, whereas cancel only dismisses it and leaves
                    // selectDistrictCode unchanged.
                    pvNoLinkOptions!!.returnData()
                    pvNoLinkOptions!!.dismiss()
                }
                val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
                tvCancel.setOnClickListener { pvNoLinkOptions!!.dismiss() }
            }
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.5f)
            .setDividerColor(Color.parseColor("#DDDDDD"))
            .build()

    }

    override fun initView(bundle: Bundle?) {
        refreshUiState(mViewModel.uiState)
        binding.layoutTitle.tvTitle.text = "企业信息填写"

        // The name field is prefilled from user.userName only when the stored USER_IMG value is
        // non-empty; the loaded record overwrites it later.
        if (LKeyValue.getString(Key.USER_IMG).isNotEmpty()) {
            binding.etCompanyName.setText(user.userName)

        }

        //返回按钮监听
        binding.layoutTitle.llBack.onClick {
            onBackPressed()
        }

        //确认按钮监听
        binding.tvModifyCommit.onClick {
            // The label text is the only mode flag, so any change to these strings must also be
            // made in initData and in the unlock branch below.
            if ("提交" == binding.tvModifyCommit.text) {


                val confirmDialog = ConfirmDialog2Btn(this@AuthenticationActivity)
                confirmDialog.setTitle("提交企业信息")
                confirmDialog.setMessage("是否需要提交企业信息？")
                confirmDialog.show {
                    // saveCompanyDetail locks the fields once they pass its checks, just before the
                    // request is sent, so they cannot change while it is pending. A failed save
                    // leaves them locked and the label at "提交".
                    saveCompanyDetail()
                }
            } else {
                // In locked mode the button turns orange before the dialog; confirming unlocks the
                // fields and relabels it "提交", so the next tap submits.
                binding.tvModifyCommit.setTextColor(Color.parseColor("#FF6100"))
                val confirmDialog = ConfirmDialog2Btn(this@AuthenticationActivity)
                confirmDialog.setTitle("修改企业信息")
                confirmDialog.setMessage("是否需要修改企业信息？")
                confirmDialog.show {
                    setIsEnabled(true)

                    binding.tvModifyCommit.text = "提交"
                    binding.tvModifyCommit.setTextColor(Color.parseColor("#3BA8FC"))
                }
            }
        }

        binding.etCompanyAddress.onClick {
            // The items are set again on every open and setSelectOptions(0) puts the wheel back to
            // the first entry, "市辖区", whatever was chosen before.
            pvNoLinkOptions!!.setNPicker(cityList, null, null)
            pvNoLinkOptions!!.setSelectOptions(0)
            pvNoLinkOptions!!.show()
        }

        binding.ivBusImg.onClick {
            // At most one photo is allowed, with the earlier pick shown as selected; the result
            // comes back in onActivityResult under CUSTOM_REQUEST_CODE.
            FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(picPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .pickPhoto(this, CUSTOM_REQUEST_CODE)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A userType of 0 starts in submit mode with the fields editable; any other value starts
        // locked under the label "修改".
        if (user.userType == 0) {
            binding.tvModifyCommit.text = "提交"
            binding.tvModifyCommit.setTextColor(Color.parseColor("#3BA8FC"))
            setIsEnabled(true)

            // Registered only for userType 0; a save result locks the fields, and then this
            // observer and the one at the end of initData both call finish.
            mViewModel.mSaveCompanyDetailBean.observe(this) {
                ToastUtils.showShort("提交信息成功！")
                binding.tvModifyCommit.setTextColor(Color.parseColor("#FF6100"))
                setIsEnabled(false)
                finish()
            }
        } else {
            binding.tvModifyCommit.text = "修改"
            binding.tvModifyCommit.setTextColor(Color.parseColor("#FF6100"))
            setIsEnabled(false)
        }

        // Copies the loaded record into the form and keeps businessLicense and id for the next
        // save; selectDistrictCode is not set here.
        mViewModel.mCompanyDetailBean.observe(this) {
            binding.etCompanyName.setText(it.enterpriseName)
            binding.etCompanyCode.setText(it.creditCode)
            binding.etCompanyLegal.setText(it.legalPerson)
            binding.etLegalMobile.setText(it.legalPhone)
            binding.etCompanyAddress.setText(it.enterpriseAddress)
            binding.etCompanyAddressDetail.setText(it.enterpriseAddressDetail)
            binding.etCompanyContract.setText(it.contactPerson)
            binding.etCompanyContractPhone.setText(it.contactPhone)
            businessLicenseUrl = it.businessLicense
            id = it.id

            GlideUtils.loadImage(this, it.businessLicense, binding.ivBusImg)
        }

        // The record is requested by the user's uid, as a string, and by version, wrapped by
        // createHttpBody; its result reaches the observer above.
        val companyDetailDto = CompanyDetailDto(
            user.uid.toString(),
            version
        )
        mViewModel.getCompanyDetail(createHttpBody(companyDetailDto))

        // Registered for every user type, so any save result closes the screen.
        mViewModel.mSaveCompanyDetailBean.observe(this) {
            finish()
        }
    }

    /**
     * 设置企业信息输入框是否可编辑
     */
    private fun setIsEnabled(enable: Boolean) {
        // Only the eight text fields are toggled; the licence image and the commit button stay
        // clickable, so a new licence can be picked while the fields are locked.
        binding.etCompanyName.isEnabled = enable
        binding.etCompanyCode.isEnabled = enable
        binding.etCompanyLegal.isEnabled = enable
        binding.etLegalMobile.isEnabled = enable
        binding.etCompanyAddress.isEnabled = enable
        binding.etCompanyAddressDetail.isEnabled = enable
        binding.etCompanyContract.isEnabled = enable
        binding.etCompanyContractPhone.isEnabled = enable
    }


    /**
     * 提交企业数据
     */
    private fun saveCompanyDetail() {
        // The checks run in this order and stop at the first failure with a toast, so one tap
        // reports only one missing item. The company name is never checked and may be sent empty.
        if (businessLicenseUrl.isNullOrEmpty()) {
            ToastUtils.showShort("请先上传营业执照！")
            return
        }
        val companyContract = binding.etCompanyContract.text.toString()
        if (companyContract.isEmpty()) {
            ToastUtils.showShort("请先填写联系人！")
            return
        }
        val companyContractPhone = binding.etCompanyContractPhone.text.toString()
        if (companyContractPhone.isEmpty()) {
            ToastUtils.showShort("请先填写联系人电话！")
            return
        }
        val companyCode = binding.etCompanyCode.text.toString()
        if (companyCode.isEmpty()) {
            ToastUtils.showShort("请先填写统一社会信用代码！")
            return
        }
        // The address text is read but not checked; only the district code must be present.
        val companyAddress = binding.etCompanyAddress.text.toString()
        if (selectDistrictCode.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择地区！")
            return
        }
        val companyName = binding.etCompanyName.text.toString()
        val companyLegal = binding.etCompanyLegal.text.toString()
        if (companyLegal.isEmpty()) {
            ToastUtils.showShort("请先公司法人！")
            return
        }
        val legalMobile = binding.etLegalMobile.text.toString()
        if (legalMobile.isEmpty()) {
            ToastUtils.showShort("请先公司法人电话！")
            return
        }

        // The arguments are positional, so their order must match SaveCompanyDetailDto's
        // constructor. The two !! are covered by the isNullOrEmpty checks above, and the eleventh
        // argument is always an empty string.
        val companyDetailDto = SaveCompanyDetailDto(
            this.businessLicenseUrl!!,
            companyContract,
            companyContractPhone,
            companyCode,
            companyAddress,
            selectDistrictCode!!,
            companyName,
            id,
            companyLegal,
            legalMobile,
            "",
            user.uid.toString(),
            version
        )

        setIsEnabled(false)
        mViewModel.saveCompanyDetail(createHttpBody(companyDetailDto))
    }


    /**
     * 执行回调
     *
     * @param requestCode 操作的标识
     * @param resultCode 返回码
     * @param data 数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks only reach super.
        if (requestCode == CUSTOM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // If the list extra is missing, picPaths keeps the earlier pick.
                data.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)?.let {
                    picPaths.clear()
                    picPaths.addAll(it)
                }
            }

            // Only index 0 is read: the new pick replaces the earlier one in picPaths, which
            // setSelectedFiles passes back in. If RESULT_OK comes with no extras, picPaths may be
            // empty and this index throws.
            val imgPath = picPaths[0]
            // businessLicenseUrl changes only when this callback runs, so a submit made before
            // then still sees the earlier URL or fails the licence check.
            OSSFileManager.getInstance().upload(ContentUriUtils.getFilePath(this, imgPath)) {

                businessLicenseUrl = it
                LogUtils.d(it)
            }

            // The preview is loaded from the local file path straight away, apart from the upload,
            // and clearing the background removes the view's earlier background.
            GlideUtils.loadImage(this, ContentUriUtils.getFilePath(this, imgPath), binding.ivBusImg)
            binding.ivBusImg.background = null
        }
    }
}
