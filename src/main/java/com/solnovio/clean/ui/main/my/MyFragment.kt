/*
 * A profile screen that shows the signed-in user's name, company, position and type, and routes
 * taps to other screens through ARouter. initData first fills the views from the locally stored
 * user, then observes mUserDetailBean. onResume sends getUserInfo on every resume, and that
 * observer writes each reply back to Key.ACCOUNT_USER and to the views. The
 * enterprise-authentication and avatar actions first request camera and storage permissions
 * through PermissionX. The avatar pick returns through onActivityResult, which saves the chosen
 * file path under Key.USER_IMG so that initData loads it on later visits.
 */
package com.solnovio.clean.ui.main.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.base.storedUser
import com.solnovio.clean.base.anonation.Key
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.databinding.FragmentMyBinding
import com.solnovio.clean.manager.GlideUtils
import com.solnovio.clean.ui.login.bean.User
import com.solnovio.clean.ui.main.my.bean.PersonDto
import com.solnovio.clean.view.ConfirmDialog2Btn
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIPackageHelper
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.utils.ContentUriUtils

/**
 * 我的
 */
class MyFragment : BaseFragment() {
    /**
     * Inflated on first access and then reused, so getContentView and every later binding call
     * work on the same view tree.
     */
    private val binding: FragmentMyBinding by lazy {
        FragmentMyBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and its
     * LiveData outlives view recreation.
     */
    private val mViewModel: PersonViewModel by viewModels()

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Holds the Uri picked for the avatar. With setMaxCount(1) it holds at most one entry after a
     * pick.
     */
    private val picPaths: ArrayList<Uri> = arrayListOf()

    protected var msg: Message? = Message.obtain()

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            rlAboutUs.onClick {
                ARouter.getInstance().build("/app/AboutActivity")
                    .navigation()
            }
            rlChangePassword.onClick {
                ARouter.getInstance().build("/app/ChangePasswordActivity")
                    .navigation()
            }
            //企业认证
            rlEnterpriseAuthentication.onClick {
                // explainReasonBeforeRequest makes the reason dialog appear before the system
                // prompt, and onForwardToSettings handles permissions that can no longer be asked
                // for. Navigation happens only when all three permissions are granted; a partial
                // grant ends in the toast.
                PermissionX.init(this@MyFragment)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList, beforeRequest ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "需要访问相册、存储权限方便上传企业认证材料！",
                            "允许"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "请允许权限申请",
                            "允许"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            ARouter.getInstance().build("/app/AuthenticationActivity")
                                .navigation()
                        } else {
                            ToastUtils.showShort("需要相应的权限才能浏览文件！")
                        }
                    }
            }
            rlMyInfo.onClick {
                ARouter.getInstance().build("/app/PersonActivity")
                    .navigation()
            }
            rlPolicy.onClick {
                ARouter.getInstance().build("/app/WebActivity")
                    .withString(
                        "urlPath",
                        "file:///android_asset/web/service.html"
                    ).navigation()
            }
            rlEnterpriseAchievement.onClick {
                // Only userType 0 is blocked with the "fill in company info first" toast. Every
                // other value, not just 1, opens the achievement screen.
                when (user.userType) {
                    0 -> {
                        ToastUtils.showShort("请先填写企业信息！")
                    }
                    else -> {
                        ARouter.getInstance().build("/app/AchieveAdminActivity")
                            .navigation()
                    }
                }
            }
            tvLogout.onClick {
                // The block given to show writes an empty string over Key.ACCOUNT_USER, opens the
                // login screen and finishes the host activity, so this screen is not left behind
                // it.
                ConfirmDialog2Btn(activity).apply {
                    setTitle("退出登陆")
                    setMessage("是否退出登陆？")
                }.show {
                    LKeyValue.putString(Key.ACCOUNT_USER, "")
                    ARouter.getInstance().build("/app/LoginActivity")
                        .navigation()
                    activity?.finish()
                }
            }
            tvAccountOff.onClick {
                ConfirmDialog2Btn(activity).apply {
                    setTitle("注销账号")
                    setMessage("账号信息将被清除，是否注销账号？")
                }.show {
                    // The account-off request is issued and the local session is cleared right
                    // after it, without waiting for the request's result. So the logout steps
                    // below run whatever the server replies.
                    mViewModel.accountOff(
                        createHttpBody(
                            PersonDto(
                                "${user.uid}",
                                QMUIPackageHelper.getAppVersion(activity)
                            )
                        )
                    )
                    LKeyValue.putString(Key.ACCOUNT_USER, "")
                    ARouter.getInstance().build("/app/LoginActivity")
                        .navigation()
                    activity?.finish()
                }
            }
            ivSetting.onClick {
                PermissionX.init(this@MyFragment)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList, beforeRequest ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "需要访问相册、存储权限更改头像！",
                            "允许"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "请允许权限申请",
                            "允许"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // A single photo may be picked. Earlier picks in picPaths are shown as
                            // preselected, and the result arrives in onActivityResult under
                            // CUSTOM_REQUEST_CODE.
                            FilePickerBuilder.instance.setMaxCount(1)
                                .setSelectedFiles(picPaths)
                                .setActivityTheme(R.style.LibAppTheme)
                                .pickPhoto(this@MyFragment, CUSTOM_REQUEST_CODE)
                        } else {
                            ToastUtils.showShort("需要相应的权限才能浏览文件！")
                        }
                    }
            }
        }
    }

    override fun initData() {
        // This local user shadows the user referenced in initView and onResume. It is read from
        // stored data, so it reflects the last JSON saved under Key.ACCOUNT_USER.
        val user = storedUser()
        // Key.USER_IMG is only set by onActivityResult. An empty value means no avatar has been
        // picked, so the launcher icon is shown instead.
        if (LKeyValue.getString(Key.USER_IMG).isNotEmpty()) {
            GlideUtils.loadImage(
                activity,
                LKeyValue.getString(Key.USER_IMG),
                binding.ivUserImg
            )
        } else {
            binding.ivUserImg.setBackgroundResource(R.mipmap.ic_launcher)
        }
        binding.userName.text = user.userName
        binding.userCompanyName.text = user.companyName
        binding.userPosition.text = user.position
        // userType 1 is a company with its information filled in, labelled as the server reply below
        // labels it.
        when (user.userType) {
            0 -> {
                binding.tvUserLabel.text = "个人"
            }
            1 -> {
                binding.tvUserLabel.text = "企业"
            }
        }
        // The label above changes only for types 0 and 1, while this status treats any nonzero
        // type as filled in. A type of 2, for example, shows "已填写" and leaves the label as it was.
        if (user.userType != 0) {
            binding.tvAuthenticationStatus.text = "已填写"
        } else {
            binding.tvAuthenticationStatus.text = "未填写"
        }
        // The observer is tied to this fragment's lifecycle. Each reply from getUserInfo in
        // onResume replaces the stored user, so later calls to storedUser() see the fresh data.
        mViewModel.mUserDetailBean.observe(this@MyFragment) {
            // Null companyName and position are stored as empty strings, and the third constructor
            // field is always written as "".
            val usr = User(
                it.userName,
                it.companyName ?: "",
                "",
                it.userType,
                it.portrait,
                it.uid,
                it.loginName,
                it.position ?: ""
            )
            LKeyValue.putString(Key.ACCOUNT_USER, GsonUtils.toJson(usr))
            binding.userName.text = it.userName
            binding.userCompanyName.text = it.companyName
            binding.userPosition.text = it.position
            when (it.userType) {
                0 -> {
                    binding.tvUserLabel.text = "个人"
                }
                1 -> {
                    binding.tvUserLabel.text = "企业"
                }
            }
            if (it.userType != 0) {
                binding.tvAuthenticationStatus.text = "已填写"
            } else {
                binding.tvAuthenticationStatus.text = "未填写"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is refreshed after returning from PersonActivity,
        // AuthenticationActivity or any other screen opened from here.
        mViewModel.getUserInfo(
            createHttpBody(PersonDto("${user.uid}", QMUIPackageHelper.getAppVersion(activity)))
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the avatar picker that end with RESULT_OK are handled; a cancelled
        // pick leaves the current avatar unchanged.
        if (requestCode == CUSTOM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)?.let {
                // The new pick replaces the earlier one; picPaths is also passed to
                // setSelectedFiles, so it is handed back to the picker as preselected next time.
                picPaths.clear()
                picPaths.addAll(it)
            }
            // The first picked Uri is turned into a file path through ContentUriUtils and loaded
            // into the avatar view straight away.
            GlideUtils.loadImage(
                activity,
                activity?.let { ContentUriUtils.getFilePath(it, picPaths[0]) },
                binding.ivUserImg
            )
            // The path is persisted only when both the activity and the resolved path are
            // non-null. Once saved, initData loads this same file on later visits.
            activity?.let {
                ContentUriUtils.getFilePath(it, picPaths[0])?.let {
                    LKeyValue.putString(Key.USER_IMG, it)
                }
            }
        }
    }

    private companion object {
        /**
         * Request code shared by pickPhoto and the check in onActivityResult; both must use this
         * same value for the pick result to be recognised.
         */
        const val CUSTOM_REQUEST_CODE = 41
    }
}
