/*
 * Shows a loading screen with a banner ad while an interstitial ad is requested, then opens
 * MainActivity when the play button is pressed. onCreate starts the ad loads and a background
 * thread that fills the progress bar, and that thread posts every view change through the shared
 * handler to the main thread. The play button stays hidden until the bar reaches its maximum. The
 * interstitial loaded here is shown at most once, right after the game screen is started.
 */
package slot.game.bigbassbonanza;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class First extends AppCompatActivity {

    ImageButton boutonplay;
    AdView mAdView;
    AdRequest adRequest;
    TextView loadingtext;
    /**
     * Set by the load callback and read by two places: the progress thread, which cuts the wait
     * short once this is non-null, and the play click.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Created with the activity on the main thread, so runnables posted here touch views on that
     * thread.
     */
    private Handler handler = new Handler();
    private ProgressBar progressBar1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);


        boutonplay=findViewById(R.id.butonplay);

        mAdView = findViewById(R.id.adView);


        loadingtext=findViewById(R.id.test);

        progressBar1 = findViewById(R.id.progressBar1);

        //el inisialisation inte3 el admob

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });


        //admob banner

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // admob inter
        InterstitialAd.load(this,getString(R.string.adMob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

       // progress bar + ad inter
        doStartProgressBar1();


        // bouton play
        boutonplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent game=new Intent(First.this,MainActivity.class);
                startActivity(game);
                // MainActivity is started first, and the interstitial is shown only if one loaded,
                // and only once; otherwise play goes on with no ad.
                if(mInterstitialAd!=null) {
                    mInterstitialAd.show(First.this);
                    mInterstitialAd = null;
                }
            }
        });

    }

// massar a lwanli lprogress bar
    private void doStartProgressBar1() {
        progressBar1.setMax(100);
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        boutonplay.setVisibility(View.INVISIBLE);
                    }
                });

                // Each step sleeps 150 ms, so with no ad the bar takes about 15 seconds. Once an
                // ad is loaded the counter jumps to 98: at i = 5 this step still posts 6, the next
                // step posts 100, and the loop ends.
                for (int i = 0; i < 100; i++) {
                    // Copied into a final local because the posted runnable runs later, after i
                    // has moved on.
                    final int progress = i + 1;
                    if (mInterstitialAd != null && i < 98) {
                        i = 98;

                    }
                    SystemClock.sleep(150);
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar1.setProgress(progress);
                            loadingtext.setText("LOADING: " + progress+" %");
                            // Reaching the maximum of 100 is the only thing that reveals the play
                            // button.
                            if(progress>=progressBar1.getMax())
                                boutonplay.setVisibility(View.VISIBLE);

                        }
                    });
                }
            }
        }).start();
    }
}
