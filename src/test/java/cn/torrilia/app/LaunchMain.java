/*
 * Runs the app's launch sequence as a command-line program. main executes the nested Robolectric
 * test through JUnitCore, prints each failure's trace and a verdict, and exits with 0 or 1. The
 * test starts the stub servers and builds the activity the package's launch intent names. It lets
 * the main looper run for a simulated second so that activity can start the next one, then builds
 * that one from the recorded intent. It prints the visible view tree and renders the tree to a
 * PNG.
 */
package cn.torrilia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from its launcher under Robolectric, with the stand-in servers: the launcher
 * activity, then the activity it opens; prints the view tree and saves a screenshot
 * (README: mvn -q test-compile exec:exec@launch).
 */
public class LaunchMain {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        // The exit code lets a calling script tell a failed launch from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, so the saved screenshot shows
     * the layout.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            stubserver.StubServers.start();
            Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class is loaded by name from the intent's component. setup takes the activity
            // through create, start and resume, then makes it visible.
            Activity splash = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
            System.out.println("launcher activity: " + splash.getClass().getName());
            // Posts delayed up to one simulated second run here; if the launcher has not started
            // another activity by then, next is null and the next statement throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Twenty rounds of 200 ms real sleep give network threads about four seconds to
            // answer, and each round idles the main looper so their posted results run.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("opened: " + main.getClass().getName());
            View root = main.getWindow().getDecorView();
            print(root, "");
            // Measuring and laying out at exactly 360x640 gives the tree the same size as the
            // bitmap it is drawn into.
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 640);
            Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The launch.screenshot system property overrides the default path target/launch.png.
            try (FileOutputStream out = new FileOutputStream(System.getProperty("launch.screenshot", "target/launch.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        private static void print(View view, String indent) {
            // Views that are invisible or gone are skipped together with their whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Views without an id (View.NO_ID is -1) print an empty name.
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
