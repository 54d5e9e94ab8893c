package com.vellalor.myjustice.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BindingFragment<VB : c.w.a> : Fragment() {

    private var _binding: c.w.a? = null

    protected abstract fun createBinding(): (LayoutInflater) -> c.w.a

    // Only valid while the view exists
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding!! as VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onBindingReady runs right after inflation and before the root is returned, so subclasses
        // can use binding there.
        _binding = createBinding()(inflater)
        onBindingReady()

        return binding.a()
    }

    override fun I0() {
        // From here on, binding throws until onCreateView inflates again.
        _binding = null
        super.I0()
    }

    protected open fun onBindingReady() {}
}
