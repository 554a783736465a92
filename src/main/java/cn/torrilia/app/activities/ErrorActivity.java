/*
 * Shows the error text that showError passes in the errmsg extra, with the app name and an error
 * logo in the action bar, and closes when the OK button is tapped.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

public class ErrorActivity extends BaseActivity {

    @BindView(R.id.msg)
    TextView messageText;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name);
            actionBar.setLogo(R.drawable.ic_error_128);
        }

        // Without the extra, the layout's own text stays.
        String errmsg = getIntent().getStringExtra("errmsg");
        if (errmsg != null) {
            messageText.setText(errmsg);
        }
    }

    @OnClick(R.id.ok_button)
    void ok() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error;
    }
}
