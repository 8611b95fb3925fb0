/*
 * Shows the ActivityAchieveAdminBinding layout as this screen's content.
 */
package com.solnovio.clean.ui.achievement

import android.os.Bundle
import android.view.View
import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityAchieveAdminBinding

class AchieveDetailActivity : BaseActivity() {
    private val binding by lazy { ActivityAchieveAdminBinding.inflate(layoutInflater) }

    /**
     * Reading binding here triggers its lazy inflation, and later calls reuse the same instance.
     */
    override fun getContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }
}
