/*
 * The Meihekou guidance site meihekou.jlzwfw.gov.cn (part of the stand-in, see StubServers): the
 * page of one category's guides (read by the app's GuidanceListTask), the page of the projects
 * under a guide with a child list (read by MeihekouGuidanceRepository), and each guide's page.
 * The pages are made from the entries below; a category without entries gets an empty list.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MeihekouStub {

    /** A guide, or (with children) a group of projects; oper is the department that handles it. */
    private static final class Entry {
        final String code;
        final String name;
        final String oper;
        final List<Entry> children = new ArrayList<>();

        Entry(String code, String name, String oper) {
            this.code = code;
            this.name = name;
            this.oper = oper;
        }
    }

    /** The entries of each category, by the classify id the app gives. */
    private static final Map<String, List<Entry>> CATEGORIES = new ConcurrentHashMap<>();

    /** Every entry and project, by code. */
    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    static {
        String police = "梅河口市公安局";
        // 户籍办理
        Entry move = entry("8a81a0ae57458b810157459a853c001e", "hj100", "户口迁移", police);
        move.children.add(entry(null, "hj101", "户口迁入", police));
        move.children.add(entry(null, "hj102", "户口迁出", police));
        entry("8a81a0ae57458b810157459a853c001e", "hj001", "居民身份证申领", police);
        // 设立变更
        entry("8a81a0ae57458b81015745ca5a890041", "sl001", "个体工商户设立登记", "梅河口市市场监督管理局");
    }

    private MeihekouStub() {
    }

    private static Entry entry(String classifyId, String code, String name, String oper) {
        Entry entry = new Entry(code, name, oper);
        ENTRIES.put(code, entry);
        if (classifyId != null) CATEGORIES.computeIfAbsent(classifyId, k -> new ArrayList<>()).add(entry);
        return entry;
    }

    static void register(HttpServer guidance) {
        guidance.createContext("/jl/index/showBandClassified.action", MeihekouStub::category);
        guidance.createContext("/jl/index/showChildProjects.action", MeihekouStub::projects);
        guidance.createContext("/jl/guide/show.action", MeihekouStub::guide);
    }

    private static void category(HttpExchange exchange) throws IOException {
        List<Entry> entries = CATEGORIES.getOrDefault(String.valueOf(Http.params(exchange).get("classifyid")), Collections.emptyList());
        StringBuilder html = new StringBuilder("<div class=\"service_second\">");
        for (Entry e : entries) {
            html.append("<div class=\"service_list\"><ul><li><span class=\"txt\" title=\"").append(e.name)
                    .append("\">").append(e.name).append("</span><span class=\"tit\" title=\"").append(e.oper).append("\"></span>");
            if (e.children.isEmpty()) {
                html.append("<div class=\"group_btn\"><a id=\"").append(e.code).append("\" href=\"jl/guide/show.action?id=")
                        .append(e.code).append("\">办事指南</a></div>");
            } else {
                html.append("<div class=\"service_list_main\" id=\"main_").append(e.code).append("\"></div>");
            }
            html.append("</li></ul></div>");
        }
        page(exchange, 200, html.append("</div>").toString());
    }

    private static void projects(HttpExchange exchange) throws IOException {
        Entry group = ENTRIES.get(String.valueOf(Http.params(exchange).get("code")));
        if (group == null || group.children.isEmpty()) {
            page(exchange, 404, "<p>页面不存在</p>");
            return;
        }
        StringBuilder html = new StringBuilder("<ul>");
        for (Entry p : group.children) {
            html.append("<li class=\"project\"><span class=\"projectname\">").append(p.name)
                    .append("</span><span class=\"deptname\">").append(p.oper)
                    .append("</span><a class=\"zhinan\" href=\"jl/guide/show.action?id=").append(p.code).append("\">办事指南</a></li>");
        }
        page(exchange, 200, html.append("</ul>").toString());
    }

    private static void guide(HttpExchange exchange) throws IOException {
        Entry entry = ENTRIES.get(String.valueOf(Http.params(exchange).get("id")));
        if (entry == null) {
            page(exchange, 404, "<p>页面不存在</p>");
        } else {
            page(exchange, 200, "<h1>" + entry.name + "</h1><p>实施主体：" + entry.oper + "</p>");
        }
    }

    private static void page(HttpExchange exchange, int status, String body) throws IOException {
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        Http.send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
