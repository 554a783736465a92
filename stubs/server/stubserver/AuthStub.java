/*
 * The app backend's accounts (part of the stand-in, see StubServers): users by phone, SMS codes
 * (random per phone and purpose, "sent" by printing them on the console), sign up, sign in with an
 * access token and its expiry, password reset.
 *
 * For the other parts of the stand-in: USERS holds the users by phone (the same User objects the
 * tokens point at), userOfToken(...) answers the user of an access token ("Bearer " prefix or not)
 * or null, and VERIFIED holds "phone PURPOSE" for each SMS code a client verified.
 */
package stubserver;

import cn.torrilia.app.apis.stubs.SignIn;
import cn.torrilia.app.apis.stubs.SignUp;
import cn.torrilia.app.apis.stubs.SmsResponseBody;
import cn.torrilia.app.models.User;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * sendSms stores a six-digit code under "phone PURPOSE" and clears any earlier verification of
 * that key. verifySms adds to VERIFIED the first stored key for that phone whose code matches,
 * whatever its purpose. signUp and AccountStub's phone change consume that flag, while
 * resetPassword checks the FIND_PASSWORD code directly. signIn keys a session by a new UUID that
 * expires TOKEN_LIFETIME * 1000 milliseconds after now, and the replies carry a JSON copy of the
 * user with the password set to null.
 */
final class AuthStub {

    /** Seconds an access token stays valid. */
    static final long TOKEN_LIFETIME = 7200;

    /** The users, by phone. */
    static final Map<String, User> USERS = new ConcurrentHashMap<>();

    /** "phone PURPOSE" of each code a client verified (the purposes are the app's AuthMode names). */
    static final Set<String> VERIFIED = ConcurrentHashMap.newKeySet();

    /** The code last sent, by "phone PURPOSE". */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Session {
        final User user;
        final long expiresAt;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static {
        // the three user names the app gives features to
        seed("demouser", "13800000001");
        seed("demo_user", "13800000002");
        seed("torrilia", "13800000003");
    }

    private AuthStub() {
    }

    private static void seed(String username, String phone) {
        User user = new User();
        user.setUid(username);
        user.setUsername(username);
        user.setDisplayName(username);
        user.setPhone(phone);
        user.setPassword("123456");
        USERS.put(phone, user);
    }

    static void register(HttpServer backend) {
        backend.createContext("/sms/send", AuthStub::sendSms);
        backend.createContext("/sms/verify", AuthStub::verifySms);
        backend.createContext("/auth/signup", AuthStub::signUp);
        backend.createContext("/auth/signin", AuthStub::signIn);
        backend.createContext("/auth/password/reset", AuthStub::resetPassword);
    }

    /** The user of an access token that has not expired, or null. */
    static User userOfToken(String token) {
        if (token == null) return null;
        Session session = SESSIONS.get(token.startsWith("Bearer ") ? token.substring(7) : token);
        return session != null && session.expiresAt > System.currentTimeMillis() ? session.user : null;
    }

    private static void sendSms(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String mobile = params.get("mobile");
        String mode = params.get("mode");
        if (isEmpty(mobile) || !("SIGNUP".equals(mode) || "SIGNIN".equals(mode) || "FIND_PASSWORD".equals(mode))) {
            sms(exchange, 1, "手机号或用途有误");
        } else if ("SIGNUP".equals(mode) && USERS.containsKey(mobile)) {
            sms(exchange, 1, "该手机号已注册");
        } else if ("FIND_PASSWORD".equals(mode) && !USERS.containsKey(mobile)) {
            sms(exchange, 1, "该手机号未注册");
        } else {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(mobile + " " + mode, code);
            VERIFIED.remove(mobile + " " + mode);
            System.out.println("[SMS] " + mobile + " " + mode + ": " + code);
            sms(exchange, 0, "验证码已发送");
        }
    }

    private static void verifySms(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String mobile = params.get("mobile");
        String code = params.get("code");
        for (Map.Entry<String, String> sent : CODES.entrySet()) {
            if (sent.getKey().startsWith(mobile + " ") && sent.getValue().equals(code)) {
                VERIFIED.add(sent.getKey());
                sms(exchange, 0, "验证成功");
                return;
            }
        }
        sms(exchange, 1, "验证码错误");
    }

    private static void signUp(HttpExchange exchange) throws IOException {
        User user = Http.GSON.fromJson(Http.body(exchange), User.class);
        SignUp reply = new SignUp();
        if (user == null || isEmpty(user.getPhone()) || isEmpty(user.getPassword())) {
            reply.setCode("1");
            reply.setMsg("手机号和密码不能为空");
        } else if (USERS.containsKey(user.getPhone())) {
            reply.setCode("1");
            reply.setMsg("该手机号已注册");
        } else if (!VERIFIED.remove(user.getPhone() + " SIGNUP")) {
            reply.setCode("1");
            reply.setMsg("手机号未通过短信验证");
        } else {
            CODES.remove(user.getPhone() + " SIGNUP");
            user.setUid(UUID.randomUUID().toString());
            if (isEmpty(user.getUsername())) user.setUsername(user.getPhone());
            USERS.put(user.getPhone(), user);
            reply.setCode("0");
            reply.setMsg("注册成功");
            reply.setUser(withoutPassword(user));
        }
        Http.json(exchange, reply);
    }

    private static void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        User user = USERS.get(String.valueOf(params.get("mobile")));
        if (user == null || !user.getPassword().equals(params.get("password"))) {
            Http.backend(exchange, 1, "手机号或密码错误", null);
            return;
        }
        SignIn reply = new SignIn();
        reply.setAccessToken(UUID.randomUUID().toString());
        reply.setExpiresIn(TOKEN_LIFETIME);
        reply.setUser(withoutPassword(user));
        SESSIONS.put(reply.getAccessToken(), new Session(user, System.currentTimeMillis() + TOKEN_LIFETIME * 1000));
        Http.backend(exchange, 0, "登录成功", reply);
    }

    private static void resetPassword(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String mobile = params.get("mobile");
        User user = USERS.get(String.valueOf(mobile));
        String sent = CODES.get(mobile + " FIND_PASSWORD");
        if (user == null) {
            Http.backend(exchange, 1, "该手机号未注册", null);
        } else if (sent == null || !sent.equals(params.get("code"))) {
            Http.backend(exchange, 1, "验证码错误", null);
        } else if (isEmpty(params.get("password"))) {
            Http.backend(exchange, 1, "密码不能为空", null);
        } else {
            CODES.remove(mobile + " FIND_PASSWORD");
            VERIFIED.remove(mobile + " FIND_PASSWORD");
            user.setPassword(params.get("password"));
            Http.backend(exchange, 0, "密码已重置", null);
        }
    }

    private static void sms(HttpExchange exchange, int code, String text) throws IOException {
        SmsResponseBody reply = new SmsResponseBody();
        reply.setCode(code);
        if (code == 0) reply.setMessage(text);
        else reply.setError(text);
        Http.json(exchange, reply);
    }

    private static User withoutPassword(User user) {
        User copy = Http.GSON.fromJson(Http.GSON.toJson(user), User.class);
        copy.setPassword(null);
        return copy;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
