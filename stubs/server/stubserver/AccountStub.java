/*
 * The app backend's profile and feedback (part of the stand-in, see StubServers): a logged-in user
 * (access token of AuthStub) updates the profile, a new phone number only after an SMS code sent to
 * it with purpose SIGNIN was verified; feedback is kept in memory and printed on the console, where
 * the operator reads it.
 */
package stubserver;

import cn.torrilia.app.models.User;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class AccountStub {

    /** The feedback received, as "phone: text". */
    static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();

    private AccountStub() {
    }

    static void register(HttpServer backend) {
        backend.createContext("/user/update", AccountStub::updateUser);
        backend.createContext("/feedback", AccountStub::feedback);
    }

    private static void updateUser(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        User user = AuthStub.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
        String phone = params.get("phone");
        if (user == null) {
            Http.backend(exchange, 1, "登录已过期，请重新登录", null);
            return;
        }
        if (phone == null || phone.isEmpty()) {
            Http.backend(exchange, 1, "手机号不能为空", null);
            return;
        }
        synchronized (AuthStub.USERS) {
            if (!phone.equals(user.getPhone())) {
                if (AuthStub.USERS.containsKey(phone)) {
                    Http.backend(exchange, 1, "该手机号已被使用", null);
                    return;
                }
                if (!AuthStub.VERIFIED.remove(phone + " SIGNIN")) {
                    Http.backend(exchange, 1, "手机号未通过短信验证", null);
                    return;
                }
                AuthStub.USERS.remove(user.getPhone());
                user.setPhone(phone);
                AuthStub.USERS.put(phone, user);
            }
            user.setDisplayName(params.get("displayName"));
            user.setGender(params.get("gender"));
            user.setBirthday(params.get("birthday"));
            user.setAddress(params.get("address"));
        }
        Http.backend(exchange, 0, "修改成功", null);
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        String content = Http.params(exchange).get("content");
        User user = AuthStub.userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            Http.backend(exchange, 1, "登录已过期，请重新登录", null);
        } else if (content == null || content.trim().isEmpty()) {
            Http.backend(exchange, 1, "反馈内容不能为空", null);
        } else {
            FEEDBACK.add(user.getPhone() + ": " + content);
            System.out.println("[FEEDBACK] " + user.getPhone() + ": " + content);
            Http.backend(exchange, 0, "提交成功", null);
        }
    }
}
