/*
 * The npay payment platform's calls that the app's npay SDK makes (its ApiService; part of the
 * stand-in, see StubServers): SMS codes (a random code per phone, "sent" by printing
 * "[SMS] <phone> NPAY: <code>" on the console), each area's card-binding steps, the real-name
 * check, binding a card (a new medical-insurance card of the account, MedicareStub), the card's
 * payment password, and pay tokens for that password. Every reply is {code, message, value}, code
 * "success" when it worked. The one client app it knows is app_id "torrilia"; area 210100 (沈阳)
 * has three bind steps, every other area none.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each handler first calls form, which answers and stops on an app_id other than APP_ID.
 * verifyRealName, bindCard, setPassword and payToken then call account, which answers and stops
 * unless the token's account has the id sent as account_id; bindCard reads that token from the
 * Authorization header, the others from the token field. These checks force an order on each
 * account: bindCard refuses until verifyRealName has set realName, setPassword until the account
 * has a card, and payToken until a password is set.
 */
final class NpayStub {

    static final String APP_ID = "torrilia";

    /** The code last sent, by phone. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** The bind steps by area code (deliberately not in order: the SDK sorts them). */
    private static final Map<String, List<Map<String, Object>>> STEPS = new HashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        STEPS.put("210100", Arrays.asList(
                step("bind_card", "绑定医保卡", 20,
                        field("phone", "PHONE", "手机号码", 11),
                        field("verify_code", "VERIFY_CODE", "短信验证码", 6)),
                step("authenticate", "实名认证", 10,
                        field("name", "TEXT", "姓名", 20),
                        field("id_no", "IDENNO", "身份证号码", 18),
                        field("bank_card_no", "NUMBER", "银行卡号", 19)),
                step("update_password", "设置支付密码", 30,
                        field("password", "PASSWORD", "支付密码", 6))));
    }

    private NpayStub() {
    }

    private static Map<String, Object> step(String id, String name, int order, Object... fields) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("id", id);
        step.put("name", name);
        step.put("order", order);
        step.put("fields", Arrays.asList(fields));
        return step;
    }

    private static Map<String, Object> field(String name, String type, String title, int length) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("name", name);
        field.put("type", type);
        field.put("title", title);
        field.put("length", length);
        field.put("nullable", false);
        return field;
    }

    static void register(HttpServer backend) {
        backend.createContext("/npay/sms/send", NpayStub::sendSms);
        backend.createContext("/npay/rname/config", NpayStub::bindSteps);
        backend.createContext("/npay/rname/verify", NpayStub::verifyRealName);
        backend.createContext("/npay/card/bind", NpayStub::bindCard);
        backend.createContext("/npay/card/password", NpayStub::setPassword);
        backend.createContext("/npay/pay/token", NpayStub::payToken);
    }

    static void reply(HttpExchange exchange, String code, String message, Object value) throws IOException {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("value", value);
        Http.json(exchange, reply);
    }

    /** The form, or null after answering a request from an unknown app. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = Http.params(exchange);
        if (APP_ID.equals(form.get("app_id"))) return form;
        reply(exchange, "fail", "未知的应用", null);
        return null;
    }

    /** The account that token names, if account_id in the form is its id; else answers and null. */
    private static MedicareStub.Account account(HttpExchange exchange, Map<String, String> form, String token)
            throws IOException {
        MedicareStub.Account account = MedicareStub.accountOfToken(token);
        if (account != null && account.id.equals(form.get("account_id"))) return account;
        reply(exchange, "fail", "账户或访问令牌无效", null);
        return null;
    }

    private static boolean matches(String value, String regex) {
        return value != null && value.matches(regex);
    }

    private static void sendSms(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        String tel = form.get("tel");
        if (!matches(tel, "1\\d{10}")) {
            reply(exchange, "fail", "手机号码格式错误", null);
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(tel, code);
        System.out.println("[SMS] " + tel + " NPAY: " + code);
        reply(exchange, "success", "验证码已发送", null);
    }

    private static void bindSteps(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        Map<String, Object> config = new HashMap<>();
        config.put("app_id", APP_ID);
        config.put("si_type", form.get("si_type"));
        List<Map<String, Object>> steps = STEPS.get(String.valueOf(form.get("si_type")));
        config.put("steps", steps == null ? new ArrayList<Map<String, Object>>() : steps);
        reply(exchange, "success", null, config);
    }

    private static void verifyRealName(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        MedicareStub.Account account = account(exchange, form, form.get("token"));
        if (account == null) return;
        if (!matches(form.get("name"), "\\S.*")) {
            reply(exchange, "fail", "姓名不能为空", null);
        } else if (!matches(form.get("id_no"), "\\d{17}[0-9Xx]")) {
            reply(exchange, "fail", "身份证号码有误", null);
        } else if (!matches(form.get("card_no"), "\\d{12,19}")) {
            reply(exchange, "fail", "银行卡号有误", null);
        } else {
            account.realName = form.get("name").trim();
            account.idNo = form.get("id_no").toUpperCase();
            reply(exchange, "success", null, account.realName);
        }
    }

    private static void bindCard(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        MedicareStub.Account account = account(exchange, form, exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) return;
        String phone = form.get("bind_phone");
        String sent = phone == null ? null : CODES.get(phone);
        if (account.realName == null) {
            reply(exchange, "fail", "请先完成实名认证", null);
        } else if (!matches(form.get("si_type"), "\\d{6}")) {
            reply(exchange, "fail", "医保区域代码有误", null);
        } else if (sent == null || !sent.equals(form.get("verify_code"))) {
            reply(exchange, "fail", "验证码错误", null);
        } else {
            CODES.remove(phone);
            Map<String, String> card = account.addCard(form.get("si_type"), account.realName, "0.00");
            reply(exchange, "success", null, Collections.singletonMap("card_id", card.get("card_id")));
        }
    }

    private static void setPassword(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        MedicareStub.Account account = account(exchange, form, form.get("token"));
        if (account == null) return;
        if (account.cards.isEmpty()) {
            reply(exchange, "fail", "尚未绑定医保卡", null);
        } else if (!matches(form.get("password"), "\\d{6}")) {
            reply(exchange, "fail", "支付密码须为6位数字", null);
        } else {
            account.payPassword = form.get("password");
            reply(exchange, "success", null, null);
        }
    }

    private static void payToken(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (form == null) return;
        MedicareStub.Account account = account(exchange, form, form.get("token"));
        if (account == null) return;
        if (account.payPassword == null) {
            reply(exchange, "fail", "尚未设置支付密码", null);
        } else if (!account.payPassword.equals(form.get("password"))) {
            reply(exchange, "fail", "支付密码错误", null);
        } else {
            reply(exchange, "success", null, "pay-" + UUID.randomUUID());
        }
    }
}
