/*
 * Shows the splash layout and starts StatService statistics with a 30-second session timeout and
 * exception logging on. One second after creation it opens the main activity, passing on any data
 * URI the splash was launched with plus a "from" extra of "splash", and then finishes itself. The
 * delayed jump is one Runnable on one Handler, and both onPostCreate and onDestroy remove it
 * first, so at most one jump is ever pending.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import cn.torrilia.app.R;

import com.baidu.mobstat.StatService;

public class SplashActivity extends AppCompatActivity {

  private final Handler handler = new Handler();

  private final Runnable showMainTask = new Runnable() {
    @Override
    public void run() {
      goToMain();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    StatService.setOn(getApplicationContext(), StatService.JAVA_EXCEPTION_LOG);
    StatService.setSessionTimeOut(30);  // 启动session机制，app进入后台后，隔多长时间认为是两次不同的session访问，单位为秒
    StatService.setDebugOn(true); // 打开调试开关
    StatService.start(this);
  }


  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Removing before posting keeps a repeated onPostCreate from queueing a second jump.
    handler.removeCallbacks(showMainTask);
    handler.postDelayed(showMainTask, 1000);
  }

  @Override
  protected void onDestroy() {
    // Leaving the splash early drops the pending jump to main.
    handler.removeCallbacks(showMainTask);
    super.onDestroy();
  }

  private void goToMain() {
    ActionBar bar = getSupportActionBar();
    if (bar != null) {
      bar.hide();
    }

    Intent intent = new Intent(this, MainActivity.class);
    // Forwarding the launch URI lets the main activity act on a link that opened the app through
    // the splash.
    Uri data = getIntent().getData();
    if (data != null) {
      intent.setData(data);
    }
    intent.putExtra("from", "splash");
    startActivity(intent);
    // Finishing takes the splash off the back stack, so Back from the main screen does not return
    // here.
    finish();
  }

}
