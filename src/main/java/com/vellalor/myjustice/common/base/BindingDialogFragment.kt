/*
 * Base dialog fragment that builds a subclass's view binding in onCreateView and releases it in
 * onDestroyView. The binding is held only while the fragment's view exists.
 */
package com.vellalor.myjustice.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.DialogFragment

abstract class BindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var _binding: VB? = null

    protected abstract val bindingInflater: (LayoutInflater) -> VB

    // Only valid while the view exists
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater)
        // Runs after _binding is set, so the subclass can use binding here before the root view is
        // handed back to the fragment.
        onBindingReady()

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so any later access to binding fails with a null error.
        _binding = null
        super.onDestroyView()
    }

    protected open fun onBindingReady() {
    }
}
