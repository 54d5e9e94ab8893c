/*
 * Checks the government directory screens: the court state and township picker, the office lists
 * of one place, changing the filter through search, the retry row, an office's detail, calling a
 * number and the telephone directory. List screens get the state and township as intent extras.
 * Content is checked with shown, which lays the window out at 480 by 2000 pixels, idles the main
 * looper and gathers the text of each visible TextView, depth first. A check therefore sees only
 * rows bound inside that area. The backend's port is recorded so a restart reuses the address the
 * app was given.
 */
package com.vellalor.myjustice.gov;

import static android.os.Looper.getMainLooper;
import static com.vellalor.myjustice.TestSupport.startBackend;
import static com.vellalor.myjustice.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.vellalor.myjustice.CourtActivity;
import com.vellalor.myjustice.CourtDetailActivity;
import com.vellalor.myjustice.CourtStateTownshipSearchActivity;
import com.vellalor.myjustice.GADActivity;
import com.vellalor.myjustice.GovernmentActivity;
import com.vellalor.myjustice.LawOfficeActivity;
import com.vellalor.myjustice.PoliceStationActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.SocialWelfareActivity;
import com.vellalor.myjustice.TelePoliticActivity;
import com.vellalor.myjustice.util.DatabaseSeeder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;

import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class GovernmentDirectoriesTest {
    /**
     * The place names are kept exactly as the screens show them, because they are compared with
     * spinner items and passed as extras.
     */
    private static final String YANGON = "ရန်ကုန်တိုင်းဒေသကြီး", SHAN = "ရှမ်းပြည်နယ်";
    private static final String KAMAYUT = "ကမာရွတ်", BAHAN = "ဗဟန်း", HLAING = "လှိုင်";
    private final Application app = ApplicationProvider.getApplicationContext();
    private BackendStandIn backend;
    /**
     * JUnit builds a new instance for each test, so up() passes 0 and then records the port the
     * backend actually got.
     */
    private int port;

    @Before
    public void up() throws Exception {
        backend = startBackend(port);
        port = URI.create(backend.baseUrl()).getPort();
    }

    @After
    public void down() {
        backend.stop();
    }

    /** Lays the screen out and returns every text it shows, one per line. */
    private static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        // Exact measure specs give the window a fixed size, so each list binds the rows that fit
        // in 2000 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        // Idling lets posted work, such as adapter updates, finish before the text is read.
        shadowOf(getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels, such as Retry, are collected too.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Picks the first row of the chooser dialog just shown. */
    private static void pickFirst() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Handles both the framework and the AppCompat AlertDialog; any other dialog type fails
        // the cast.
        ListView l = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((androidx.appcompat.app.AlertDialog) d).getListView();
        // getView builds a row for position 0, and performItemClick runs the list's item click
        // listener as a tap on that row would.
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
    }

    private Activity list(Class<? extends Activity> screen, String state, String township) {
        // An empty township selects the whole state, as the law office and social welfare tests
        // do.
        Intent intent = new Intent(app, screen).putExtra("state", state).putExtra("township", township);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the list of one place and checks that it shows that place's office and not another one. */
    private void listsOnly(Class<? extends Activity> screen, String state, String township, String office, String other) throws Exception {
        Activity a = list(screen, state, township);
        waitUntil(() -> shown(a).contains(office));
        // The other office belongs to another place, so its absence shows that the list is
        // filtered and not just complete.
        assertFalse(shown(a).contains(other));
    }

    @Test
    public void theCourtTileOpensAPickerWhereAStateNarrowsTheTownships() throws Exception {
        // Seeds the local database that the picker's spinners read the states and townships from.
        new DatabaseSeeder(app).seedDatabase();
        Activity dashboard = Robolectric.buildActivity(GovernmentActivity.class).setup().get();
        // Laying out the dashboard binds its tiles. Child 1 is then the court tile.
        shown(dashboard);
        ((ViewGroup) dashboard.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CourtStateTownshipSearchActivity.class.getName(), picker.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(CourtStateTownshipSearchActivity.class, picker).setup().get();
        Spinner states = a.findViewById(R.id.state_spinner), towns = a.findViewById(R.id.town_spinner);
        // Selects the YANGON entry if present. There is no break, so the last match would win, and
        // with no match the selection stays where it was.
        for (int i = 0; i < states.getCount(); i++) if (YANGON.equals(states.getItemAtPosition(i))) states.setSelection(i);
        // Idling lets the state selection refill the township spinner.
        shown(a);
        // The township spinner then has five entries, with KAMAYUT at position 1.
        assertEquals(5, towns.getCount());
        assertEquals(KAMAYUT, towns.getItemAtPosition(1));
        towns.setSelection(1);
        shown(a);
        // The search button must start the court list with the chosen state and township as
        // extras.
        a.findViewById(R.id.btn_search).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CourtActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(YANGON, next.getStringExtra("state"));
        assertEquals(KAMAYUT, next.getStringExtra("township"));
    }

    @Test
    public void courtsOfOneTownship() throws Exception {
        listsOnly(CourtActivity.class, YANGON, BAHAN, "Yangon Region High Court", "Kamayut Township Court");
    }

    @Test
    public void policeStationsOfOneTownship() throws Exception {
        listsOnly(PoliceStationActivity.class, YANGON, KAMAYUT, "Kamayut Police Station", "Hlaing Police Station");
    }

    @Test
    public void lawOfficesOfOneState() throws Exception {
        listsOnly(LawOfficeActivity.class, SHAN, "", "Shan State Law Office", "Yangon Region Law Office");
    }

    @Test
    public void gadOfficesOfOneTownship() throws Exception {
        listsOnly(GADActivity.class, YANGON, KAMAYUT, "Kamayut Township GAD Office", "Lashio District GAD Office");
    }

    @Test
    public void socialWelfareOfficesOfOneState() throws Exception {
        listsOnly(SocialWelfareActivity.class, YANGON, "", "Yangon Region Social Welfare Office", "Taunggyi Social Welfare Office");
    }

    @Test
    public void aPlaceWithoutOfficesShowsTheEmptyView() throws Exception {
        Activity a = list(CourtActivity.class, YANGON, HLAING);
        waitUntil(() -> a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchChangesTheFilter() throws Exception {
        Activity a = list(PoliceStationActivity.class, YANGON, KAMAYUT);
        waitUntil(() -> shown(a).contains("Kamayut Police Station"));
        // The search item starts the search screen for a result, which receiveResult answers as if
        // the user chose SHAN with no township.
        shadowOf(a).clickMenuItem(R.id.searchbar);
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("state", SHAN).putExtra("township", ""));
        waitUntil(() -> shown(a).contains("Taunggyi District Police"));
        // The new filter replaces the old one, so the Kamayut station must disappear.
        assertFalse(shown(a).contains("Kamayut Police Station"));
    }

    @Test
    public void backendDownShowsTheRetryRowThatReloads() throws Exception {
        // With the backend stopped before the screen starts, the first load fails and the retry
        // row is shown.
        backend.stop();
        Activity a = list(CourtActivity.class, YANGON, BAHAN);
        waitUntil(() -> shown(a).contains("Retry"));
        // Restarting on the recorded port makes the retry reach the same address the screen used.
        backend = startBackend(port);
        a.findViewById(R.id.btn_retry).performClick();
        waitUntil(() -> shown(a).contains("Yangon Region High Court"));
    }

    /** Opens the list of Bahan's courts and taps the first one. */
    private Activity courtDetail() throws Exception {
        Activity a = list(CourtActivity.class, YANGON, BAHAN);
        waitUntil(() -> shown(a).contains("Yangon Region High Court"));
        // findViewById returns the first matching view in the hierarchy, which is the first court
        // card.
        a.findViewById(R.id.cv_court).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(CourtDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(CourtDetailActivity.class, detail).setup().get();
    }

    @Test
    public void anOfficeOpensItsDetail() throws Exception {
        assertTrue(shown(courtDetail()).contains("No. 12, Main Road, Bahan"));
    }

    @Test
    public void aPhoneNumberStartsACallOnceThePermissionIsGranted() throws Exception {
        Activity a = courtDetail();
        // The first tap, made without the permission, leads to a permission request instead of a
        // call.
        a.findViewById(R.id.phone_icon).performClick();
        pickFirst();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // After the grant, the same tap and pick must start the call directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.phone_icon).performClick();
        pickFirst();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call is made to the first number in the chooser.
        assertEquals("tel:01-000-301", call.getDataString());
    }

    @Test
    public void theTelephoneDirectoryListsItsEntriesAndEachOpensItsApp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity a = Robolectric.buildActivity(TelePoliticActivity.class).setup().get();
        waitUntil(() -> shown(a).contains("Legal aid on Messenger"));
        assertTrue(shown(a).contains("Legal aid hotline") && shown(a).contains("Legal aid on Viber"));
        ViewGroup rows = a.findViewById(R.id.shimmer_recycler);
        // Each row is checked against the data string joined with the component, so a row can be
        // matched either by its URI or by its target class.
        String[] expected = {"tel:09000000001", "com.viber.voip.WelcomeActivity", "fb://messaging/legalaid.example"};
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(i).performClick();
            // The first two rows open a chooser dialog before starting anything; the third starts
            // its intent directly.
            if (i < 2) pickFirst();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertTrue((started.getDataString() + started.getComponent()).contains(expected[i]));
        }
    }
}
