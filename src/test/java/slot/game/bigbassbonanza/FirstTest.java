package slot.game.bigbassbonanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    /** Runs what the loading thread posts until the bar is full. */
    private static void idleUntilFull(First first) throws InterruptedException {
        ProgressBar bar = first.findViewById(R.id.progressBar1);
        View play = first.findViewById(R.id.butonplay);
        TextView text = first.findViewById(R.id.test);
        for (int n = 0; bar.getProgress() < 100 && n < 500; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(bar.getProgress() == 100 ? View.VISIBLE : View.INVISIBLE, play.getVisibility());
        }
        assertEquals(100, bar.getProgress());
        assertEquals("LOADING: 100 %", text.getText().toString());
    }

    /** J1, and the app's start: the launcher entry opens the splash, whose bar fills, then play shows. */
    @Test
    public void launcherOpensSplash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        First first = (First) Robolectric.buildActivity(launcher, launch).setup().get();
        idleUntilFull(first);
    }

    /** Once an interstitial has loaded, the bar skips to 100 in two steps of 150 ms, and the loop ends. */
    @Test
    public void loadedInterstitialSkipsAhead() throws Exception {
        ActivityController<First> controller = Robolectric.buildActivity(First.class);
        long start;
        // Holding the main queue's lock keeps the loading thread at its first post until the ad has loaded.
        synchronized (Looper.getMainLooper().getQueue()) {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(controller.get().mInterstitialAd);
            start = SystemClock.uptimeMillis();
        }
        // Each pass of the loop sleeps 150 ms, which Robolectric counts on its clock at once.
        for (int n = 0; SystemClock.uptimeMillis() - start < 300 && n < 500; n++)
            Thread.sleep(10);
        Thread.sleep(100);
        assertEquals(300, SystemClock.uptimeMillis() - start);
        idleUntilFull(controller.get());
    }

    /** J2: play opens the slot screen, and shows the interstitial only when one has loaded. */
    @Test
    public void playOpensSlotScreenAndShowsLoadedInterstitial() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        View play = first.findViewById(R.id.butonplay);
        final boolean[] shown = {false};

        first.mInterstitialAd = null;
        play.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        first.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }
        };
        play.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown[0]);
    }
}
