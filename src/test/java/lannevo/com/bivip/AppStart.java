package lannevo.com.bivip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import lannevo.com.bivip.testing.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (README): runs the app from the manifest's launcher under Robolectric against
 * the stand-in server (or the server that -Dbivip.base.url / -Dbivip.site.url name), runs the main
 * looper for -Dbivip.start.millis of its clock (8000: past the splash and the ad's countdown),
 * follows the activity on top, prints its class and visible texts and writes target/start.png.
 * Not named *Test, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Runs before the application is created, so BHApplication.onCreate reads the server's address. */
    @BeforeClass
    public static void startServer() {
        if (System.getProperty("bivip.base.url") == null) {
            StandIn.start();
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // the task's activities, top first: a started one goes on top, a finished top goes back to the one below
        Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
        task.push(start(launch));
        // the run is measured on the main looper's clock, not the wall's, so the splash's 1 s and the
        // ad's 5 s countdown pass on any machine; each step also sleeps, so the network keeps pace
        long appMillis = Long.getLong("bivip.start.millis", 8000);
        for (long ran = 0; ran < appMillis; ran += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Activity top = task.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (!top.isFinishing()) {
                    task.peek().pause().stop();
                }
                task.push(start(next));
            } else if (top.isFinishing() && task.size() > 1) {
                task.pop().pause().stop().destroy();
                while (task.peek().get().isFinishing() && task.size() > 1) {
                    task.pop().destroy();
                }
                task.peek().restart().resume();
            }
            Thread.sleep(20);
        }
        Activity top = task.peek().get();
        System.out.println("Top activity: " + top.getClass().getName());
        View decor = top.getWindow().getDecorView();
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
