/*
 * Robolectric tests drive the lawyer and organisation directory screens against a BackendStandIn,
 * with the local database seeded before each test. Robolectric does not launch the next screen on
 * a click. So each step checks the started intent through started() and builds the next activity
 * from that same intent. Loads finish after the click returns, so waitUntil drains the main looper
 * until a condition holds. shown() lays the window out and gathers its visible texts so tests can
 * check what the screen shows.
 */
package com.vellalor.myjustice.lawyers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.vellalor.myjustice.LawyerActivity;
import com.vellalor.myjustice.LawyerDetailActivity;
import com.vellalor.myjustice.LawyerRegistrationActivity;
import com.vellalor.myjustice.LawyerSearchActivity;
import com.vellalor.myjustice.LawyerStateTownshipActivity;
import com.vellalor.myjustice.OrganizationActivity;
import com.vellalor.myjustice.OrganizationDetailActivity;
import com.vellalor.myjustice.OrganizationStateTownshipActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.UpdateLawyerInfoActivity;
import com.vellalor.myjustice.util.DatabaseSeeder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DirectoriesTest {
    /**
     * These are compared with equals against spinner items in choose(), so they must match the
     * entries character for character.
     */
    private static final String YANGON = "ရန်ကုန်တိုင်းဒေသကြီး", SHAN = "ရှမ်းပြည်နယ်", MANDALAY = "မန္တလေးတိုင်းဒေသကြီး";
    private static final String KAMAYUT = "ကမာရွတ်", BAHAN = "ဗဟန်း";
    /**
     * The seeder, the screen intents and the permission grants all use this one application
     * context.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private BackendStandIn backend;

    @Before
    public void up() throws Exception {
        backend = BackendStandIn.start(0);
        // This property is set before any activity is built. It stays set for the whole JVM, so
        // each test's setup resets it, including after the error test points it elsewhere.
        System.setProperty("myjustice.api.url", backend.baseUrl());
        // Seeding runs after the URL is set and before any screen is built, so data is in place
        // when screens are created.
        new DatabaseSeeder(app).seedDatabase();
    }

    @After
    public void down() {
        // The server is stopped after every test, even a failing one, so the next setup starts a
        // fresh server.
        backend.stop();
    }

    /**
     * The loop polls up to 300 times, idling the looper and then sleeping 10 ms, which gives about
     * three seconds. The final assert re-checks the condition once, so a timeout fails the test
     * instead of returning quietly.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the screen out and returns every text it shows, one per line. */
    private static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measuring at a fixed 480 by 2000 pixels and laying out makes list views create their
        // rows. Without this layout pass an adapter view has no children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        shadowOf(getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // A hidden view's whole subtree is skipped, so text inside a gone or invisible parent
        // never counts as shown.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels also appear in the output
        // that substring checks search.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Selects the entry with the given text once the spinner holds it, and lets the screen react. */
    private static void choose(Activity a, int spinner, String entry) throws Exception {
        Spinner s = a.findViewById(spinner);
        waitUntil(() -> {
            // The entry is matched with equals on the item object, so it is found only when the
            // adapter holds Strings. The wait covers adapters that fill after a load.
            for (int i = 0; i < s.getCount(); i++) if (entry.equals(s.getItemAtPosition(i))) return true;
            return false;
        });
        // If the entry occurs twice, the loop keeps selecting, so the last match wins.
        for (int i = 0; i < s.getCount(); i++) if (entry.equals(s.getItemAtPosition(i))) s.setSelection(i);
        // Spinner selection callbacks run on a layout pass. shown() forces that pass and idles,
        // and its text is discarded, so dependent spinners refill before the caller reads them.
        shown(a);
    }

    private static Intent started(Activity a, Class<?> screen) {
        // This call takes the intent off Robolectric's queue, so a started screen can be read only
        // once. If nothing was started it returns null, and the next line throws.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void pickFirst() {
        ListView l = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The click needs a real row view from the adapter. Row 0 is the first number or hotline
        // offered by the chooser.
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
    }

    private Activity lawyers(String state, String township, String speciality) {
        // An empty string is passed for township or speciality when a test does not narrow by it.
        Intent i = new Intent(app, LawyerActivity.class).putExtra("state", state).putExtra("township", township).putExtra("speciality", speciality);
        return Robolectric.buildActivity(LawyerActivity.class, i).setup().get();
    }

    @Test
    public void choosingAStateNarrowsTheTownshipsAndTheSearchCarriesTheChoice() throws Exception {
        Activity a = Robolectric.buildActivity(LawyerStateTownshipActivity.class).setup().get();
        choose(a, R.id.lawyer_state_spinner, YANGON);
        Spinner towns = a.findViewById(R.id.lawyer_town_spinner);
        // The township count is taken right after the state choice, because choose() has already
        // let the township spinner refill.
        assertEquals(5, towns.getCount());
        choose(a, R.id.lawyer_town_spinner, KAMAYUT);
        choose(a, R.id.field_spinner, "Criminal");
        a.findViewById(R.id.lawyer_btn_search).performClick();
        Intent list = started(a, LawyerActivity.class);
        // Joining the three extras checks them in one assert. A missing extra would appear as the
        // text null in the joined string.
        assertEquals(YANGON + KAMAYUT + "Criminal", list.getStringExtra("state") + list.getStringExtra("township") + list.getStringExtra("speciality"));
    }

    @Test
    public void theListShowsOnlyTheMatchingLawyersPageByPage() throws Exception {
        Activity a = lawyers(SHAN, "", "Civil");
        // eleven match: the tenth row on page 1 and the eleventh on page 2, asked for as the end of the list shows
        waitUntil(() -> shown(a).contains("Nang Hseng") && shown(a).contains("Daw Nang Hom"));
        // Rows from other states or fields must be absent even once both pages are loaded.
        assertFalse(shown(a).contains("U Kyaw Min") || shown(a).contains("Daw Aye Aye"));
        // page 3 is empty, so the list ends
        waitUntil(() -> app.getString(R.string.string_no_more_data).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noMatchShowsTheEmptyView() throws Exception {
        Activity a = lawyers(YANGON, BAHAN, "");
        // Only the empty view's visibility is awaited, so this relies on the Bahan filter matching
        // no row.
        waitUntil(() -> a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSearchScreenReturnsItsFilterToTheList() throws Exception {
        Activity a = lawyers(YANGON, "", "");
        waitUntil(() -> shown(a).contains("Daw Aye Aye"));
        shadowOf(a).clickMenuItem(R.id.searchbar);
        // The search screen is opened for a result, but Robolectric does not run it. The test
        // builds it from the same intent and lets it set its result. It then hands that result
        // back through receiveResult, which calls the list's onActivityResult.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(LawyerSearchActivity.class, intent).setup().get();
        choose(search, R.id.state_spinner, MANDALAY);
        choose(search, R.id.field_spinner, "Family");
        search.findViewById(R.id.btn_search).performClick();
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitUntil(() -> shown(a).contains("U Kyaw Min"));
        // The earlier row must be gone, which shows the list reloaded with the returned filter
        // instead of appending to it.
        assertFalse(shown(a).contains("Daw Aye Aye"));
    }

    private Activity lawyerDetail() throws Exception {
        Activity a = lawyers(YANGON, KAMAYUT, "Criminal");
        waitUntil(() -> shown(a).contains("Daw Aye Aye"));
        // findViewById returns the first card in the view tree, so the first laid-out row is the
        // one opened.
        a.findViewById(R.id.cv_lawyer).performClick();
        Activity d = Robolectric.buildActivity(LawyerDetailActivity.class, started(a, LawyerDetailActivity.class)).setup().get();
        // The firm name is awaited because the detail fills from the backend after creation.
        waitUntil(() -> shown(d).contains("Aye Law Firm"));
        return d;
    }

    @Test
    public void aLawyerOpensTheDetailWithTheBackendsData() throws Exception {
        String s = shown(lawyerDetail());
        assertTrue(s.contains("Daw Aye Aye") && s.contains("1001") && s.contains("Kamayut District Court"));
    }

    @Test
    public void aPhoneNumberStartsACallOnceThePermissionIsGranted() throws Exception {
        Activity d = lawyerDetail();
        d.findViewById(R.id.phone_icon).performClick();
        pickFirst();
        // The first tap only requests CALL_PHONE. The grant is then made on the shadow application
        // and the chooser used again, since no permission result reaches the activity.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        d.findViewById(R.id.phone_icon).performClick();
        pickFirst();
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0900000011", call.getDataString());
    }

    @Test
    public void organisationsByStateCategoryAndSubcategoryOpenTheirDetail() throws Exception {
        Activity a = Robolectric.buildActivity(OrganizationStateTownshipActivity.class).setup().get();
        choose(a, R.id.org_state_spinner, YANGON);
        choose(a, R.id.category_org_state_township_spinner, "Women");
        Spinner subs = a.findViewById(R.id.subcategory_org_state_township_spinner);
        // The subcategory count is taken after choose(), so the spinner has already refilled for
        // the chosen category.
        assertEquals(3, subs.getCount());
        choose(a, R.id.subcategory_org_state_township_spinner, "Shelter");
        a.findViewById(R.id.btn_search).performClick();
        Activity list = Robolectric.buildActivity(OrganizationActivity.class, started(a, OrganizationActivity.class)).setup().get();
        waitUntil(() -> shown(list).contains("Women's Rights Centre"));
        assertFalse(shown(list).contains("Shan Women Support Group") || shown(list).contains("Yangon Legal Aid Network"));
        list.findViewById(R.id.cv_organization).performClick();
        Activity d = Robolectric.buildActivity(OrganizationDetailActivity.class, started(list, OrganizationDetailActivity.class)).setup().get();
        // The detail shows category and subcategory joined by a slash.
        assertTrue(shown(d).contains("Women / Shelter"));
        // The permission is granted up front here, so the first hotline pick dials straight away.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        d.findViewById(R.id.hotline_icon).performClick();
        pickFirst();
        assertEquals("tel:09-000-000-12", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void anErrorStatusForTheCategoriesClosesTheProgressAndOffersRetry() throws Exception {
        // An unknown path on the same live server returns an error status rather than failing to
        // connect. The next test's setup restores the URL.
        System.setProperty("myjustice.api.url", backend.baseUrl() + "missing/");
        Robolectric.buildActivity(OrganizationStateTownshipActivity.class).setup();
        // The retry dialog is recognised by having a btn_yes view. The next assert checks that the
        // progress dialog was dismissed, not just covered.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_yes) != null));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void registrationOpensTheFormAndUpdateOpensMessenger() {
        Activity r = Robolectric.buildActivity(LawyerRegistrationActivity.class).setup().get();
        // Both screens hand off to other apps through started intents, and only the data strings
        // of those intents are checked.
        r.findViewById(R.id.cv_unicode).performClick();
        assertEquals("http://forms.gle/Yis5YL13MzFfrcDF9", shadowOf(r).getNextStartedActivity().getDataString());
        Activity u = Robolectric.buildActivity(UpdateLawyerInfoActivity.class).setup().get();
        u.findViewById(R.id.btn_update).performClick();
        assertEquals("fb://messaging/MESSENGER_PAGE_ID", shadowOf(u).getNextStartedActivity().getDataString());
    }
}
