/*
 * The app backend's notices and news (part of the stand-in, see StubServers): power, gas and water
 * cut notices per city and kind, news per city, in memory, seeded at start with dates from that
 * day on. GET /notices/failures?type=POWER|GAS|WATER&city=..., GET /notices/news?city=... answer
 * in the backend's reply shape; GET /news/article?id=... is a news item's page and
 * GET /news/picture?id=... its picture, both on the plain-HTTP server.
 */
package stubserver;

import cn.torrilia.app.models.CityNews;
import cn.torrilia.app.models.FailureInfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class NoticeStub {

    private static final class Notice {
        final String type;
        final FailureInfo info;

        Notice(String type, FailureInfo info) {
            this.type = type;
            this.info = info;
        }
    }

    private static final class News {
        final String id;
        final String city;
        final String title;
        final String summary;
        final String source;
        final boolean picture;

        News(String id, String city, String title, String summary, String source, boolean picture) {
            this.id = id;
            this.city = city;
            this.title = title;
            this.summary = summary;
            this.source = source;
            this.picture = picture;
        }
    }

    private static final List<Notice> NOTICES = new ArrayList<>();
    private static final List<News> NEWS = new ArrayList<>();

    static {
        notice("POWER", "辽宁", "沈阳", "和平区", "南湖街道", 1, "国网沈阳供电公司", "三好街至文艺路一带", "10kV南湖线", "线路检修");
        notice("POWER", "辽宁", "沈阳", "皇姑区", "北塔街道", 3, "国网沈阳供电公司", "北陵大街东侧居民区", "10kV北塔线", "设备更换");
        notice("GAS", "辽宁", "沈阳", "铁西区", "兴华街道", 2, "沈阳燃气有限公司", "兴华街沿线小区", "", "管网改造");
        notice("WATER", "辽宁", "沈阳", "沈河区", "五里河街道", 1, "沈阳水务集团", "青年大街东侧", "", "供水管道维修");
        notice("WATER", "辽宁", "沈阳", "大东区", "津桥街道", 2, "沈阳水务集团", "东北大马路沿线", "", "供水管道维修");
        notice("POWER", "吉林", "梅河口", "", "新华街道", 2, "国网梅河口供电公司", "新华街道全域", "10kV新华线", "线路检修");
        NEWS.add(new News("1", "沈阳", "沈阳地铁新线路开通试运营", "新线路串联多个城区，日均运送乘客预计超十万人次。", "沈阳日报", true));
        NEWS.add(new News("2", "沈阳", "冬季供暖全面启动", "全市供暖设施运行平稳，热线24小时受理群众诉求。", "沈阳晚报", false));
        NEWS.add(new News("3", "沈阳", "政务服务网上办理事项再扩容", "新增五十余项可全程网办事项。", "沈阳发布", true));
        NEWS.add(new News("4", "梅河口", "梅河口市举办冬季冰雪节", "冰雪节为期一个月，设有冰雕展和冬捕活动。", "梅河口发布", true));
        NEWS.add(new News("5", "梅河口", "城区新增便民服务站", "服务站提供社保、医保等一站式办理。", "梅河口发布", false));
    }

    private NoticeStub() {
    }

    private static void notice(String type, String province, String city, String district, String area,
                               int inDays, String org, String scope, String line, String reason) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, inDays);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        FailureInfo info = new FailureInfo();
        info.setId(String.valueOf(NOTICES.size() + 1));
        info.setOrgName(org);
        info.setStartDateTime(format.format(start.getTime()) + " 08:00");
        info.setEndDateTime(format.format(start.getTime()) + " 17:00");
        info.setScope(scope);
        info.setLine(line);
        info.setReason(reason);
        info.setProvince(province);
        info.setCity(city);
        info.setDistrict(district);
        info.setArea(area);
        NOTICES.add(new Notice(type, info));
    }

    static void register(HttpServer backend, HttpServer plain) {
        backend.createContext("/notices/failures", NoticeStub::failures);
        backend.createContext("/notices/news", NoticeStub::news);
        plain.createContext("/news/article", NoticeStub::article);
        plain.createContext("/news/picture", NoticeStub::picture);
    }

    private static void failures(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String type = params.get("type");
        if (!("POWER".equals(type) || "GAS".equals(type) || "WATER".equals(type))) {
            Http.backend(exchange, 1, "未知的通告类型", null);
            return;
        }
        List<FailureInfo> found = new ArrayList<>();
        for (Notice notice : NOTICES) {
            if (notice.type.equals(type) && notice.info.getCity().equals(params.get("city"))) found.add(notice.info);
        }
        Http.backend(exchange, 0, "success", found);
    }

    private static void news(HttpExchange exchange) throws IOException {
        String city = Http.params(exchange).get("city");
        String base = Http.plainBase(exchange);
        List<CityNews> found = new ArrayList<>();
        for (News news : NEWS) {
            if (news.city.equals(city)) {
                CityNews item = new CityNews();
                item.setTitle(news.title);
                item.setSummary(news.summary);
                item.setSource(news.source);
                item.setUrl(base + "/news/article?id=" + news.id);
                item.setPicture(news.picture ? base + "/news/picture?id=" + news.id : null);
                found.add(item);
            }
        }
        Http.backend(exchange, 0, "success", found);
    }

    private static News find(HttpExchange exchange) throws IOException {
        String id = Http.params(exchange).get("id");
        for (News news : NEWS) {
            if (news.id.equals(id)) return news;
        }
        Http.send(exchange, 404, "text/plain; charset=utf-8", "没有这条新闻".getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private static void article(HttpExchange exchange) throws IOException {
        News news = find(exchange);
        if (news != null) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + news.title + "</title></head><body><h1>"
                    + news.title + "</h1><p>" + news.source + "</p><p>" + news.summary + "</p></body></html>";
            Http.send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void picture(HttpExchange exchange) throws IOException {
        News news = find(exchange);
        if (news != null && news.picture) {
            Http.send(exchange, 200, "image/png", WeatherStub.png(0x3A7BD5 + Integer.parseInt(news.id) * 0x101010));
        } else if (news != null) {
            Http.send(exchange, 404, "text/plain; charset=utf-8", "没有图片".getBytes(StandardCharsets.UTF_8));
        }
    }
}
