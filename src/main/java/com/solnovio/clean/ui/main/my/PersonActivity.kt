/*
 * Shows the signed-in user's profile. initView sets the title and the back button. initData
 * observes the view model's user detail and then requests it, and when the result arrives it fills
 * in the company, position, name and phone.
 */
package com.solnovio.clean.ui.main.my

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.solnovio.clean.base.BaseActivity
import com.solnovio.clean.databinding.ActivityPersonBinding
import com.solnovio.clean.ui.main.my.bean.PersonDto
import com.qmuiteam.qmui.kotlin.onClick

class PersonActivity : BaseActivity() {

    private val binding by lazy {
        ActivityPersonBinding.inflate(layoutInflater)
    }

    private val mViewModel: PersonViewModel by viewModels()

    override fun getContentView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        refreshUiState(mViewModel.uiState)
        with(binding) {
            layoutTitle.apply {
                tvTitle.text = "我的信息"
                llBack.onClick {
                    onBackPressed()
                }
            }
        }
    }

    override fun initData() {
        //个人信息
        mViewModel.mUserDetailBean.observe(this) {
            binding.apply {
                tvCompany.text = it.companyName
                tvPosition.text = it.position
                userName.text = it.userName
                tvMobile.text = it.phone
            }
        }
        // The request body carries the user's uid and version, and the observer above fills in the
        // views from the answer.
        mViewModel.getUserInfo(createHttpBody(PersonDto(userId=user.uid.toString(),version = version)))
    }
}
