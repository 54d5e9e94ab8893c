/*
 * Feeds a ViewPager2 one fragment per tip, passing each tip to its fragment as a Moshi JSON
 * string; setTips replaces the whole list and redraws every page.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip.EachHiringLawyerTipFragment
import com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip.EachHiringLawyerTipsViewItem
import com.squareup.moshi.Moshi

class TipsAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val tips = mutableListOf<EachHiringLawyerTipsViewItem>()
    override fun createFragment(position: Int): Fragment {
        val eachTipAdapter = Moshi.Builder().build().adapter(EachHiringLawyerTipsViewItem::class.java)
        // position is always below getItemCount, which is the size of tips, so the index stays in
        // range.
        val item = eachTipAdapter.toJson(tips[position])

        return EachHiringLawyerTipFragment.newInstance(item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTips(list: List<EachHiringLawyerTipsViewItem>) {
        tips.clear()
        // toList copies the input, so later changes to the caller's list do not alter the pages.
        tips.addAll(list.toList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tips.size
    }
}
