/*
 * The app backend's government-service guides (part of the stand-in, see StubServers): the
 * categories of each city per type (GEREN: persons, FAREN: legal persons), the guides of each
 * category, and each guide's page (on the plain-HTTP server). A city and type without
 * categories, or an unknown category, is answered with an error message.
 */
package stubserver;

import cn.torrilia.app.models.GovAffair;
import cn.torrilia.app.models.GovAffairCat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GovAffairStub {

    /** The categories, by "city TYPE". */
    private static final Map<String, List<GovAffairCat>> CATEGORIES = new ConcurrentHashMap<>();

    /** The guides, by category id. */
    private static final Map<String, List<GovAffair>> GUIDES = new ConcurrentHashMap<>();

    static {
        seed("沈阳", "GEREN", "sy-g1", "户籍办理", "户口迁入", "居民身份证申领");
        seed("沈阳", "GEREN", "sy-g2", "社会保障", "养老保险待遇申领");
        seed("沈阳", "GEREN", "sy-g3", "婚姻登记", "结婚登记");
        seed("沈阳", "FAREN", "sy-f1", "设立变更", "企业设立登记");
        seed("沈阳", "FAREN", "sy-f2", "税收财务", "发票领用");
        seed("辽阳", "GEREN", "ly-g1", "户籍办理", "户口迁出");
        seed("辽阳", "GEREN", "ly-g2", "医疗卫生");
    }

    private GovAffairStub() {
    }

    private static void seed(String city, String type, String id, String name, String... guides) {
        GovAffairCat cat = new GovAffairCat();
        cat.setId(id);
        cat.setName(name);
        CATEGORIES.computeIfAbsent(city + " " + type, k -> new ArrayList<>()).add(cat);
        List<GovAffair> list = new ArrayList<>();
        for (int i = 0; i < guides.length; i++) {
            GovAffair guide = new GovAffair();
            guide.setCode(id + "-" + (i + 1));
            guide.setName(guides[i]);
            guide.setType(type);
            guide.setLevel(city + "市");
            guide.setTarget("GEREN".equals(type) ? "个人" : "法人");
            list.add(guide);
        }
        GUIDES.put(id, list);
    }

    static void register(HttpServer backend, HttpServer plain) {
        backend.createContext("/govaffair/categories", GovAffairStub::categories);
        backend.createContext("/govaffair/guides", GovAffairStub::guides);
        plain.createContext("/govaffair/page", GovAffairStub::guidePage);
    }

    private static void categories(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        List<GovAffairCat> cats = CATEGORIES.get(params.get("city") + " " + params.get("type"));
        if (cats == null) {
            Http.backend(exchange, 1, params.get("city") + "暂无该类办事分类", null);
        } else {
            Http.backend(exchange, 0, "", cats);
        }
    }

    private static void guides(HttpExchange exchange) throws IOException {
        List<GovAffair> guides = GUIDES.get(String.valueOf(Http.params(exchange).get("category")));
        if (guides == null) {
            Http.backend(exchange, 1, "办事指南分类不存在", null);
            return;
        }
        String base = Http.plainBase(exchange) + "/govaffair/page?code=";
        List<GovAffair> reply = new ArrayList<>();
        for (GovAffair guide : guides) {
            GovAffair copy = Http.GSON.fromJson(Http.GSON.toJson(guide), GovAffair.class);
            copy.setUrl(base + guide.getCode());
            reply.add(copy);
        }
        Http.backend(exchange, 0, "", reply);
    }

    private static void guidePage(HttpExchange exchange) throws IOException {
        String code = String.valueOf(Http.params(exchange).get("code"));
        for (List<GovAffair> guides : GUIDES.values()) {
            for (GovAffair guide : guides) {
                if (guide.getCode().equals(code)) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + guide.getName() + "</title></head><body><h1>"
                            + guide.getName() + "</h1><p>" + guide.getLevel() + " · " + guide.getTarget() + "</p></body></html>";
                    Http.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        Http.send(exchange, 404, "text/plain; charset=utf-8", "no such guide".getBytes(StandardCharsets.UTF_8));
    }
}
