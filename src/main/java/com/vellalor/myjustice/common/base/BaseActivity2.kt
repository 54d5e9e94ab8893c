/*
 * Base activity that sets its content view from a subclass's view binding and closes itself when
 * the action bar's home button is pressed.
 */
package com.vellalor.myjustice.common.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity2<VB : ViewBinding> : AppCompatActivity() {
    abstract fun getViewBinding(): VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No reference to the binding is kept here, so a subclass that needs it after onCreate
        // must store it itself.
        setContentView(getViewBinding().root)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
}
