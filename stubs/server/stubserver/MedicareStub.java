/*
 * The users' medical-insurance accounts on the npay payment platform (part of the stand-in, see
 * StubServers). The app's backend hands a signed-in user their platform account (id, secret and an
 * access token with its expiry; the account is opened on the first request); the platform answers,
 * for an account's access token, its cards, a card's bills and a card's account records (paged).
 * Seed: demouser's account has one card of area 210100 (沈阳) with bills and records, and payment
 * password 123456.
 *
 * For NpayStub: accountOfToken(...) answers the account of a platform access token; an Account holds
 * the result of the real-name check, the cards and the payment password.
 */
package stubserver;

import cn.torrilia.app.models.User;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class MedicareStub {

    /** Seconds a platform access token stays valid. */
    static final long TOKEN_LIFETIME = 7200;

    static final int PAGE_SIZE = 10;

    static final class Account {
        final String id = "acc" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        final String secret = UUID.randomUUID().toString();
        String token;
        long expiresAt;
        /** Set by the real-name check. */
        String realName;
        String idNo;
        String payPassword;
        final List<Map<String, String>> cards = new CopyOnWriteArrayList<>();
        /** Bills and records by card id. */
        final Map<String, List<Map<String, String>>> bills = new ConcurrentHashMap<>();
        final Map<String, List<Map<String, String>>> records = new ConcurrentHashMap<>();

        /** A new card of this account in the given area; its id follows the area code. */
        synchronized Map<String, String> addCard(String siType, String owner, String balance) {
            Map<String, String> card = new LinkedHashMap<>();
            card.put("card_id", String.format("%s%07d", siType, CARD_NUMBERS.incrementAndGet()));
            card.put("owner_name", owner);
            card.put("si_type", siType);
            card.put("balance", balance);
            cards.add(card);
            bills.put(card.get("card_id"), new CopyOnWriteArrayList<Map<String, String>>());
            records.put(card.get("card_id"), new CopyOnWriteArrayList<Map<String, String>>());
            return card;
        }
    }

    private static final AtomicInteger CARD_NUMBERS = new AtomicInteger();

    /** The accounts by the uid of their user. */
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();

    static {
        Account demo = new Account();
        demo.realName = "王明";
        demo.idNo = "11010519491231002X";
        demo.payPassword = "123456";
        String cardId = demo.addCard("210100", demo.realName, "1024.50").get("card_id");
        String[] hospitals = {"中国医科大学附属第一医院", "沈阳市第四人民医院", "辽宁省人民医院"};
        for (int i = 0; i < hospitals.length; i++) {
            Map<String, String> bill = new LinkedHashMap<>();
            bill.put("payDate", "2026-11-0" + (i + 2));
            bill.put("medicalOrgName", hospitals[i]);
            bill.put("totalPayAmount", (i + 1) * 100 + ".00");
            bill.put("siPayAmount", (i + 1) * 20 + ".00");
            bill.put("ownPayAmount", (i + 1) * 10 + ".00");
            bill.put("pubPayAmount", (i + 1) * 70 + ".00");
            demo.bills.get(cardId).add(bill);
        }
        for (int i = 1; i <= 23; i++) {
            Map<String, String> record = new LinkedHashMap<>();
            record.put("changeTime", String.format("2026-%02d-15", 12 - (i - 1) / 2));
            record.put("changeType", i % 2 == 0 ? "刷卡消费" : "个人账户划入");
            record.put("changeAmountSum", (i % 2 == 0 ? "-" : "") + (50 + i) + ".00");
            demo.records.get(cardId).add(record);
        }
        ACCOUNTS.put("demouser", demo);
    }

    private MedicareStub() {
    }

    static void register(HttpServer backend) {
        backend.createContext("/medicare/account", MedicareStub::account);
        backend.createContext("/npay/medicare/cards", MedicareStub::cards);
        backend.createContext("/npay/medicare/bills", MedicareStub::bills);
        backend.createContext("/npay/medicare/records", MedicareStub::records);
    }

    /** The account of a platform access token that has not expired, or null. */
    static Account accountOfToken(String token) {
        if (token == null) return null;
        String bare = token.startsWith("Bearer ") ? token.substring(7) : token;
        for (Account account : ACCOUNTS.values()) {
            if (bare.equals(account.token) && account.expiresAt > System.currentTimeMillis()) return account;
        }
        return null;
    }

    /** The signed-in user's account (backend reply shape AccountResponse: code "0" on success). */
    private static void account(HttpExchange exchange) throws IOException {
        User user = AuthStub.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
        Map<String, Object> reply = new HashMap<>();
        if (user == null) {
            reply.put("code", "1");
            reply.put("msg", "请先登录");
            Http.json(exchange, reply);
            return;
        }
        Account account = ACCOUNTS.computeIfAbsent(user.getUid(), uid -> new Account());
        synchronized (account) {
            if (account.expiresAt <= System.currentTimeMillis()) {
                account.token = UUID.randomUUID().toString();
                account.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME * 1000;
            }
        }
        Map<String, Object> value = new HashMap<>();
        value.put("account_id", account.id);
        value.put("account_secret", account.secret);
        value.put("access_token", account.token);
        value.put("expires_in", (account.expiresAt - System.currentTimeMillis()) / 1000);
        reply.put("code", "0");
        reply.put("msg", "ok");
        reply.put("value", value);
        Http.json(exchange, reply);
    }

    private static Account caller(HttpExchange exchange) throws IOException {
        Account account = accountOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) NpayStub.reply(exchange, "fail", "访问令牌无效", null);
        return account;
    }

    private static void cards(HttpExchange exchange) throws IOException {
        Account account = caller(exchange);
        if (account == null) return;
        NpayStub.reply(exchange, "success", null, Collections.singletonMap("cards", account.cards));
    }

    private static void bills(HttpExchange exchange) throws IOException {
        Account account = caller(exchange);
        if (account == null) return;
        List<Map<String, String>> bills = account.bills.get(String.valueOf(Http.params(exchange).get("card_id")));
        if (bills == null) NpayStub.reply(exchange, "fail", "没有这张卡", null);
        else NpayStub.reply(exchange, "success", null, bills);
    }

    private static void records(HttpExchange exchange) throws IOException {
        Account account = caller(exchange);
        if (account == null) return;
        Map<String, String> params = Http.params(exchange);
        List<Map<String, String>> records = account.records.get(String.valueOf(params.get("card_id")));
        if (records == null) {
            NpayStub.reply(exchange, "fail", "没有这张卡", null);
            return;
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(params.get("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min(records.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> value = new HashMap<>();
        value.put("totalPage", (records.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        value.put("totalRecords", records.size());
        value.put("items", new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE))));
        NpayStub.reply(exchange, "success", null, value);
    }
}
