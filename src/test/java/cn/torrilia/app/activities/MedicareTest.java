/*
 * Tests the medical-insurance query screen, card binding through the npay SDK's paged form, and
 * the my-cards screens. signIn calls the backend's signin endpoint directly and stores the user
 * and token in the application, so later screens start as that user. The static helpers find views
 * by walking the decor view tree, matching inputs by hint and buttons by text. NpaySdkTest reuses
 * these helpers. Asynchronous replies are waited for with AuthFlowsTest.await.
 */
package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.AuthFlowsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.npay.sdk.activities.NpayRegCardActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.models.User;
import okhttp3.FormBody;
import okhttp3.Request;
import unnamed.CertificateLoader;
import unnamed.HttpClients;

/** Medical insurance query, card binding through the npay SDK, and my cards. */
@RunWith(RobolectricTestRunner.class)
public class MedicareTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Reuses AuthFlowsTest's class setup, so the same servers are running before these tests.
        AuthFlowsTest.startServer();
    }

    /** Signs in on the backend and keeps the user and the access token as the login screen does. */
    static void signIn(String phone) throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Posts the mobile number and a fixed password as a form to backend_url + "auth/signin".
        // The OkHttp client is built from the raw npayserver certificate, and the call blocks
        // until the reply arrives.
        String reply = HttpClients.trusting(CertificateLoader.loadCertificate(app, R.raw.npayserver))
                .newCall(new Request.Builder().url(app.getString(R.string.backend_url) + "auth/signin")
                        .post(new FormBody.Builder().add("mobile", phone).add("password", "123456").build()).build())
                .execute().body().string();
        // The stored User carries only the phone number.
        User user = new User();
        user.setPhone(phone);
        app.saveUser(user);
        // The token is read from value.accessToken in the JSON reply. A body missing either key
        // throws a JSONException and fails the test.
        app.saveAccessToken(new JSONObject(reply).getJSONObject("value").getString("accessToken"));
    }

    /**
     * Depth-first pre-order search. It returns the view itself if it matches, else the first match
     * among its children from left to right, else null. The loop is skipped for views that are not
     * ViewGroups.
     */
    static View find(View view, Predicate<View> which) {
        if (which.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }

    /** The input labelled title on the activity's current page. */
    static TextInputLayout field(Activity a, String title) {
        // The hint goes through String.valueOf, so a field with no hint compares as "null" instead
        // of throwing. The field must exist, because callers use the result directly.
        return (TextInputLayout) find(a.getWindow().getDecorView(),
                v -> v instanceof TextInputLayout && title.equals(String.valueOf(((TextInputLayout) v).getHint())));
    }

    static void type(Activity a, String title, String text) {
        field(a, title).getEditText().setText(text);
    }

    static void tap(Activity a, String text) {
        // Matches the first TextView whose text equals the label exactly. Buttons are TextViews,
        // so they match too. Idling afterwards runs the work the click posted.
        find(a.getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(android.support.v7.app.AppCompatActivity a) {
        // String.valueOf turns a missing title into "null", which then fails the comparison.
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog is dismissed before returning, so a later wait on a showing dialog sees only
        // a new one.
        ShadowDialog.getLatestDialog().dismiss();
        return message.getText().toString();
    }

    /** Text of each row of a list the medicare screen fills. */
    static String rows(Activity a, int list) {
        StringBuilder rows = new StringBuilder();
        LinearLayout rowList = a.findViewById(list);
        // Each child must be a TextView. Rows are joined with '|', including a trailing one.
        for (int i = 0; i < rowList.getChildCount(); i++) rows.append(((TextView) rowList.getChildAt(i)).getText()).append('|');
        return rows.toString();
    }

    static void awaitRows(Activity a, int list) throws Exception {
        await(() -> ((LinearLayout) a.findViewById(list)).getChildCount() > 0);
    }

    @Test
    public void accountWithACardShowsItsBillsAndRecords() throws Exception {
        signIn("13800000001");
        MedicareQueryActivity medicare = Robolectric.setupActivity(MedicareQueryActivity.class);
        awaitRows(medicare, R.id.medicare_cards);
        assertEquals("卡号：2101000000001\n持卡人：王明\n保险种类：210100\n余额：1024.50元|", rows(medicare, R.id.medicare_cards));

        ((LinearLayout) medicare.findViewById(R.id.medicare_cards)).getChildAt(0).performClick();
        awaitRows(medicare, R.id.medicare_bills);
        awaitRows(medicare, R.id.medicare_records);
        assertTrue(rows(medicare, R.id.medicare_bills).startsWith(
                "2026-11-02 中国医科大学附属第一医院\n刷卡100.00元 自付20.00元 现金10.00元 报销70.00元|"));
        // Exactly three bills are listed for the card.
        assertEquals(3, ((LinearLayout) medicare.findViewById(R.id.medicare_bills)).getChildCount());
        // The title reports the full record count of 23, while the list is paged.
        assertEquals("账户记录（共23条）", ((TextView) medicare.findViewById(R.id.medicare_records_title)).getText().toString());
        LinearLayout records = medicare.findViewById(R.id.medicare_records);
        // A page adds 10 records plus a load-more row. So the list holds 11 children after the
        // first page and 21 after the second, and each is checked before tapping load more.
        for (int shown : new int[]{10, 20}) {
            assertEquals(shown + 1, records.getChildCount());
            tap(medicare, "加载更多");
            await(() -> records.getChildCount() > shown);
        }
        // the last page adds its 3 records and no row to load more
        await(() -> records.getChildCount() == 23);
        assertTrue(rows(medicare, R.id.medicare_records).endsWith("|2026-01-15 个人账户划入 73.00元|"));
    }

    /** A user without a card binds one through the area's three steps, mistakes on the way. */
    @Test
    public void userWithoutACardBindsOneAndSeesIt() throws Exception {
        signIn("13800000003");
        MedicareQueryActivity medicare = Robolectric.setupActivity(MedicareQueryActivity.class);
        // Without a card, the screen starts binding on its own. The test waits until an intent for
        // a result is queued.
        await(() -> shadowOf(medicare).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(medicare).getNextStartedActivityForResult();
        assertEquals(NpayRegCardActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code must be 0, and the same intent is used later to deliver the result
        // back.
        assertEquals(0, started.requestCode);
        NpayRegCardActivity bind = Robolectric.buildActivity(NpayRegCardActivity.class, started.intent).setup().get();

        assertEquals("实名认证", title(bind));
        type(bind, "姓名", "李雷");
        type(bind, "身份证号码", "110105194912310021");
        type(bind, "银行卡号", "6222020200112233445");
        // An ID number with a wrong check character stops the step and puts the error on that
        // field. Ending it with X instead lets the next page, titled as card binding, open.
        tap(bind, "下一步");
        assertEquals("身份证号码校验位有误", field(bind, "身份证号码").getError().toString());
        type(bind, "身份证号码", "11010519491231002X");
        tap(bind, "下一步");
        await(() -> "绑定医保卡".equals(title(bind)));

        // A ten-digit phone number is rejected before any code is sent.
        type(bind, "手机号码", "1380000000");
        tap(bind, "获取验证码");
        assertEquals("手机号码格式错误", field(bind, "手机号码").getError().toString());
        type(bind, "手机号码", "13800000003");
        tap(bind, "获取验证码");
        // The SMS code is read from the captured console, using the first matching line.
        Pattern sms = Pattern.compile("\\[SMS\\] 13800000003 NPAY: (\\d+)");
        await(() -> sms.matcher(AuthFlowsTest.CONSOLE).find());
        Matcher code = sms.matcher(AuthFlowsTest.CONSOLE);
        code.find();
        // The first attempt always uses a code different from the real one: "111111" if the real
        // code is "000000", otherwise "000000".
        type(bind, "短信验证码", code.group(1).equals("000000") ? "111111" : "000000");
        tap(bind, "下一步");
        // A wrong SMS code is reported in a dialog, not as a field error.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("验证码错误", dialogMessage());
        type(bind, "短信验证码", code.group(1));
        tap(bind, "下一步");
        await(() -> "设置支付密码".equals(title(bind)));

        type(bind, "支付密码", "654321");
        tap(bind, "下一步");
        await(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        String cardId = shadowOf(bind).getResultIntent().getStringExtra("npay_card_id");
        // The new card id must start with the same digits the card row shows as the insurance
        // type.
        assertTrue(cardId.startsWith("210100"));

        // Hands the binding result back to the query screen as the system would, which makes it
        // reload its card list.
        shadowOf(medicare).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        awaitRows(medicare, R.id.medicare_cards);
        assertEquals("卡号：" + cardId + "\n持卡人：李雷\n保险种类：210100\n余额：0.00元|", rows(medicare, R.id.medicare_cards));
        // a card without records offers nothing more to load
        ((LinearLayout) medicare.findViewById(R.id.medicare_cards)).getChildAt(0).performClick();
        TextView recordsTitle = medicare.findViewById(R.id.medicare_records_title);
        await(() -> "账户记录（共0条）".equals(recordsTitle.getText().toString()));
        // A card with no records gets no rows at all, not even a load-more row.
        assertEquals(0, ((LinearLayout) medicare.findViewById(R.id.medicare_records)).getChildCount());
    }

    @Test
    public void myCardsOpenACardAndTheCouponsPage() {
        MyCardListActivity list = Robolectric.setupActivity(MyCardListActivity.class);
        list.findViewById(R.id.my_card_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(list).getNextStartedActivity();
        // getBooleanExtra defaults to true here, so the intent must carry is_first set to false.
        assertFalse(card.getBooleanExtra("is_first", true));
        MyCardDetailActivity detail = Robolectric.buildActivity(MyCardDetailActivity.class, card).setup().get();
        assertEquals("1135", ((TextView) detail.findViewById(R.id.jf_text)).getText().toString());
        assertEquals("0.00元", ((TextView) detail.findViewById(R.id.ye_text)).getText().toString());

        list.findViewById(R.id.my_ticket_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tickets = shadowOf(list).getNextStartedActivity();
        assertEquals(MyCardTicketActivity.class.getName(), tickets.getComponent().getClassName());
        MyCardTicketActivity ticket = Robolectric.buildActivity(MyCardTicketActivity.class, tickets).setup().get();
        assertEquals("我的优惠券", title(ticket));
        // Clicking the action bar's home item must finish the coupons page.
        shadowOf(ticket).clickMenuItem(android.R.id.home);
        assertTrue(ticket.isFinishing());
    }
}
