/*
 * The guides of one government-affair category of the app's backend (沈阳 and 辽阳): extras
 * "page_title" (category name) and "type_code" (category id). A tap opens the guide's page.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.torrilia.app.R;
import cn.torrilia.app.models.GovAffair;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.GovAffairRepository;

public class GuidanceListActivity extends GuidanceListBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
        try {
            GovAffairRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).fetchGuides(new ApiCallback<List<GovAffair>>() {
                @Override
                public void onResult(boolean success, List<GovAffair> response, String message, Throwable throwable) {
                    hideLoadingDialog();
                    if (success) {
                        showRows(new RowAdapter<GovAffair>(response) {
                            @Override
                            String title(GovAffair item) {
                                return item.getName();
                            }

                            @Override
                            String subtitle(GovAffair item) {
                                return item.getTarget();
                            }

                            @Override
                            void open(GovAffair item) {
                                openWebPage(item.getUrl());
                            }
                        });
                    } else {
                        logger.error(message, throwable);
                        showSnackbar(message);
                    }
                }
            }, typeCode);
        } catch (Exception e) {
            hideLoadingDialog();
            showSnackbar(getString(R.string.toast_get_guidance_fail));
        }
    }
}
