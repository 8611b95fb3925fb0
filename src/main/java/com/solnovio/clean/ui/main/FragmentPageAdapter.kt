/*
 * Feeds a ViewPager2 from a list of ready-made fragments that the adapter holds and fills through
 * setData.
 */
package com.solnovio.clean.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var fragments: MutableList<Fragment>? = null

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return if (fragments != null && fragments!!.size > 0) fragments!!.size else 0
    }

    /**
     * Appends to the existing list rather than replacing it, then redraws every page; before the
     * first call the page count is zero.
     */
    fun setData(data: List<Fragment>?) {
        if (fragments == null) {
            fragments = ArrayList()
        }
        fragments!!.addAll(data!!)
        notifyDataSetChanged()
    }
}
