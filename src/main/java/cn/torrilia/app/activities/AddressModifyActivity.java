/*
 * Lets the user edit their contact address. onCreate sets up the toolbar and pre-fills the edit
 * field from the "address" intent extra. Tapping the finish button sends the new address, together
 * with the current user's other profile values, to UserRepository.updateUser. On success the
 * address is saved to preferences under ACCOUNT_ADDRESS, RESULT_OK is set and the screen closes;
 * on failure a toast is shown and the screen stays open.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;
import unnamed.UserRepository;

public class AddressModifyActivity extends BaseActivity {

  private TaggedLogger logger = new TaggedLogger(AddressModifyActivity.class);

  @BindView(R.id.toolbar)
  Toolbar mToolBar;

  @BindView(R.id.toolbar_title)
  TextView mTitleText;

  @BindView(R.id.nickname_edit_text)
  EditText mAddressEdit;

  @Override
  protected void onCreate(@Nullable Bundle state) {
    super.onCreate(state);
    logger.info("onCreate begin, state = %s", state);

    setSupportActionBar(mToolBar);
    ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setTitle(null);
    }
    mTitleText.setText(R.string.subtitle_szlxdz);

    String address = this.getIntent().getStringExtra("address");
    // The extra is skipped when it is null, empty, or equal to the not-set hint string, so the
    // placeholder is never shown as editable text. For an extra of "Room 5", the field shows it
    // with the cursor after the sixth character.
    if (!StringUtils.isEmpty(address) && !address.equals(getString(R.string.hint_not_setting))) {
      mAddressEdit.setText(address);
      mAddressEdit.setSelection(address.length());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_nickname;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.finish_edit_nickname)
  public void changeAddress() {
    // address is final so the anonymous callback can store exactly the value that was sent.
    final String address = mAddressEdit.getText().toString();
    if (StringUtils.isEmpty(address)) {
      ToastUtil.showToast(this, R.string.toast_no_address, Toast.LENGTH_SHORT);
    } else {
      showLoading();
      try {
        // Every profile value except address comes from the current user unchanged, so the request
        // differs from the current profile only in its address.
        UserRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver))
            .updateUser(
                new ApiCallback<Void>() {
                  @Override
                  public void onResult(boolean success, Void result, String errorMessage, Throwable e) {
                    hideLoadingDialog();
                    // Both branches hide the loading dialog first, so it does not stay up after a
                    // reply.
                    if (success) {
                      getPrefsEditor().putString("ACCOUNT_ADDRESS", address);
                      getPrefsEditor().commit();
                      AddressModifyActivity.this.setResult(RESULT_OK);
                      finish();
                    } else {
                      logger.error(errorMessage, e);
                      ToastUtil.showToast(AddressModifyActivity.this, errorMessage, Toast.LENGTH_SHORT);
                    }
                  }
                },
                getMyApplication().getCurrentUser().getUsername(),
                getMyApplication().getCurrentUser().getDisplayName(),
                getMyApplication().getCurrentUser().getPhone(),
                getMyApplication().getCurrentUser().getGender(),
                getMyApplication().getCurrentUser().getBirthday(),
                address,
                getMyApplication().getAccessToken());
      } catch (Exception e) {
        // Exceptions thrown before the request is handed off, such as from loading the
        // certificate, land here; the dialog is hidden and a generic toast is shown instead of a
        // server message.
        hideLoadingDialog();
        ToastUtil.showToast(this, R.string.modify_address_error, Toast.LENGTH_SHORT);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Result code 10199 from a started screen is passed on to this screen's caller and this screen
    // closes; any other result is ignored.
    if (resultCode == 10199) {
      setResult(10199);
      finish();
      return;
    }
  }
}
