/*
 * Header view whose children come from LannPyaHeaderBinding, which is bound after inflation. It
 * shows a boy or girl image, HTML header text and a close button. Pressing close only runs the
 * callback given to setAction, so hiding is left to the caller through hide or animateOutAndHide.
 */
package com.vellalor.myjustice.feature.subLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.LannPyaHeaderBinding
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager

class LannPyaHeaderLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Set in onFinishInflate, so calling setHuman or setText before that throws because the
     * property is uninitialized.
     */
    private lateinit var binding: LannPyaHeaderBinding
    private var action:(() -> Unit)?=null
    private fun hideOnClick(){
        hide()
    }
    private fun bindClickListener(){
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        action?.invoke()
    }

    fun hide(){
        visibility = View.GONE
    }
    fun animateOutAndHide() {
        // Slides up by its own height while fading to transparent over 400 ms, then sets the view
        // GONE so it no longer takes layout space.
        animate()
            .translationY(-height.toFloat())
            .alpha(0f)
            .setDuration(400)
            .withEndAction {
                hideOnClick()
            }
    }
    fun setAction(action: () -> Unit){
        this.action = action
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LannPyaHeaderBinding.bind(this)
        bindClickListener()
    }
    fun setHuman(human: Gender) {
        // Any other Gender value leaves the current image unchanged.
        when(human) {
            Gender.BOY -> binding.humanImage.setImageResource(R.drawable.ic_boy)
            Gender.GIRL -> binding.humanImage.setImageResource(R.drawable.ic_girl)
            else -> {}
        }
    }
    fun setText(htmlString: String) {
        // Shan ("shn") text is rendered with the app's own typeface
        if(AppPreferences(context).languageName == "shn") {
            binding.headerText.setMyanmarHtmlTextWithFont(htmlString,true,FontManager.getInstance(context).typeface)
        } else {
            binding.headerText.setMyanmarHtmlText(htmlString)
        }
    }
}
