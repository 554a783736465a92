/*
 * Drives the app from its launcher intent, through the splash screen, into the main activity under
 * Robolectric. It then checks the four tabs, the home header, switching city, pull to refresh, the
 * message rows, logging in from the profile tab and the home shortcuts. Before each test,
 * startAtLauncher follows the intent the splash starts next, so MainActivity gets the same extras
 * the splash puts on it. The message helpers lay out the RecyclerView by hand so its rows exist as
 * children before they are read or clicked. Waiting on replies goes through AuthFlowsTest.await,
 * and the shared start, click and type steps come from that class too.
 */
package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.AuthFlowsTest.await;
import static cn.torrilia.app.activities.AuthFlowsTest.click;
import static cn.torrilia.app.activities.AuthFlowsTest.start;
import static cn.torrilia.app.activities.AuthFlowsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.torrilia.app.R;
import cn.torrilia.app.models.FailureInfo;
import unnamed.CityPickerDialog;
import unnamed.RefreshLayoutView;

/** The main window and its four tabs, from the launcher on, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The controller is kept so the login test can pause and resume the activity around the login
     * screen. main is the activity it built.
     */
    ActivityController<MainActivity> mainWindow;
    MainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in this class. The header, messages, cities and catalogue that
        // the tests check all come from these servers.
        stubserver.StubServers.start();
    }

    @Before
    public void startAtLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // start launches the splash. Advancing the main looper by one second then runs its posted
        // and delayed work, so the intent it hands on can be read next.
        Activity splash = start(SplashActivity.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash marks its hand-off with from=splash. A launch that reached the main window
        // some other way fails here.
        assertEquals("splash", next.getStringExtra("from"));
        // setup carries the activity through create, start, resume and visible, so its views exist
        // once it returns.
        mainWindow = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = mainWindow.get();
        // Every test starts only after at least one notice has been added to the flipper.
        await(() -> ((ViewFlipper) main.findViewById(R.id.vf_notice)).getChildCount() > 0);
    }

    RecyclerView messages() {
        return main.findViewById(R.id.container_msg);
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Returns each attached row's title followed by '|', for example "A|B|". It returns "" when no
     * row is attached.
     */
    String messageTitles() {
        StringBuilder titles = new StringBuilder();
        RecyclerView list = messages();
        // Robolectric does no layout by itself. A 480 by 4000 pixel layout makes the RecyclerView
        // bind and attach as many rows as fit in that height, and only attached rows are read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void fourTabsShowTheirFragments() {
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getTabCount());
        // roots is indexed by tab position. When tab t is selected, only roots[t] may be shown.
        int[] roots = {R.id.home_refresh_layout, R.id.service_listview, R.id.container_msg, R.id.not_login_layout};
        for (int tab = 0; tab < 4; tab++) {
            tabs.getTabAt(tab).select();
            // Idling lets the fragment transaction started by the tab selection commit before
            // visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                // isShown also needs every ancestor to be visible, so a root inside a hidden
                // fragment reads false even if the root itself is VISIBLE.
                assertEquals(i == tab, main.findViewById(roots[i]).isShown());
            }
        }
    }

    @Test
    public void homeHeaderAndHeadlinesComeFromTheServers() throws Exception {
        // The header is filled asynchronously, so the test waits only on the temperature. The
        // weather, PM and lunar fields are then read at once, so they must be set by the time the
        // temperature is.
        await(() -> text(R.id.temperature).length() > 0);
        assertFalse(text(R.id.weather).isEmpty());
        assertFalse(text(R.id.pm).isEmpty());
        assertFalse(text(R.id.lunar).isEmpty());
        assertTrue(messageTitles().contains("沈阳地铁新线路开通试运营"));
        assertTrue(((ViewFlipper) main.findViewById(R.id.vf_notice)).getChildCount() > 0);
        // Tapping the notice flipper must switch to the messages tab, which makes its list
        // visible.
        click(main, R.id.vf_notice);
        assertTrue(main.findViewById(R.id.container_msg).isShown());
    }

    @Test
    public void anotherCityChangesHomeServiceAndMessages() throws Exception {
        click(main, R.id.city);
        CityPickerDialog picker = null;
        // The dialog is found by scanning the support fragment manager; the last CityPickerDialog
        // found is kept.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CityPickerDialog) picker = (CityPickerDialog) f;
        }
        ((EditText) picker.getView().findViewById(R.id.city_picker_search)).setText("梅河口");
        ListView cities = picker.getView().findViewById(R.id.city_picker_list);
        cities.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("梅河口", text(R.id.city));
        assertEquals("梅河口", main.getCurrentCity());
        // Messages for the new city must replace the old ones: its headline appears and no title
        // mentions the previous city.
        await(() -> messageTitles().contains("梅河口市举办冬季冰雪节"));
        assertFalse(messageTitles().contains("沈阳"));
        assertEquals(View.GONE, main.findViewById(R.id.home_whsh_layout).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsAndStops() throws Exception {
        RefreshLayoutView refresh = main.findViewById(R.id.home_refresh_layout);
        long now = SystemClock.uptimeMillis();
        // This simulates a drag: down at y=10, a move to three times the threshold, then up there,
        // all with one timestamp. With a threshold of 100 the finger ends at y=300, well past it.
        float far = refresh.getThreshold() * 3;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, far, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, far, 0));
        // Refreshing must be true right after release. The await then requires it to stop once the
        // reload finishes.
        assertTrue(refresh.isRefreshing());
        await(() -> !refresh.isRefreshing());
    }

    @Test
    public void noticesAndNewsOpenTheirScreens() throws Exception {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        // Called only for its layout side effect, so the message rows become attached children.
        messageTitles();
        String[] opened = new String[messages().getChildCount()];
        for (int i = 0; i < opened.length; i++) {
            messages().getChildAt(i).performClick();
            // getNextStartedActivity takes the intent off the queue, so each entry matches the
            // click just made.
            opened[i] = shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
        }
        String all = String.join(",", opened);
        for (String screen : new String[]{"WebViewActivity", "PowerCutInfoActivity", "GasCutInfoActivity", "WaterCutInfoActivity"}) {
            // Each of the four screens must be opened by at least one row. The failure message is
            // the joined list of what was opened.
            assertTrue(all, all.contains(screen));
        }
    }

    @Test
    public void waterNoticesWithOneReasonShowAndOpenTheirOwn() {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        messageTitles();
        int water = 0;
        for (int i = 0; i < messages().getChildCount(); i++) {
            View row = messages().getChildAt(i);
            // Only rows whose title ends with the water-cut notice suffix are checked; exactly two
            // must exist.
            if (!((TextView) row.findViewById(R.id.title)).getText().toString().endsWith("停水公告")) continue;
            water++;
            row.performClick();
            FailureInfo opened = (FailureInfo) shadowOf(main).getNextStartedActivity().getSerializableExtra("waterCutInfo");
            // Nothing else may be queued, so one click started exactly one screen.
            assertNull(shadowOf(main).getNextStartedActivity());
            String shown = ((TextView) row.findViewById(R.id.description)).getText().toString();
            // The row's description must contain the opened notice's district followed directly by
            // its area.
            assertTrue(shown, shown.contains(opened.getDistrict() + opened.getArea()));
        }
        assertEquals(2, water);
    }

    /**
     * Counts catalogue icons through the adapters rather than attached views, so no layout is
     * needed. Each section is inflated with getView(i, null, list) and contributes its grid
     * adapter's count. A row with no grid, or a grid with no adapter, adds 0.
     */
    int serviceIcons() {
        ListView list = main.findViewById(R.id.service_listview);
        int icons = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            GridView grid = list.getAdapter().getView(i, null, list).findViewById(R.id.service_list_gridView);
            icons += grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
        }
        return icons;
    }

    @Test
    public void logInFromProfileRefreshesProfileAndCatalogue() throws Exception {
        // Counted while logged out, as the baseline for the final check.
        int loggedOut = serviceIcons();
        click(main, R.id.not_login_layout);
        // The profile tab starts login for a result. The intent is kept so the result can be
        // delivered against it.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        // Pausing mirrors the main window going to the background while the login screen is in
        // front.
        mainWindow.pause();
        LoginActivity login = start(LoginActivity.class, toLogin);
        type(login, R.id.mobile_edit_text, "13800000003");
        type(login, R.id.password_edit_text, "123456");
        click(login, R.id.login_btn);
        await(login::isFinishing);
        // Delivers the login screen's result code with no data, as returning from it would. The
        // resume after it gives the activity its onResume pass before the views are checked.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        mainWindow.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.account_info_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.not_login_layout).getVisibility());
        assertEquals("13800000003", text(R.id.profile_mobile));
        // After logging in, the catalogue must offer more icons than before.
        assertTrue(serviceIcons() > loggedOut);
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        // buttons and screens are parallel arrays, so button i must open screens[i]. The last
        // three expect the login screen because no user is signed in.
        int[] buttons = {R.id.top_four_btn_3, R.id.more_bszn, R.id.button_bwg, R.id.button_fdjsq,
                R.id.button_yljsq, R.id.button_tzsyjsq, R.id.button_gsjsq, R.id.top_four_btn_2, R.id.top_four_btn_4, R.id.button_people};
        String[] screens = {"GuideActivity", "GuideActivity", "WebViewActivity", "HousingLoanActivity",
                "PensionCalActivity", "FinancingCalActivity", "PersonalTaxCalActivity", "LoginActivity", "LoginActivity", "LoginActivity"};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The short class name has ".activities." removed, so ".activities.GuideActivity"
            // becomes "GuideActivity". When nothing was started, "none" fails the comparison with
            // a readable value.
            assertEquals(screens[i], started == null ? "none" : started.getComponent().getShortClassName().replace(".activities.", ""));
        }
    }
}
