/*
 * Fetches the child projects of one guide type code from the Meihekou guidance site, parses the
 * page into GuidanceMeihekouSecond items and reports them on the main thread. The shared instance
 * owns one background thread, so requests run one after another in the order they were made.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import cn.torrilia.app.R;
import cn.torrilia.app.models.GuidanceMeihekouSecond;

/**
 * The second level of the Meihekou guidance site: the projects under one guide that has a child
 * list, read from the site's page with Jsoup off the main thread.
 */
public class MeihekouGuidanceRepository {

    private static MeihekouGuidanceRepository instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Results are posted through this handler, so callers may touch views inside onResult.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private MeihekouGuidanceRepository() {
    }

    public static synchronized MeihekouGuidanceRepository getInstance() {
        if (instance == null) {
            instance = new MeihekouGuidanceRepository();
        }
        return instance;
    }

    public void fetchGuidance(final ApiCallback<List<GuidanceMeihekouSecond>> callback, final String typeCode) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<GuidanceMeihekouSecond> items = new ArrayList<>();
                Exception failure = null;
                try {
                    // A null code is sent as an empty code parameter; Jsoup's get() blocks, which
                    // is why it runs on the executor.
                    Document document = Jsoup.connect("http://meihekou.jlzwfw.gov.cn/jl/index/showChildProjects.action")
                            .data("code", typeCode == null ? "" : typeCode).get();
                    // Each li.project becomes one item; a selector that matches nothing yields ""
                    // rather than null, and a page with no such items is reported as success with
                    // an empty list.
                    for (Element li : document.select("li.project")) {
                        GuidanceMeihekouSecond item = new GuidanceMeihekouSecond();
                        item.setProjectname(li.select(".projectname").text());
                        item.setDeptname(li.select(".deptname").text());
                        item.setZhinan(li.select("a.zhinan").attr("href"));
                        items.add(item);
                    }
                } catch (Exception e) {
                    // Any failure, network or parsing, discards the items gathered so far; the
                    // callback gets null and the resource message.
                    failure = e;
                }
                // Copied into a final local so the posted Runnable can read it.
                final Exception error = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onResult(true, items, null, null);
                        } else {
                            callback.onResult(false, null, HttpClients.setting(R.string.toast_get_guidance_fail), error);
                        }
                    }
                });
            }
        });
    }
}
