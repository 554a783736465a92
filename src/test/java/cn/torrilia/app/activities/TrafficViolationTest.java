/*
 * Walks the traffic-violation screens under Robolectric against stub servers: the saved-car list,
 * the add-car form, the lookup result and a single violation's detail. Robolectric does not launch
 * the next screen, so each test builds it from the intent the previous screen started, and it
 * feeds results back with `receiveResult`. The helpers idle the main looper, poll with a bound,
 * fill the form fields and tap query, and build the result screen once its lookup has answered.
 * Saved cars live as a JSON array under the preference key TRAFFIC_VIOLATION_CAR_LIST, which tests
 * seed directly or read back after a delete.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.models.TrafficViolationCarInfo;

@RunWith(RobolectricTestRunner.class)
public class TrafficViolationTest {

    /**
     * Starts the stub servers once for the class, because each lookup goes over the network.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        stubserver.StubServers.start();
    }

    /**
     * Runs every task already posted to the main looper, including callbacks handed over from
     * background threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle(); // also lets ButterKnife's debounce re-enable clicks
    }

    /**
     * Polls up to 200 times at 25 ms intervals, about five seconds in all, idling the main looper
     * between checks so posted callbacks can run. The final assert fails the test if the condition
     * never became true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads the text of the TextView with this id inside parent, whether that is a window, a row
     * view or a layout.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Fills the add-car form (province prefix and car type as shown) and taps query. */
    static TrafficViolationActivity query(TrafficViolationActivity form, String plate, String frameNo,
                                          String engineNo, String captcha) {
        // The plate is typed without its province prefix, which stays whatever chepai_sz currently
        // shows.
        type(form, R.id.chepai_number, plate);
        type(form, R.id.chejia_number, frameNo);
        type(form, R.id.engine_number, engineNo);
        type(form, R.id.code_edit, captcha);
        // Idling after the tap lets validation run and lets any toast or screen start that the
        // click posted go through.
        form.findViewById(R.id.btn_query).performClick();
        idle();
        return form;
    }

    static TrafficViolationActivity form() {
        return Robolectric.buildActivity(TrafficViolationActivity.class).setup().get();
    }

    /** The result screen the form opened, once the lookup has answered. */
    static TrafficViolationResultActivity result(TrafficViolationActivity form) throws InterruptedException {
        // A valid query finishes the form and starts the result screen, whose intent carries the
        // car that was entered.
        assertTrue(form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        final TrafficViolationResultActivity r =
                Robolectric.buildActivity(TrafficViolationResultActivity.class, next).setup().get();
        // The result screen looks the car up asynchronously and then either sets a list adapter or
        // shows the no-result text; the poll waits for whichever happens first.
        await(() -> r.mResultList.getAdapter() != null || r.mNoResultText.getVisibility() == View.VISIBLE);
        return r;
    }

    @Test
    public void newUserAddsCarLooksUpViolationsAndOpensOne() throws Exception {
        // Fresh preferences give an empty car list.
        TrafficViolationCarListActivity list =
                Robolectric.buildActivity(TrafficViolationCarListActivity.class).setup().get();
        assertEquals(0, list.mMainLayout.getChildCount());
        list.findViewById(R.id.btn_add_car).performClick();
        idle();
        // The add button starts the form for a result; the same intent is handed back later
        // through `receiveResult` as if the form had returned.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        TrafficViolationActivity form = Robolectric.buildActivity(TrafficViolationActivity.class, add).setup().get();
        // The form opens with the prefix 辽 and the car type 小型汽车 already chosen.
        assertEquals("辽", text(form.getWindow().getDecorView(), R.id.chepai_sz));
        assertEquals("小型汽车", text(form.getWindow().getDecorView(), R.id.choose_cx_text));

        // The captcha is typed in lower case and still passes, so the check does not depend on
        // case.
        TrafficViolationResultActivity r = result(query(form, "A12345", "183456", "520931", form.captchaCode.toLowerCase()));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("辽A12345", r.mTitleText.getText().toString());
        // Totals across the car's violations: two violations, 3 points and a fine of 300. The
        // first row alone carries 3 points and 200.
        assertEquals("2", r.mCountText.getText().toString());
        assertEquals("3", r.mPointsText.getText().toString());
        assertEquals("￥300", r.mFineText.getText().toString());
        View row = r.mResultList.getAdapter().getView(0, null, r.mResultList);
        assertEquals("沈阳市和平区南京北街与中山北路交叉口", text(row, R.id.wz_addr));
        assertEquals("扣分：3", text(row, R.id.weizhang_fen));
        assertEquals("罚款：200", text(row, R.id.weizhang_yuan));
        assertEquals("未处理", text(row, R.id.weizhang_state));

        // The second row's detail shows 0 points and 100, which together with the first row's 3
        // points and 200 gives the totals of 3 and 300.
        shadowOf((AdapterView<?>) r.mResultList).performItemClick(1);
        TrafficViolationDetailActivity d = Robolectric.buildActivity(TrafficViolationDetailActivity.class,
                shadowOf(r).getNextStartedActivity()).setup().get();
        assertEquals("沈阳市沈河区青年大街", d.mPlaceText.getText().toString());
        assertEquals("机动车违反规定停放、临时停车，驾驶人不在现场的", d.mDescriptionText.getText().toString());
        assertEquals("0分", d.mPointsText.getText().toString());
        assertEquals("100元", d.mFineText.getText().toString());
        // Only the start of the time text is compared, so the exact day and clock time are not
        // pinned down.
        assertTrue(d.mTimeText.getText().toString().startsWith("2019-02-0"));

        // back on the list, the car is saved and shows its totals; deleting it asks first
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        // The list refreshes the car's totals through its own lookup, so the test polls until the
        // row exists and shows the points.
        await(() -> list.mMainLayout.getChildCount() == 1
                && text(list.mMainLayout, R.id.kf_info_text).equals("扣3分"));
        assertEquals("辽A12345", text(list.mMainLayout, R.id.car_chepai_no_text));
        assertEquals("2", text(list.mMainLayout, R.id.car_weizhang_count_text));
        assertEquals("罚款300元", text(list.mMainLayout, R.id.fk_info_text));
        // The delete icon asks first, and the negative button confirms the delete here.
        list.mMainLayout.findViewById(R.id.delete_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(0, list.mMainLayout.getChildCount());
        // After deletion the key holds an empty JSON array rather than being removed.
        assertEquals("[]", list.getPrefs().getString("TRAFFIC_VIOLATION_CAR_LIST", null));
    }

    @Test
    public void aCarDeletedWhileTheLookupsRunLeavesTheOtherCarItsOwnTotals() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).editor.putString("TRAFFIC_VIOLATION_CAR_LIST",
                "[{\"chepai_no\":\"辽A12345\",\"chejia_no\":\"183456\",\"engine_no\":\"520931\",\"car_type_code\":\"02\"},"
                + "{\"chepai_no\":\"吉AD12345\",\"chejia_no\":\"123456\",\"engine_no\":\"s00278\",\"car_type_code\":\"52\"}]").commit();
        final TrafficViolationCarListActivity list;
        // While this thread holds the main queue's lock, background lookups cannot enqueue their
        // answers. Those answers therefore arrive only after the first car is deleted and the rows
        // have shifted.
        synchronized (Looper.getMainLooper().getQueue()) { // the answers queue up after the delete
            list = Robolectric.buildActivity(TrafficViolationCarListActivity.class).setup().get();
            list.mMainLayout.findViewById(R.id.delete_image).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
        }
        // The remaining row belongs to the second car; its fine of 200 must come from its own
        // lookup and not from the deleted car's 300.
        await(() -> text(list.mMainLayout, R.id.fk_info_text).equals("罚款200元"));
        assertEquals(1, list.mMainLayout.getChildCount());
        assertEquals("吉AD12345", text(list.mMainLayout, R.id.car_chepai_no_text));
        assertEquals("1", text(list.mMainLayout, R.id.car_weizhang_count_text));
    }

    @Test
    public void formRejectsWrongCaptchaAndShortNumbersAndSavesNothing() {
        TrafficViolationActivity form = form();
        String[][] cases = {
                {"A12345", "183456", "520931", "?", "验证码错误"},
                {"A12345", "18345", "520931", form.captchaCode, "请输入车架号后6位"},
                {"A12345", "183456", "52093", form.captchaCode, "请输入发动机号后6位"},
                {"A123", "183456", "520931", form.captchaCode, "车牌号错误"}};
        for (String[] c : cases) {
            query(form, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        String old = form.captchaCode;
        form.findViewById(R.id.code_image).performClick(); // a new captcha: the old code no longer passes
        idle();
        // A new captcha can repeat the old code by chance, so the stale-code check only runs when
        // the code actually changed.
        if (!old.equals(form.captchaCode)) {
            query(form, "A12345", "183456", "520931", old);
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(form.isFinishing());
        // No failed query wrote the car list, so the key is still absent.
        assertFalse(form.getPrefs().contains("TRAFFIC_VIOLATION_CAR_LIST"));
    }

    @Test
    public void pickedPrefixAndCarTypeGoToTheProvider() throws Exception {
        TrafficViolationActivity form = form();
        form.findViewById(R.id.btn_cpsz).performClick();
        idle();
        // The prefix button opens a popup whose grid lists the province short names.
        AdapterView<?> grid = form.popupWindow.getContentView().findViewById(R.id.shortname_grid);
        shadowOf(grid).performItemClick(12); // 吉
        form.findViewById(R.id.choose_cx_layout).performClick();
        idle();
        AdapterView<?> types = form.popupWindow.getContentView().findViewById(R.id.province_listview);
        shadowOf(types).performItemClick(2); // 新能源小车, code 52
        // Picking a car type also closes the popup.
        assertFalse(form.popupWindow.isShowing());

        TrafficViolationResultActivity r = result(query(form, "AD12345", "123456", "s00278", form.captchaCode));
        assertEquals("吉AD12345", r.mTitleText.getText().toString());
        // The picked type's code reaches the result screen inside its carInfo.
        assertEquals("52", r.carInfo.getCar_type_code());
        assertEquals("1", r.mCountText.getText().toString());
    }

    @Test
    public void providerCodesShowTheirMessages() throws Exception {
        // Each plate, frame and engine combination makes the provider answer with a code that the
        // result screen shows as a message instead of a list. The expected text is compared in
        // full.
        String[][] cases = {
                {"B54321", "654321", "116789", "恭喜, 车辆无违章信息"},
                {"A12345", "183456", "520930", "请输入发动机号后"},
                {"A12345", "183457", "520931", "请输入车架号后"},
                {"A54321", "183456", "520931", "车辆信息错误"}};
        for (String[] c : cases) {
            TrafficViolationActivity form = form();
            TrafficViolationResultActivity r = result(query(form, c[0], c[1], c[2], form.captchaCode));
            assertEquals(c[3], r.mNoResultText.getText().toString());
            assertEquals(View.GONE, r.mResultList.getVisibility());
        }
        // the list shows the three saved cars without points and hands on the provider's code
        final TrafficViolationCarListActivity list =
                Robolectric.buildActivity(TrafficViolationCarListActivity.class).setup().get();
        // Four queries, two of them with plate A12345, leave three rows, each showing zero points.
        assertEquals(3, list.mMainLayout.getChildCount());
        assertEquals("扣0分", text(list.mMainLayout.getChildAt(0), R.id.kf_info_text));
        // The tap is retried inside the poll until the intent started for the first row carries
        // carInfo with the provider's code 1009. Each try reads the latest intent that was
        // started.
        await(() -> {
            list.mMainLayout.getChildAt(0).findViewById(R.id.card_content).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            return "1009".equals(((TrafficViolationCarInfo) open.getSerializableExtra("carInfo")).getErrmsg());
        });
    }
}
