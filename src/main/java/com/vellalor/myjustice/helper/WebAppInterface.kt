/*
 * Exposes two methods to page scripts running in a WebView: one shows a title and body in a
 * cancelable dialog, and the other opens a right's detail screen. Both use the context passed in,
 * which must be able to show windows and start activities.
 */
package com.vellalor.myjustice.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.webkit.JavascriptInterface
import com.vellalor.myjustice.binding.DialogGlossaryDefinitionBinding
import com.vellalor.myjustice.feature.rights.detail.RightDetailActivity
import dev.android.common.ui.ext.layoutInflater
import timber.log.Timber

class WebAppInterface(private val context: Context) {
    @JavascriptInterface
    fun showModel(title: String, body: String) {
        Timber.d("Called from Web App")

        // Script interface calls arrive on a WebView background thread, so the dialog is built and
        // shown on the main thread.
        Handler(Looper.getMainLooper()).post {

        // create the dialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogGlossaryDefinitionBinding.inflate(context.layoutInflater())

        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        // Add the text
        dialogBinding.glossaryText.setMyanmarText(title)
        dialogBinding.definitionText.setMyanmarText(body)

        dialogBinding.closeButton.setOnClickListener { view -> dialog.dismiss() }
        dialog.show()
        }
    }

    @JavascriptInterface
    fun showRights(rightId: Int, index: Int) {
        // Opens the right's detail screen at the section index passed in by the page script.
        val intent = RightDetailActivity.createIntent(context, rightId, index)
        context.startActivity(intent)
    }

}
