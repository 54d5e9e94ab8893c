/*
 * Robolectric tests of the notification list, the detail screen, the main-screen badge and
 * deletion, all driven by rows written straight into the default Realm. The row helper inserts one
 * NotificationModel and rows counts stored entries. The start helper builds NotificationActivity
 * and drains the main looper so item can find bound view holders. The detail helper builds the
 * detail screen from whichever intent a click or a posted notification produced. Most tests seed
 * rows, open a screen, click, and then replay the intent captured by the starting activity's
 * shadow, so they follow the app's own navigation.
 */
package com.vellalor.myjustice.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vellalor.myjustice.NotificationDetailActivity
import com.vellalor.myjustice.R
import com.vellalor.myjustice.TestSupport.deliverPush
import com.vellalor.myjustice.feature.main.MainActivity
import com.vellalor.myjustice.feature.notification.NotificationActivity
import com.vellalor.myjustice.model.NotificationModel
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Realm accepts writes only inside a transaction, and copyToRealm stores a managed copy of the
     * plain object built here.
     */
    private fun row(id: String, content: String, datetime: String, seen: Boolean) =
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealm(NotificationModel().also { n -> n.id = id; n.content = content; n.datetime = datetime; n.isSeen = seen })
        }

    /**
     * With seen left null the query has no filter and counts every row; with true or false it
     * counts only rows whose isSeen matches. For example, once the only row is opened, rows(seen =
     * false) is 0 while rows() stays 1.
     */
    private fun rows(seen: Boolean? = null) = Realm.getDefaultInstance().where(NotificationModel::class.java)
        .let { if (seen == null) it else it.equalTo("isSeen", seen) }.count()

    /**
     * Idling the main looper runs the posted work, so the RecyclerView has laid out its rows
     * before item is called.
     */
    private fun start() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then throws, so call this only after start or an idle.
     */
    private fun item(a: NotificationActivity, position: Int): View =
        a.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun detail(intent: Intent) = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()

    @Test
    fun listShowsNewestFirstWithReadAndUnreadMarks() {
        // The two datetimes are a year apart, so the ordering check is unambiguous: the 2021 row
        // must sit at position 0.
        row("1", "Older", "2020-01-01 10:00:00", true)
        row("2", "Newer", "2021-01-01 10:00:00", false)
        val a = start()
        // Each position is paired with its expected text and the resource its envelope icon was
        // created from: the unread row shows unread_envelope and the read row shows read_evelop.
        listOf("Newer" to R.mipmap.unread_envelope, "Older" to R.mipmap.read_evelop).forEachIndexed { i, (text, mark) ->
            assertEquals(text, item(a, i).findViewById<TextView>(R.id.tv_noti_content).text.toString())
            assertEquals(mark, shadowOf(item(a, i).findViewById<android.widget.ImageView>(R.id.notification_image).drawable).createdFromResId)
        }
    }

    @Test
    fun openingOneShowsItAndMarksItSeen() {
        row("2", "Court closed on Monday", "2021-01-01 10:00:00", false)
        // The controller is kept, not just the activity, so the test can later pause and resume
        // the main screen to make it recount.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val badge = main.get().findViewById<TextView>(R.id.tvNotiCount)
        // One unseen row gives a badge reading 1.
        assertEquals("1", badge.text.toString())
        main.get().findViewById<View>(R.id.btnNotifications).performClick()
        // The intent MainActivity started on the bell click is replayed into a real
        // NotificationActivity.
        val a = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        item(a, 0).performClick()
        val d = detail(shadowOf(a).nextStartedActivity)
        assertEquals("Court closed on Monday", d.findViewById<TextView>(R.id.tv_content).text.toString())
        // Opening the detail must have marked the row seen, which leaves no unseen rows.
        assertEquals(0, rows(seen = false))
        d.onBackPressed()
        assertTrue(d.isFinishing)
        // Pause then resume re-runs the main screen's resume path; with zero unseen rows the badge
        // is then hidden.
        main.pause().resume()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun backWithoutInappGoesToMain() {
        row("2", "Court closed", "2021-01-01 10:00:00", false)
        // The detail is built with only an id extra, not reached from the list, and back is
        // expected to start MainActivity.
        val d = detail(Intent().putExtra("id", "2"))
        d.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }

    @Test
    fun removingOneAsksFirstThenDeletesIt() {
        row("1", "Old", "2020-01-01 10:00:00", true)
        val a = start()
        // The remove button only asks: the row count stays 1 until the dialog's delete button is
        // pressed.
        item(a, 0).findViewById<View>(R.id.btn_remove).performClick()
        // Idling lets the dialog's fragment transaction commit, so the dialog can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rows())
        val dialog = a.supportFragmentManager.findFragmentByTag("Notification") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.dialog_notification_delete_btn_delete).performClick()
        assertEquals(0, rows())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun aPushedMessageIsListedUnderTheBellAndItsNotificationOpensItsDetail() {
        // Delivering a push both stores the message and posts a system notification, and the test
        // checks both.
        deliverPush("m1", "Court closed on Monday")
        assertEquals("Court closed on Monday", item(start(), 0).findViewById<TextView>(R.id.tv_noti_content).text.toString())
        // single() fails if no notification was posted or if more than one was.
        val posted = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent is the one the pending intent would fire on a tap, so starting the
        // detail from it checks that it carries the right message.
        val d = detail(shadowOf(posted.contentIntent).savedIntent)
        assertEquals("Court closed on Monday", d.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun noRowsShowsTheEmptyText() {
        // No rows are seeded, so the list starts empty.
        val a = start()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emptyView).visibility)
        assertEquals("No notifications", a.findViewById<TextView>(R.id.tv_empty).text.toString())
    }
}
