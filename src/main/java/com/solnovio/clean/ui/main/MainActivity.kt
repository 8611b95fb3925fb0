/*
 * Hosts four bottom-navigation pages and switches among them by showing one fragment and hiding
 * the rest; it also checks for an app update on start. The fragment list order matches the
 * FRAGMENT_* constants, so each menu item maps to a constant. showFragment records that constant
 * in index, and onSaveInstanceState stores it so initView can show the same page after a restore.
 */
package com.solnovio.clean.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnovio.clean.R
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityMainBinding
import com.solnovio.clean.ext.loadFragments
import com.solnovio.clean.ext.showHideFragment
import com.solnovio.clean.ui.main.msg.admin.MsgAdminFragment
import com.solnovio.clean.ui.main.msg.company.MsgCompanyFragment
import com.solnovio.clean.ui.main.my.MyFragment
import com.solnovio.clean.ui.main.task.TaskAdminFragment
import com.solnovio.clean.ui.main.task.TaskCompanyFragment
import com.solnovio.clean.ui.main.work.WorkFragment
import androidx.fragment.app.Fragment

class MainActivity: BaseActivity() {

    companion object {
        private const val BOTTOM_INDEX = "bottom_index"

        private const val FRAGMENT_WORK = 0
        private const val FRAGMENT_TASK = 1
        private const val FRAGMENT_MSG = 2
        private const val FRAGMENT_MY = 3
    }

    private var index = 0

    /**
     * Built during construction from user.userType: the value 2 picks the admin task and message
     * pages, and any other value picks the company ones. Either way, positions 0 to 3 line up with
     * the constants.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>().apply {
        add(WorkFragment())
        if (user.userType == 2) {
            add(TaskAdminFragment())
            add(MsgAdminFragment())
        } else {
            add(TaskCompanyFragment())
            add(MsgCompanyFragment())
        }
        add(MyFragment())
    }

    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val mViewModel: MainViewModel by viewModels()

    override fun getContentView(): View {
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BOTTOM_INDEX, index)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.bottomNavigation.itemIconTintList = null
        // Adds the fragments to the container with FRAGMENT_WORK as the page to show;
        // showHideFragment then picks among them.
        loadFragments(R.id.fl_container, FRAGMENT_WORK, mFragments)
        showFragment(FRAGMENT_WORK)
        // On restore, the saved index replaces the work page shown just above.
        if (savedInstanceState != null) {
            index = savedInstanceState.getInt(BOTTOM_INDEX)
            showFragment(index)
        }

        binding.bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_msg -> {
                    showFragment(FRAGMENT_MSG)
                }
                R.id.action_my -> {
                    showFragment(FRAGMENT_MY)
                }
                R.id.action_task -> {
                    showFragment(FRAGMENT_TASK)
                }
                R.id.action_work -> {
                    showFragment(FRAGMENT_WORK)
                }
            }
            // Returning true marks the tapped item as selected; an id outside the four cases still
            // returns true but changes no page.
            true
        }
    }

    private fun showFragment(index: Int) {
        this.index = index
        showHideFragment(mFragments[index])
    }

    private fun recreateActivity() {
        recreate()
    }

    // Removes all attached fragments before the activity is recreated
    override fun recreate() {
        try {
            val ft = supportFragmentManager.beginTransaction()
            for (f in supportFragmentManager.fragments) {
                ft.remove(f)
            }
            // commitAllowingStateLoss lets the removal go through even after state has been saved;
            // any exception is printed and recreation still goes ahead.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    override fun initData() {
        mViewModel.mAppVersion.observe(this) { version ->
            if (version.needUpdate) {
                val code = ApkUtil.getVersionCode(application)
                DownloadManager.Builder(this).run {
                    apkUrl(version.url)
                    apkName("clean.apk")
                    smallIcon(R.mipmap.ic_launcher)
                    // Declares the download as one above the installed build; for example,
                    // installed code 5 gives 6.
                    apkVersionCode(code.toInt() + 1)
                    apkVersionName("")
                    apkSize("12.7MB")
                    forcedUpgrade(true)
                    apkDescription("1、新功能更新\n2、bug修复")
                    build()?.download()
                }
            }
        }
        mViewModel.getVersion(version)
    }

    private var mPressedTime: Long = 0
    override fun onBackPressed() {
        val mNowTime = System.currentTimeMillis()//获取第一次按键时间
        // Presses more than 2000 ms apart only show a toast and store the time. For example, after
        // a press at 10000, a press at 11500 exits, while one at 12500 toasts again. Since
        // mPressedTime starts at 0, the first press always toasts, and the default back handling
        // is never called.
        if ((mNowTime - mPressedTime) > 2000){//比较两次按键时间差
            ToastUtils.showShort("再按一次退出程序")
            mPressedTime = mNowTime
        }
        else{//退出程序
            AppUtils.exitApp()
        }
    }
}
