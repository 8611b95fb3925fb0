/*
 * Builds a screen with a rotating image banner above three swipeable pages, each reached through a
 * matching scrollable tab. The pager gets its adapter first, then the three tabs are added in the
 * same order as the fragment list, so tab index and page index match and setupWithViewPager links
 * them. During data loading the fragment sends the user's uid and app version through the view
 * model, observes the returned banner list, and feeds its image URLs and update times into the
 * banner.
 */
package com.solnovio.clean.ui.main.work

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.Utils
import com.solnovio.clean.base.BaseFragment
import com.solnovio.clean.databinding.FragmentWorkBinding
import com.solnovio.clean.ui.main.FragmentPageAdapter
import com.solnovio.clean.ui.main.work.adapter.BannerImageLoader
import com.solnovio.clean.ui.main.work.bean.WorkBeanDto
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.youth.banner.Transformer

class WorkFragment:BaseFragment() {

    private val binding by lazy { FragmentWorkBinding.inflate(layoutInflater) }

    private val adapter by lazy { FragmentPageAdapter(this) }

    /**
     * Order matters: entries 0, 1 and 2 must line up with the three tabs added in initTabAndPager,
     * because the pager and the tab segment share indices.
     */
    private val mFragments: MutableList<Fragment> = ArrayList<Fragment>().apply {
        add(PolicyListFragment())
        add(ProductNewsFragment())
        add(PollutionFragment())
    }

    private val mViewModel: WorkViewModel by viewModels()

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Tabs and the adapter are wired before the fragment list is handed over, so page 0 is
     * selected again once the adapter holds its pages.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTabAndPager()
        initFragments()
        binding.contentViewPager.currentItem = FRAGMENT_POLICY_LIST
    }

    private fun initFragments() {
        adapter.setData(mFragments)
    }

    private fun initTabAndPager() {

        binding.contentViewPager.adapter = adapter

        // 设置默认选择第一个
        binding.contentViewPager.setCurrentItem(FRAGMENT_POLICY_LIST,false)
        val builder: QMUITabBuilder = binding.tabSegment.tabBuilder()
        // Unselected tabs use the smaller size and grey, selected ones the larger size and green;
        // the builder is reused, so each tab sets all three again.
        binding.tabSegment.addTab(builder.setText("法规政策").setTextSize(54, 62)
            .setColor(Color.parseColor("#7C7C7C"), Color.parseColor("#005830")).build(activity))

        binding.tabSegment.addTab(builder.setText("工作动态").setTextSize(54, 62)
            .setColor(Color.parseColor("#7C7C7C"), Color.parseColor("#005830")).build(activity))

        binding.tabSegment.addTab(builder.setText("污染治理").setTextSize(54, 62)
            .setColor(Color.parseColor("#7C7C7C"), Color.parseColor("#005830")).build(activity))

        // Tab间的间隙
        val space = QMUIDisplayHelper.dp2px(Utils.getApp(), 8)
        val indicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(Utils.getApp(), 4), false, true)
        binding.tabSegment.setIndicator(indicator)

        binding.tabSegment.mode = QMUITabSegment.MODE_SCROLLABLE
        // tab间隙
        binding.tabSegment.setItemSpaceInScrollMode(space)

        binding.tabSegment.setupWithViewPager(binding.contentViewPager)
        binding.tabSegment.setPadding(48,0,space,0)
        // Extra listener that moves the pager when a tab is selected; the other callbacks do
        // nothing.
        binding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                binding.contentViewPager.currentItem = index
            }
            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}
        })
    }




    override fun initData() {

        val newsFlipImage: ArrayList<String> = ArrayList()
        val newsTitle: ArrayList<String> = ArrayList()
        // Each emission appends URL and update time pairwise, so index i of both lists describes
        // the same banner item, and the update time becomes its caption.
        mViewModel.mWorkBannerBean.observe(this) {
            for (t in it) {
                newsFlipImage.add(t.imgUrl)
                newsTitle.add(t.updateTime)
            }
            initBanner(newsFlipImage, newsTitle)
        }

        // Sent after the observer is registered, so the result the view model posts reaches this
        // fragment.
        getBannerList()
    }

    private fun getBannerList() {
        val body = WorkBeanDto(
            user.uid, QMUIPackageHelper.getAppVersion(activity)
        )
        mViewModel.getBannerList(createHttpBody(body))
    }

    /**
     * All settings must be applied before start(), which is chained last; images auto-rotate every
     * 2000 ms with a depth-page transition, and titles show only if the style displays them.
     */
    private fun initBanner(newsFlipImage: List<String>, newsTitle: List<String>) {

        //设置样式，里面有很多种样式可以自己都看看效果
        binding.banner.setBannerStyle(1) //设置图片加载器
        binding.banner.setImageLoader(BannerImageLoader()) //设置图片集合
        binding.banner.setImages(newsFlipImage) //设置banner动画效果
        binding.banner.setBannerAnimation(Transformer.DepthPage) //设置标题集合（当banner样式有显示title时）
        binding.banner.setBannerTitles(newsTitle) //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(true) //设置轮播时间
        binding.banner.setDelayTime(2000) //设置指示器位置（当banner模式中有指示器时）
        binding.banner.setIndicatorGravity(6)
            .start()  //banner设置方法全部调用完毕时最后调用

    }

    companion object {

        private const val FRAGMENT_POLICY_LIST = 0
        private const val FRAGMENT_PRODUCT_NEWS = 1
        private const val BOTTOM_INDEX = "bottom_index"

        //html文件获取类型 政策法规 = 1
        const val WEB_HTML_TYPE_POLICY = 1

    }
}
