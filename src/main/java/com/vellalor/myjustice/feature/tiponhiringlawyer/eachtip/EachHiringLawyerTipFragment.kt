/*
 * Shows one tip about hiring a lawyer. The factory stores the tip as a JSON string in the
 * arguments. On first use the fragment parses that string with Moshi, writes the title into
 * tvTitle and hands the content rows to a vertical RecyclerView. The parsed tip, the list adapter
 * and the tracker are lazy, so they read the arguments, context or activity only when
 * onBindingReady first touches them.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.common.base.BindingFragment
import com.vellalor.myjustice.binding.EachHiringLawyerTipBinding
import com.squareup.moshi.Moshi

class EachHiringLawyerTipFragment : BindingFragment<EachHiringLawyerTipBinding>() {
    companion object Factory {
        private val fragmentName: String = EachHiringLawyerTipFragment.javaClass.name

        /**
         * Creates the fragment only through its arguments bundle, so the fragment can be
         * re-created from the bundle; tipsViewItem later reads the string back under the same
         * "json_data_string" key.
         */
        fun newInstance(
            jsonDataString: String
        ): EachHiringLawyerTipFragment {
            val args = bundleOf(
                "json_data_string" to jsonDataString
            )
            val fragmentInstance = EachHiringLawyerTipFragment().apply {
                arguments = args
            }
            return fragmentInstance
        }
    }

    private object BindingInflater : (LayoutInflater) -> EachHiringLawyerTipBinding {
        override fun invoke(
            layoutInflater: LayoutInflater
        ): EachHiringLawyerTipBinding {
            return EachHiringLawyerTipBinding.inflate(layoutInflater)
        }
    }

    /**
     * A single stateless object serves as the inflater, so every instance shares one function that
     * inflates the layout without a parent.
     */
    override val bindingInflater: (LayoutInflater) -> EachHiringLawyerTipBinding = BindingInflater

    private val tipsViewItem: EachHiringLawyerTipsViewItem by lazy {
        // Moshi finds the @JsonClass adapter for EachHiringLawyerTipsViewItem, and !! throws if
        // the JSON is the literal null.
        val jsonDataString = requireArguments().getString("json_data_string", "")
        val moshi = Moshi.Builder().build()
        val taskJsonAdapter = moshi.adapter(EachHiringLawyerTipsViewItem::class.java)
        taskJsonAdapter.fromJson(jsonDataString)!!
    }

    private val listAdapter: EachHiringLawyerTipsAdapter by lazy {
        EachHiringLawyerTipsAdapter(
            requireContext()
        )
    }

    private val analyticsTracker: Tracker by lazy {
        // The cast throws ClassCastException if the running Application is not MyJusticeApp.
        val app = requireActivity().application as MyJusticeApp
        app.tracker
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // Reading tipsViewItem here is its first access, so any malformed JSON in the arguments
        // fails at this point.
        binding.tvTitle.text = tipsViewItem.title

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Stops this list from joining nested scrolling, so it does not pass scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvBodyContent, false)
        binding.rvBodyContent.let { recyclerView ->
            recyclerView.adapter = listAdapter
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }
        // The rows are handed over only after the adapter and layout manager are attached.
        listAdapter.submitList(tipsViewItem.content)
    }
}
