/*
 * Feeds ViewPager2 one DisclaimerContentFragment per entry in titles, and each entry is a role
 * string, possibly null, passed to that page's create.
 */
package com.vellalor.myjustice.feature.disclaimer.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DisclaimerPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private val titles = mutableListOf<String?>()

    override fun createFragment(position: Int): Fragment {
        return DisclaimerContentFragment.create(titles[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTitles(list: List<String?>) {
        titles.clear()
        titles.addAll(list.toMutableList())
        // The page count is titles.size, so the pager stays empty until setTitles is called.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
