/*
 * Supplies the bookmark pager with exactly two pages: position 0 builds a new news feed bookmark
 * fragment and any other position builds a new rights bookmark fragment, each time ViewPager2 asks
 * for one.
 */
package com.vellalor.myjustice.feature.bookmark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellalor.myjustice.feature.bookmark.right.RightBookmarkFragment
import com.vellalor.myjustice.feature.bookmark.viewmodel.NewsfeedBookmarkFragment

class BookmarkPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            NewsfeedBookmarkFragment()
        } else {
            RightBookmarkFragment()
        }
    }
}
