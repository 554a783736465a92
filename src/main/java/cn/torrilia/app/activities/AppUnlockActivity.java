/*
 * Lets the user choose how the app is unlocked: none, gesture or fingerprint. The choice is stored
 * in preferences under APP_UNLOCK_STATE and mirrored in the unlockState field, which
 * showUnlockState reads to mark one row with its check icon. The none and fingerprint handlers
 * write preferences directly. Gesture setup is handed to another screen and picked up again in
 * onActivityResult.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.gesture.GestureEditActivity;
import cn.torrilia.app.gesture.GestureModifyActivity;

import unnamed.TaggedLogger;

public class AppUnlockActivity extends BaseActivity {

  private TaggedLogger logger = new TaggedLogger(AppUnlockActivity.class);

  /**
   * Holds APP_UNLOCK_NONE, APP_UNLOCK_GESTURE or APP_UNLOCK_FINGERPRINT. It defaults to NONE when
   * nothing is stored, and after each change made here it is re-read from preferences so it
   * matches what was committed.
   */
  String unlockState;

  @BindView(R.id.toolbar)
  Toolbar mToolBar;

  @BindView(R.id.toolbar_title)
  TextView mTitleText;

  @BindView(R.id.gesture_ll)
  ConstraintLayout mGestureLayout;

  @BindView(R.id.fingerprint_switch_layout)
  ConstraintLayout mFingerprintLayout;

  @BindView(R.id.app_unlock_none_layout)
  ConstraintLayout mNoneLayout;

  @BindView(R.id.fingerprint_right_icon)
  TextView mFingerprintRightIcon;

  @BindView(R.id.gesture_right_icon)
  TextView mGestureRightIcon;

  @BindView(R.id.none_right_icon)
  TextView mNoneRightIcon;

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

    unlockState = getPrefs().getString("APP_UNLOCK_STATE", "APP_UNLOCK_NONE");

    // Shows the check icon of the stored state.
    showUnlockState();

    mGestureLayout.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // With a gesture already set, the modify screen opens with no result expected; otherwise
        // the edit screen opens with request code 1000, whose reply onActivityResult checks.
        if (unlockState.equals("APP_UNLOCK_GESTURE")) {
          Intent intent = new Intent(AppUnlockActivity.this, GestureModifyActivity.class);
          startActivity(intent);
        } else {
          Intent intent = new Intent(AppUnlockActivity.this, GestureEditActivity.class);
          startActivityForResult(intent, 1000);
        }
      }
    });
    mNoneLayout.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Choosing none when it is already selected does nothing; otherwise the state is reset and
        // HAND_PASSWORD is cleared in the same commit.
        if (!unlockState.equals("APP_UNLOCK_NONE")) {
          getPrefsEditor().putString("APP_UNLOCK_STATE", "APP_UNLOCK_NONE");
          getPrefsEditor().putString("HAND_PASSWORD", "");
          getPrefsEditor().commit();
          unlockState = getPrefs().getString("APP_UNLOCK_STATE", "APP_UNLOCK_NONE");
          showUnlockState();
        }
      }
    });
    mFingerprintLayout.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        if (!unlockState.equals("APP_UNLOCK_FINGERPRINT")) {
          // The switch happens only when isFingerprintAvailable returns true; otherwise the tap is
          // ignored and the current state stays.
          if (isFingerprintAvailable()) {
            getPrefsEditor().putString("APP_UNLOCK_STATE", "APP_UNLOCK_FINGERPRINT");
            getPrefsEditor().putString("HAND_PASSWORD", "");
            getPrefsEditor().commit();
            unlockState = getPrefs().getString("APP_UNLOCK_STATE", "APP_UNLOCK_NONE");
            showUnlockState();
          }
        }
      }
    });
    // The fingerprint row is hidden, so its listener above cannot be reached through this layout
    // while the row stays gone.
    mFingerprintLayout.setVisibility(View.GONE);
  }

  // Shows the check icon for the current unlock state
  public void showUnlockState() {
    switch (unlockState) {
      case "APP_UNLOCK_FINGERPRINT":
        mFingerprintRightIcon.setVisibility(View.VISIBLE);
        mGestureRightIcon.setVisibility(View.GONE);
        mNoneRightIcon.setVisibility(View.GONE);
        break;
      case "APP_UNLOCK_GESTURE":
        mFingerprintRightIcon.setVisibility(View.GONE);
        mGestureRightIcon.setVisibility(View.VISIBLE);
        mNoneRightIcon.setVisibility(View.GONE);
        break;
      case "APP_UNLOCK_NONE":
      // An unknown stored value falls through to the default branch and shows the none icon, so
      // exactly one icon is visible in every case.
      default:
        mFingerprintRightIcon.setVisibility(View.GONE);
        mGestureRightIcon.setVisibility(View.GONE);
        mNoneRightIcon.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_app_unlock;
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

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only request 1000 answered with result 1001 refreshes the state; any other reply leaves the
    // shown selection as it was.
    if (requestCode == 1000 && resultCode == 1001) {
      unlockState = getPrefs().getString("APP_UNLOCK_STATE", "APP_UNLOCK_NONE");
      showUnlockState();
    }
  }
}
