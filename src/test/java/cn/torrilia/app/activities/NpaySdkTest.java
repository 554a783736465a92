/*
 * Exercises npay SDK parts directly: the authentication screen built from JSON step definitions,
 * the real-name check, CardRegistrar's argument checks and IdNoValidator. demoAccount signs in,
 * fetches the platform account and constructs a BankCardBinder. That construction happens before
 * the real-name test calls BankCardBinder.getInstance. The pay test ends with a result holding a
 * token, and the real-name test scans the Robolectric log for personal numbers.
 */
package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.AuthFlowsTest.await;
import static cn.torrilia.app.activities.MedicareTest.dialogMessage;
import static cn.torrilia.app.activities.MedicareTest.signIn;
import static cn.torrilia.app.activities.MedicareTest.tap;
import static cn.torrilia.app.activities.MedicareTest.title;
import static cn.torrilia.app.activities.MedicareTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.neusoft.npay.sdk.activities.NpayAuthenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.Account;
import unnamed.BankCardBinder;
import unnamed.CardRegistrar;
import unnamed.CertificateLoader;
import unnamed.FormStep;
import unnamed.IdNoValidator;
import unnamed.MedicareRepository;
import unnamed.UserSerializer;

/** The npay SDK: a pay token for the payment password, and the checks the SDK makes. */
@RunWith(RobolectricTestRunner.class)
public class NpaySdkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Chains to MedicareTest's setup, which in turn runs AuthFlowsTest's.
        MedicareTest.startServer();
    }

    /** demouser's platform account, with the binder the SDK's screens use. */
    private static Account demoAccount() throws Exception {
        signIn("13800000001");
        // The one-element array lets the callback lambda hand back the account. A null entry means
        // the reply is still pending.
        final Account[] account = new Account[1];
        MedicareRepository.getInstance(CertificateLoader.loadCertificate(RuntimeEnvironment.getApplication(), R.raw.npayserver))
                .fetchAccount((success, data, message, error) -> account[0] = data,
                        ((cn.torrilia.app.MyApplication) RuntimeEnvironment.getApplication()).getAccessToken());
        await(() -> account[0] != null);
        // The new instance is not kept. The real-name test reaches the binder through getInstance
        // afterwards.
        new BankCardBinder(RuntimeEnvironment.getApplication(), "torrilia", RuntimeEnvironment.getApplication().getString(R.string.npay_url));
        return account[0];
    }

    @Test
    public void payPasswordGivesAPayToken() throws Exception {
        Account account = demoAccount();

        // Defines a single step titled 支付 with a required six-character password field and three
        // nullable fields. It is parsed with UserSerializer into a FormStep array. The copy into
        // an ArrayList matters because Arrays.asList is not one, and the list is cast to ArrayList
        // for the extra.
        List<FormStep> steps = new ArrayList<>(Arrays.asList(new UserSerializer().fromJson("[{\"id\":\"auth_password\","
                + "\"name\":\"支付\",\"order\":1,\"fields\":[{\"name\":\"password\",\"type\":\"PASSWORD\",\"title\":\"支付密码\","
                + "\"length\":6},{\"name\":\"phone\",\"type\":\"PHONE\",\"title\":\"手机号\",\"nullable\":true},"
                + "{\"name\":\"card_no\",\"type\":\"NUMBER\",\"title\":\"卡号\",\"nullable\":true},"
                + "{\"name\":\"id_no\",\"type\":\"IDENNO\",\"title\":\"身份证号\",\"nullable\":true}]}]", FormStep[].class)));
        HashMap<String, String> process = new HashMap<>();
        // The account id and token travel to the activity in the process map.
        process.put("account_id", account.getId());
        process.put("token", account.getToken());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NpayAuthenActivity.class)
                .putExtra("npay_steps", (ArrayList<FormStep>) steps).putExtra("npay_process_value", process);
        NpayAuthenActivity pay = Robolectric.buildActivity(NpayAuthenActivity.class, intent).setup().get();
        // The action bar title comes from the step's name.
        assertEquals("支付", title(pay));

        type(pay, "支付密码", "111111"); // the optional fields stay empty
        tap(pay, "下一步");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // A wrong payment password is reported in a dialog. Retrying with the right one finishes
        // the screen with RESULT_OK.
        assertEquals("支付密码错误", dialogMessage());
        type(pay, "支付密码", "123456");
        tap(pay, "下一步");
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // The returned token must carry the "pay-" prefix.
        assertTrue(shadowOf(pay).getResultIntent().getStringExtra("npay_token").startsWith("pay-"));
    }

    @Test
    public void realNameCheckKeepsCardAndIdNumbersOutOfTheLog() throws Exception {
        Account account = demoAccount();
        HashMap<String, String> form = new HashMap<>();
        form.put("account_id", account.getId());
        form.put("token", account.getToken());
        form.put("name", "王明");
        form.put("id_no", "11010519491231002X");
        form.put("bank_card_no", "6222020200112233445");
        // A Boolean array is used so null means no reply yet. The callback then stores the success
        // flag.
        final Boolean[] verified = new Boolean[1];
        BankCardBinder.getInstance().authenticate((success, data, error, exception) -> verified[0] = success, form);
        await(() -> verified[0] != null);
        assertTrue(verified[0]);
        // Every message logged during the check must contain neither the ID number nor the bank
        // card number. The failure message is the offending log line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("11010519491231002X") || item.msg.contains("6222020200112233445"));
        }
    }

    @Test
    public void bindingNeedsAreaAccountTokenAndConfiguredSteps() throws Exception {
        Activity host = Robolectric.setupActivity(MyCardTicketActivity.class);
        // Any activity can host the registrar. Each of the four calls breaks one input: a blank
        // area, an empty account, a null token, and an area with no configured steps.
        CardRegistrar registrar = CardRegistrar.getInstance(host, "torrilia", "secret");
        final List<String> errors = new ArrayList<>();
        registrar.startRegCard(" ", "acc", "token", (success, data, error, exception) -> errors.add(error));
        registrar.startRegCard("210100", "", "token", (success, data, error, exception) -> errors.add(error));
        registrar.startRegCard("210100", "acc", null, (success, data, error, exception) -> errors.add(error));
        registrar.startRegCard("999999", "acc", "token", (success, data, error, exception) -> errors.add(error));
        await(() -> errors.size() == 4);
        // The errors must arrive in the order of the calls, and none of the calls may start a
        // screen.
        assertEquals(Arrays.asList("缺少医保区域代码", "缺少用户编号", "缺少访问令牌", "所选地区未配置绑卡流程"), errors);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * validate returns null for a valid number and an error message otherwise. A lowercase x
     * passes like X. Both a 16-character number and one ending in Y get the length message. Two
     * numbers with birth dates it rejects get the date message, and a valid date with a wrong last
     * character gets the check-character message.
     */
    @Test
    public void idNumbersNeedEighteenCharactersARealBirthDateAndTheCheckCharacter() {
        IdNoValidator validator = new IdNoValidator();
        assertNull(validator.validate("11010519491231002X"));
        assertNull(validator.validate("11010519491231002x"));
        assertEquals("身份证号码应为18位", validator.validate("1101051949123100"));
        assertEquals("身份证号码应为18位", validator.validate("11010519491231002Y"));
        assertEquals("身份证号码中的出生日期有误", validator.validate("110105194902301234"));
        assertEquals("身份证号码中的出生日期有误", validator.validate("110105209901011234"));
        assertEquals("身份证号码校验位有误", validator.validate("110105194912310021"));
    }
}
