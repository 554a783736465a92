/*
 * Fetches a list page for one classification id in the background, parses its service list blocks
 * into Guidance entries, and reports them to the calling activity. doInBackground takes the
 * activity from params[0] and the id from params[1], fills the shared guidances field and returns
 * a Boolean; onPostExecute passes both to the activity on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import cn.torrilia.app.activities.GuidanceListMeihekouActivity;
import cn.torrilia.app.models.Guidance;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GuidanceListTask extends AsyncTask {
	List<Guidance> guidances = new ArrayList<Guidance>();
	private GuidanceListMeihekouActivity activity;
    String classifyId;

	@Override
	protected Object doInBackground(Object... params) {
		boolean isLoaded = false;
        activity = (GuidanceListMeihekouActivity)params[0];
        classifyId = (String)params[1];

		try {
			Document document = Jsoup.connect("http://meihekou.jlzwfw.gov.cn/jl/index/showBandClassified.action?page=1&rows=200&flag=0&classifyid=" + classifyId).get();

			Elements dDivs = document.select("div.service_second");
			// get(0) throws when the page has no service_second div, which the catch turns into
			// false; class matching compares the whole attribute value.
			Elements dDivOfAList = dDivs.get(0).getElementsByAttributeValue("class", "service_list");

			if (!dDivOfAList.isEmpty()) {
				Element dLi = dDivOfAList.get(0).select("li").first();
			}

			for (Element element : dDivOfAList) {
				Guidance guidance = new Guidance();
				Element dLi = element.select("li").first();

				// Blocks with a group_btn element become leaf entries with a detail link;
				// otherwise only blocks with a service_list_main element are kept, as entries with
				// a child list.
				Elements dDivGroupBtn = dLi.getElementsByAttributeValue("class", "group_btn");
				if (dDivGroupBtn.isEmpty()) {
					Elements dDivServiceListMain = dLi.getElementsByAttributeValue("class", "service_list_main");
					if (dDivServiceListMain.isEmpty()) {
						continue;
					}
					String name = dLi.getElementsByAttributeValue("class", "txt").get(0).attr("title");
					guidance.setName(name);
					guidance.setHas_child_list(true);
					String oper = dLi.getElementsByAttributeValue("class", "tit").get(0).attr("title");
					guidance.setOper(oper);
					String code = dDivServiceListMain.get(0).attr("id");
					// Drops the first five characters of the id, so "abcde42" yields "42"; a
					// shorter id throws and fails the whole load.
					code = code.substring(5, code.length());
					guidance.setCode(code);
					guidances.add(guidance);

				} else {
					// 保存信息项
					String name = dLi.getElementsByAttributeValue("class", "txt").get(0).attr("title");
					guidance.setName(name);
					guidance.setHas_child_list(false);

					// detail url and code
					if (!dDivGroupBtn.get(0).select("a").isEmpty()) {
						Element dA = dDivGroupBtn.get(0).select("a").first();
						String url = dA.attr("href");
						String code = dA.attr("id");
						guidance.setLink_url("http://meihekou.jlzwfw.gov.cn/" + url);
						guidance.setCode(code);
					}
					String oper = dLi.getElementsByAttributeValue("class", "tit").get(0).attr("title");
					guidance.setOper(oper);

					guidances.add(guidance);
				}
			}

			isLoaded = true;

		} catch (Exception e) {
			// Any network or parsing failure gives false, but entries added before the failure
			// stay in guidances and are still passed on.
			isLoaded = false;
		}

		return isLoaded;
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(Object result) {
		boolean isLoaded = (Boolean) result;
		activity.onGuidanceLoaded(isLoaded, guidances);
		super.onPostExecute(result);
	}
}
