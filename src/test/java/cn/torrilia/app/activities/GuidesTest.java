/*
 * Exercises the guide, outage notice and web page screens against in-process stub servers that are
 * started once for the class. A test stores the chosen city in the application's preferences
 * before building GuideActivity. It then polls the main looper with await() until the asynchronous
 * answer shows up and finds views anywhere in the window by their visible text. Each test taps
 * those views and rebuilds the started screen from its intent with open(). The same helpers cover
 * error toasts, empty categories, recreation and when WebViewActivity exposes its JavaScript
 * bridge.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.models.FailureInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.WebViewJsBridge;

// Robolectric's Conscrypt provider breaks the JDK's TLS that the in-process HTTPS stand-in uses
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs before any test, so every request the guide screens make is answered from the
        // stubs' fixed data, for example two tabs for 沈阳 and a failing legal-person request for
        // 辽阳.
        stubserver.StubServers.start();
    }

    /** Runs the main looper until the server's answer has arrived. */
    static void await(Callable<Boolean> done) throws Exception {
        // Ten-second limit. Network callbacks are posted to the main looper from other threads, so
        // the condition is polled every 20 ms and the looper drained after each sleep; a condition
        // still false past the limit fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first view below root that shows text (a button, a row's title or a snackbar), or null. */
    static TextView find(View root, String text) {
        // Depth-first in child order, so when two views show the same text, the first one in
        // layout order is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View shown(Activity a, String text) {
        // Searching from the decor view also covers the toolbar and anything attached on top of
        // the content, such as a snackbar.
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows text and answers the screen it started. */
    static Intent tap(Activity a, String text) {
        View v = shown(a, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started no screen.
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails before building if the intent targets another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static GuideActivity guides(String city) throws Exception {
        return guideScreen(city).get();
    }

    static ActivityController<GuideActivity> guideScreen(String city) {
        ((MyApplication) RuntimeEnvironment.getApplication()).editor.putString("city", city).commit();
        return Robolectric.buildActivity(GuideActivity.class).setup();
    }

    static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.container);
        // -1 means no adapter is set yet, so await(rows == 0) waits for an empty list to be
        // delivered instead of passing on a screen still loading.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void shenyangGuideOpensItsPage() throws Exception {
        final GuideActivity guide = guides("沈阳");
        final TabLayout tabs = guide.findViewById(R.id.service_tabs);
        // The tabs come from the server's answer, so the test waits for both before reading their
        // titles.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("个人办事", tabs.getTabAt(0).getText());
        assertEquals("法人办事", tabs.getTabAt(1).getText());

        Intent intent = tap(guide, "户籍办理");
        // The tapped category passes its code in the type_code extra, which the list screen sends
        // in its own request.
        assertEquals("sy-g1", intent.getStringExtra("type_code"));
        final GuidanceListActivity list = open(GuidanceListActivity.class, intent);
        await(() -> rows(list) == 2);
        assertNotNull(shown(list, "居民身份证申领"));

        Intent page = tap(list, "户口迁入");
        WebViewActivity web = open(WebViewActivity.class, page);
        assertEquals("户籍办理", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.browser)).getLastLoadedUrl();
        // The address is the stub server's page path with the tapped item's code as its parameter.
        assertEquals("http://localhost:18080/govaffair/page?code=sy-g1-1", url);
        // Fetching the same address directly checks that the stub serves the page the WebView was
        // told to load.
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(html, html.contains("<h1>户口迁入</h1>"));
        // logged out, the page's JavaScript reads an empty user name
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf((WebView) web.findViewById(R.id.browser)).getJavascriptInterface("torrilia_api");
        assertEquals("", bridge.getUsername());
        // a link to another site, or a page handed in from outside, loads without the bridge
        WebView browser = web.findViewById(R.id.browser);
        // Calling the client's override directly stands for following a link to another site;
        // afterwards the bridge is no longer registered.
        shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, "http://outside.example/");
        assertNull(shadowOf(browser).getJavascriptInterface("torrilia_api"));
        // Given a data URI, MainActivity forwards it to WebViewActivity; although it is the same
        // stub page, a screen opened this way has no bridge.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().setData(Uri.parse(url))).setup().get();
        WebViewActivity linked = open(WebViewActivity.class, shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf((WebView) linked.findViewById(R.id.browser)).getJavascriptInterface("torrilia_api"));
    }

    @Test
    public void meihekouGuidesAndTheirSecondLevel() throws Exception {
        GuideActivity guide = guides("梅河口");
        TabLayout tabs = guide.findViewById(R.id.service_tabs);
        // For 梅河口 the tabs are read right after setup with no await, so they are already there.
        assertEquals(2, tabs.getTabCount());
        assertEquals("法人办事", tabs.getTabAt(1).getText());

        Intent intent = tap(guide, "户籍办理");
        // 梅河口 categories carry a long identifier as type_code rather than the short codes used for
        // 沈阳.
        assertEquals("8a81a0ae57458b810157459a853c001e", intent.getStringExtra("type_code"));
        final GuidanceListMeihekouActivity list = open(GuidanceListMeihekouActivity.class, intent);
        await(() -> rows(list) == 2);
        assertNotNull(shown(list, "实施主体：梅河口市公安局"));

        Intent page = tap(list, "居民身份证申领");
        // An item with a page opens WebViewActivity with its address in the url extra; an item
        // with sub-projects, tapped below, opens the second-level list instead.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://meihekou.jlzwfw.gov.cn/jl/guide/show.action?id=hj001", page.getStringExtra("url"));
        // Fetching with Jsoup confirms that the address answers with the item's title as its h1.
        assertEquals("居民身份证申领", Jsoup.connect(page.getStringExtra("url")).get().select("h1").text());

        Intent second = tap(list, "户口迁移");
        // The second level is requested with the tapped item's own code.
        assertEquals("hj100", second.getStringExtra("type_code"));
        final GuidanceListMeihekouSecondActivity projects = open(GuidanceListMeihekouSecondActivity.class, second);
        await(() -> rows(projects) == 2);
        // The second-level list's toolbar shows the name of the item tapped to open it.
        assertEquals("户口迁移", ((TextView) projects.findViewById(R.id.toolbar_title)).getText().toString());
        page = tap(projects, "户口迁出");
        assertEquals("http://meihekou.jlzwfw.gov.cn/jl/guide/show.action?id=hj102", page.getStringExtra("url"));
    }

    @Test
    public void noticesShowWhatTheyWereGiven() {
        // One notice is handed to all three screens, each under its own extra key; each screen
        // shows only some fields.
        FailureInfo notice = new FailureInfo();
        notice.setOrgName("沈阳供电公司");
        notice.setProvince("辽宁省");
        notice.setCity("沈阳市");
        notice.setDistrict("和平区");
        notice.setStartDateTime("2024-05-06 08:00");
        notice.setEndDateTime("2024-05-06 17:00");
        notice.setScope("南京街一带");
        notice.setArea("南五马路");
        notice.setLine("10kV南京线");
        notice.setReason("线路检修");

        Activity power = open(PowerCutInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PowerCutInfoActivity.class).putExtra("powerCutInfo", notice));
        for (String s : new String[]{"沈阳供电公司", "2024-05-06 08:00", "2024-05-06 17:00", "南京街一带", "10kV南京线", "线路检修"}) {
            assertNotNull(s, shown(power, s));
        }
        // The water heading is the district followed by 停水公告, and the gas heading below is
        // province and city followed by 停气公告.
        Activity water = open(WaterCutInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaterCutInfoActivity.class).putExtra("waterCutInfo", notice));
        for (String s : new String[]{"和平区停水公告", "2024-05-06 17:00", "南五马路", "线路检修"}) {
            assertNotNull(s, shown(water, s));
        }
        Activity gas = open(GasCutInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GasCutInfoActivity.class).putExtra("gasCutInfo", notice));
        for (String s : new String[]{"辽宁省沈阳市停气公告", "2024-05-06 08:00", "南京街一带", "线路检修"}) {
            assertNotNull(s, shown(gas, s));
        }
    }

    @Test
    public void errorsAndEmptyCategoriesAreShown() throws Exception {
        // 辽阳 has personal categories only: the legal-person request fails with a toast
        GuideActivity guide = guides("辽阳");
        // The failure arrives asynchronously, so the test waits for the toast; afterwards only the
        // personal tab exists.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("获取办事指南分类失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((TabLayout) guide.findViewById(R.id.service_tabs)).getTabCount());

        final GuidanceListActivity empty = open(GuidanceListActivity.class, tap(guide, "医疗卫生"));
        // An empty category gets an adapter with no rows, and a placeholder text is shown in the
        // window.
        await(() -> rows(empty) == 0);
        assertNotNull(shown(empty, "该分类暂无办事指南"));

        // a category the backend does not know: its message is shown
        final GuidanceListActivity unknown = open(GuidanceListActivity.class, new Intent(empty, GuidanceListActivity.class).putExtra("type_code", "x"));
        // The backend's error message for the unknown code is shown as text in the window.
        await(() -> shown(unknown, "办事指南分类不存在") != null);

        // a Meihekou category without guides, and a second level the site does not have
        final GuidanceListMeihekouActivity none = open(GuidanceListMeihekouActivity.class, new Intent(empty, GuidanceListMeihekouActivity.class).putExtra("type_code", "nothing"));
        await(() -> rows(none) == 0);
        assertNotNull(shown(none, "该分类暂无办事指南"));
        final GuidanceListMeihekouSecondActivity missing = open(GuidanceListMeihekouSecondActivity.class, new Intent(empty, GuidanceListMeihekouSecondActivity.class).putExtra("type_code", "nothing"));
        // The second-level screen shows a generic failure text instead of an empty list.
        await(() -> shown(missing, "获取办事指南失败") != null);
    }

    @Test
    public void aRecreatedGuideStillShowsItsButtons() throws Exception {
        // recreate() destroys and rebuilds the screen, as a rotation does; the 梅河口 buttons must be
        // built again in the new instance.
        ActivityController<GuideActivity> meihekou = guideScreen("梅河口").recreate();
        assertNotNull(shown(meihekou.get(), "户籍办理"));

        // 辽阳's legal-person request fails, so its personal tab is set up only once
        ActivityController<GuideActivity> liaoyang = guideScreen("辽阳");
        // The first toast marks the end of the failed request; recreating starts the requests
        // again, so a second toast follows, and the personal tab's buttons must still be shown.
        await(() -> ShadowToast.shownToastCount() == 1);
        liaoyang.recreate();
        await(() -> ShadowToast.shownToastCount() == 2);
        assertNotNull(shown(liaoyang.get(), "医疗卫生"));
    }

    @Test
    public void aGuideOpenedAgainShowsItsOwnLoadingView() throws Exception {
        // the first guide screen is left while its categories are still loading
        guideScreen("沈阳").pause().stop().destroy();
        // The earlier screen was destroyed while its request may still be running; the new one
        // must show its own loading dialog.
        GuideActivity again = guideScreen("沈阳").get();
        assertTrue(ShadowDialog.getShownDialogs().contains(again.loadingDialog));
        // The dialog's context wraps the activity, so its base context is compared to check that
        // the dialog belongs to the new screen and not the destroyed one.
        assertSame(again, ((ContextWrapper) again.loadingDialog.getContext()).getBaseContext());
    }
}
