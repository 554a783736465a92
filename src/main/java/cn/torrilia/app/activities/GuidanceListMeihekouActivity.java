/*
 * The guides of one category of the Meihekou guidance site: extras "page_title" and "type_code"
 * (the site's classify id). GuidanceListTask reads the site's page and calls onGuidanceLoaded. A
 * guide with a child list opens GuidanceListMeihekouSecondActivity, the others their page.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.torrilia.app.R;
import cn.torrilia.app.models.Guidance;

import java.util.List;

import unnamed.GuidanceListTask;

public class GuidanceListMeihekouActivity extends GuidanceListBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
        new GuidanceListTask().execute(this, typeCode);
    }

    /** Called on the main thread; when isLoaded is false the list holds what was read before the failure. */
    public void onGuidanceLoaded(boolean isLoaded, List<Guidance> guidances) {
        hideLoadingDialog();
        showRows(new RowAdapter<Guidance>(guidances) {
            @Override
            String title(Guidance item) {
                return item.getName();
            }

            @Override
            String subtitle(Guidance item) {
                return getString(R.string.title_text_sszt) + item.getOper();
            }

            @Override
            void open(Guidance item) {
                if (item.isHas_child_list()) {
                    Intent intent = new Intent(getApplicationContext(), GuidanceListMeihekouSecondActivity.class);
                    intent.putExtra("page_title", item.getName());
                    intent.putExtra("type_code", item.getCode());
                    startActivity(intent);
                } else {
                    openWebPage(item.getLink_url());
                }
            }
        });
        if (!isLoaded) {
            showSnackbar(getString(R.string.toast_get_guidance_fail));
        }
    }
}
