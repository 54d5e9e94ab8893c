/*
 * Shows FragmentNotification inside a screen whose toolbar reads "Notifications" and whose status
 * bar is tinted with the primary colour. Callers build the launch intent through createIntent.
 * onCreate runs the base setup first, then tints the status bar, installs the toolbar as the
 * action bar and puts the fragment into R.id.container.
 */
package com.vellalor.myjustice.feature.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.vellalor.myjustice.FragmentNotification
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.ActivityNotificationBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import dev.android.common.ui.ext.layoutInflater

class NotificationActivity : BaseActivity2<ActivityNotificationBinding>() {
    /**
     * Inflated on first access and then reused, so getViewBinding hands every caller the same
     * binding.
     */
    private val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater()) }

    companion object {
        fun createIntent(context: Context) = Intent(context, NotificationActivity::class.java)
    }

    override fun getViewBinding(): ActivityNotificationBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransparentStatusBar()
        setSupportActionBar(getViewBinding().toolbar)
        supportActionBar?.title = "Notifications"
        supportFragmentManager.beginTransaction().apply {
            // Because replace is used, a recreated activity swaps in a new fragment instead of
            // stacking a second one in the container.
            replace(R.id.container, FragmentNotification())
            commit()
        }
    }

    private fun applyTransparentStatusBar() {
        window?.let {
            // Draw the status bar background ourselves in the primary colour
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The status bar colour set on the next line is drawn only when this flag is on.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }
    }

}
