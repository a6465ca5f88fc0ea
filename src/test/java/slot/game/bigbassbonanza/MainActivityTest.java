/*
 * Robolectric tests for the slot screen: each one drives MainActivity through its buttons and
 * checks the texts, drawables, stored balance and ad calls it leaves behind. open() idles the main
 * looper so the ad loads that the stub SDK posts there are answered before any click. spin() sets
 * the three symbol fields and clicks play twice, to start and then stop the reels, so the test
 * picks each result. The balance is read back from the preferences opened by prefs(), under the
 * key cach, and ad fields are swapped by reflection for subclasses that count or swallow show
 * calls.
 */
package slot.game.bigbassbonanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle the posted interstitial and rewarded loads would still be pending, and
        // the ad fields would not yet be set.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's shadow drawable records the resource it was inflated from, so tests compare
     * resource ids instead of bitmaps.
     */
    private static int shownDrawable(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Starts the reels and stops them at once, on the symbols given. */
    private static void spin(MainActivity main, int first, int second, int third) {
        main.premierch = first;
        main.deuxiemech = second;
        main.troisiemmech = third;
        main.findViewById(R.id.butonplay).performClick();
        main.findViewById(R.id.butonplay).performClick();
    }

    /** J3: a fresh install shows the default balance and bet, and the banner loads. */
    @Test
    public void opensWithDefaultBalanceAndBet() {
        MainActivity main = open();
        assertEquals("your cach is : 100", text(main, R.id.yourcach));
        assertEquals("BET: 5", text(main, R.id.betbet));
        // The stub AdView only sets a background colour in loadAd, so a non-null background shows
        // the banner was asked to load.
        assertNotNull(main.findViewById(R.id.adView).getBackground());
    }

    /** J4: - and + change the bet by one, and it never goes below 1. */
    @Test
    public void betStepsByOneAndStaysAtLeastOne() {
        MainActivity main = open();
        main.findViewById(R.id.plus).performClick();
        assertEquals("BET: 6", text(main, R.id.betbet));
        // From 6, five clicks already reach 1; the two extra clicks show that the bet stops at 1
        // instead of going to 0 or below.
        for (int i = 0; i < 7; i++)
            main.findViewById(R.id.moin).performClick();
        assertEquals("BET: 1", text(main, R.id.betbet));
    }

    /** J5: play spins the reels until play again stops them; the result is shown, saved and kept. */
    @Test
    public void spinStopsAndSavesTheResult() {
        MainActivity main = open();
        main.findViewById(R.id.butonplay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.dstop, shownDrawable(main, R.id.butonplay));
        // Zeroing the field and then idling 100 ms shows the running reel rewrites it with a
        // symbol from 1 to 6, and the drawn image follows it.
        main.premierch = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(main.premierch >= 1 && main.premierch <= 6);
        assertEquals(main.getResources().getIdentifier("jeton" + main.premierch, "drawable",
                main.getPackageName()), shownDrawable(main, R.id.img1));

        // With the reels stopped on 4, 4, 4, the result is 75 added to 100, giving 175.
        main.premierch = 4;
        main.deuxiemech = 4;
        main.troisiemmech = 4;
        main.findViewById(R.id.butonplay).performClick();
        assertEquals(R.drawable.dspin, shownDrawable(main, R.id.butonplay));
        assertEquals("WIN:75", text(main, R.id.lastbet));
        assertEquals("your cach is : 175", text(main, R.id.yourcach));
        // After the stop, half a second of idling must not change the symbol, so no reel callback
        // is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, main.premierch);
        // A second open reads the saved balance back, which shows the spin result was stored and
        // not only displayed.
        assertEquals("your cach is : 175", text(open(), R.id.yourcach));
    }

    /** Leaving the screen while the reels spin stops them. */
    @Test
    public void leavingMidSpinStopsTheReels() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.butonplay).performClick();
        controller.pause().stop().destroy();
        main.premierch = 0;
        // If any reel callback survived destroy, idling 500 ms would overwrite the zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, main.premierch);
    }

    /** Three alike pay the triple table; a pair pays the double table of the paired symbol; else the bet is lost. */
    @Test
    public void payoutFollowsTheSymbolsDrawn() {
        MainActivity main = open();
        spin(main, 2, 2, 2);
        assertEquals("WIN:40", text(main, R.id.lastbet));
        spin(main, 4, 4, 1);
        assertEquals("WIN:15", text(main, R.id.lastbet));
        spin(main, 6, 1, 6);
        assertEquals("WIN:25", text(main, R.id.lastbet));
        spin(main, 1, 5, 5);
        assertEquals("WIN:20", text(main, R.id.lastbet));
        spin(main, 1, 2, 3);
        assertEquals("WIN:0", text(main, R.id.lastbet));
        // 100 plus the wins 40, 15, 25 and 20 is 200; the losing spin takes the bet of 5, which
        // leaves 195.
        assertEquals("your cach is : 195", text(main, R.id.yourcach));
        assertEquals(195, prefs().getInt("cach", -1));
    }

    /** J6: every fifth resolved spin shows the loaded interstitial and loads the next. */
    @Test
    public void everyFifthSpinShowsTheInterstitial() throws Exception {
        MainActivity main = open();
        final int[] shown = {0};
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        // The fake ad counts its show calls, which lets the test see exactly when the screen shows
        // one.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        field.set(main, ad);
        for (int i = 0; i < 4; i++)
            spin(main, 1, 2, 3);
        assertEquals(0, shown[0]);
        spin(main, 1, 2, 3);
        assertEquals(1, shown[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The stub load posts a new InterstitialAd to the main looper, so after idling the field
        // holds a different object.
        assertNotSame(ad, field.get(main));
    }

    /** J7: more coins asks first; No changes nothing, Yes adds the reward and saves it, each time. */
    @Test
    public void moreCoinsAddsTheRewardOnYes() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.morecoin).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You don't have enough coins ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("your cach is : 100", text(main, R.id.yourcach));
        // Choosing No must leave the preferences without a cach key at all, not just show the old
        // number.
        assertFalse(prefs().contains("cach"));

        main.findViewById(R.id.morecoin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("your cach is : 110", text(main, R.id.yourcach));
        assertEquals(110, prefs().getInt("cach", -1));

        // A video closed early earns nothing, and the next Yes shows a new one.
        Field field = MainActivity.class.getDeclaredField("mRewardedAd");
        field.setAccessible(true);
        // This ad's show never calls the listener, like a video closed before the reward.
        field.set(main, new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
            }
        });
        // The first Yes uses the silent ad and earns nothing; the asserted 120 means the second
        // Yes used a freshly loaded ad that paid 10.
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.morecoin).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("your cach is : 120", text(main, R.id.yourcach));
    }

    /** Play with the bet above the balance offers more coins instead of spinning. */
    @Test
    public void betAboveBalanceOffersCoinsInsteadOfSpinning() {
        // commit writes at once, so the balance of 3 is in place before the activity reads it.
        prefs().edit().putInt("cach", 3).commit();
        MainActivity main = open();
        // A bet of 5 against a balance of 3 must open the coins dialog, keep the spin drawable and
        // leave the balance untouched.
        main.findViewById(R.id.butonplay).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(R.drawable.dspin, shownDrawable(main, R.id.butonplay));
        assertEquals("your cach is : 3", text(main, R.id.yourcach));
    }
}
