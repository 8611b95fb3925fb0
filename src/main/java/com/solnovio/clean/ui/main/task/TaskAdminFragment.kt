/*
 * Hosts two child fragments in a ViewPager behind a two-tab QMUI segment, labelled pending
 * approval and approved. initTabAndPager attaches the pager adapter, builds the tabs, styles the
 * segment and links it to the pager. initFragments then gives the adapter the fragment list, and
 * initView selects index 0. A tab-selection listener also moves the pager to the chosen index.
 */
package com.solnovio.clean.ui.main.task

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentTaskBinding
import com.solnovio.clean.ui.main.FragmentPageAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

class TaskAdminFragment : BaseFragment() {
    private val binding: FragmentTaskBinding by lazy { FragmentTaskBinding.inflate(layoutInflater) }
    private val adapter by lazy { FragmentPageAdapter(this) }
    /**
     * The list order sets the page indices, so index 0 and index 1 must match the FRAGMENT_ADMIN_*
     * constants and the tab order.
     */
    private val mFragments =
        mutableListOf<Fragment>(TaskAdminToApplyFragment(), TaskAdminApplyEdFragment())

    companion object {
        private const val BOTTOM_INDEX = "bottom_index"
       private const val FRAGMENT_ADMIN_TO_APPLY = 0
       private const val FRAGMENT_ADMIN_APPLY_ED = 1

    }


    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTabAndPager()
        initFragments()
        // Index 0 is selected again here because the adapter only receives its fragments after
        // initTabAndPager has already set the item.
        binding.contentViewPager.currentItem = FRAGMENT_ADMIN_TO_APPLY
    }

    override fun initData() {

    }

    private fun initFragments() {
        adapter.setData(mFragments)
    }

    private fun initTabAndPager() {
        binding.contentViewPager.adapter = adapter
        binding.contentViewPager.setCurrentItem(FRAGMENT_ADMIN_TO_APPLY, false)

        val builder = binding.tabSegment.tabBuilder()
        // One builder is reused for both tabs, and each tab resets the text; the first color is
        // dark and the second is blue.
        binding.tabSegment.addTab(
            builder.setText("待审批")
                .setColor(Color.parseColor("#0E0E0E"), Color.parseColor("#229FFF"))
                .build(activity)
        )
        binding.tabSegment.addTab(
            builder.setText("已审批")
                .setColor(Color.parseColor("#0E0E0E"), Color.parseColor("#229FFF"))
                .build(activity)
        )

        //设置默认的 Item 间距为 11dp
        val itemSpaceInScrollModePx: Int = QMUIDisplayHelper.dp2px(Utils.getApp(), 11)

        // The indicator height is 2dp, converted to pixels for the app context.
        val builderIndicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(Utils.getApp(), 2), false, false)
        binding.tabSegment.setIndicator(builderIndicator)
        binding.tabSegment.setMode(QMUITabSegment.MODE_FIXED) //TabLayout 的模式
        binding.tabSegment.setItemSpaceInScrollMode(itemSpaceInScrollModePx)
        binding.tabSegment.setupWithViewPager(binding.contentViewPager)
        // The same 11dp pixel value that sets the item spacing also pads the segment on the left
        // and right.
        binding.tabSegment.setPadding(
            itemSpaceInScrollModePx,
            0,
            itemSpaceInScrollModePx,
            0
        )

        binding.tabSegment.addOnTabSelectedListener(object :
            QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                // Setting the pager here keeps the visible page in step with the tapped tab index,
                // for example showing TaskAdminApplyEdFragment when index 1 is tapped.
                binding.contentViewPager.currentItem = index
            }

            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}

        })

    }

}
