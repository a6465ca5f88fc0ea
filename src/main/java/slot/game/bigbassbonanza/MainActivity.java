/*
 * Runs a three-reel slot game with a banner, an interstitial and a rewarded video ad. A press on
 * play starts the roulette runnable, which redraws the three reels with random symbols and
 * reschedules itself on the shared handler; a second press stops it and scores the last symbols
 * drawn. Scoring changes the cash, saves it under the key cach in shared preferences and, every
 * clic results, shows an interstitial. When the bet is above the cash, or on the more-coins
 * button, a dialog offers a rewarded video that adds its reward amount to the cash.
 */
package slot.game.bigbassbonanza;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

public class MainActivity extends AppCompatActivity {


    private ImageView tesswira1,tesswira2,tesswira3;
    private ImageButton bbplay,bbavant,bbapres,bbearn;
    private TextView hadabet,hadamsg,hadalastbet;
    /**
     * True while roulette keeps rescheduling itself; the play button reads it to decide between
     * starting and stopping.
     */
    private boolean hadaspaning;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    /**
     * The three reel values each lie in 1 to 6; hadargent is the cash, hadaparit the bet and
     * hadagain the win of the last result.
     */
    int premierch,deuxiemech,troisiemmech,choixtali,hadargent,hadaparit,hadagain;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    Handler handler = new Handler();
    String speed;
    /**
     * Counts scored results toward the next interstitial; it is not saved, so it restarts at zero
     * with the activity.
     */
    private int ch7almenclic=0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        hadamsg=findViewById(R.id.yourcach) ;
        bbplay=findViewById(R.id.butonplay);
        bbavant=findViewById(R.id.moin);
        bbapres=findViewById(R.id.plus);
        tesswira1=findViewById(R.id.img1);
        tesswira2=findViewById(R.id.img2);
        tesswira3=findViewById(R.id.img3);
        hadabet=findViewById(R.id.betbet);
        bbearn=findViewById(R.id.morecoin) ;
        hadalastbet=findViewById(R.id.lastbet) ;

        //admod initialisation

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });


        //banner ad

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //load ad inter/video

        loadinter();
        loadRewardedAd();

        //partie taa store data

        preferences=getSharedPreferences("PREFS_NAME",Context.MODE_PRIVATE);
        editor=preferences.edit();

        // Cash is read back from what the last result or reward saved, falling back to the
        // defautcach string; the bet is not saved and always starts at parisdefaut.
        hadargent=preferences.getInt("cach",Integer.parseInt(getString(R.string.defautcach)));
        hadaparit=Integer.parseInt(getString(R.string.parisdefaut));
        hadamsg.setText("your cach is : "+hadargent);
        hadabet.setText("BET: "+hadaparit);




         bbearn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showmsg();
             }
         });


        // button play
        bbplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This check runs before the spin state is read, so if the bet is raised above the
                // cash during a spin, the stop press opens the dialog and the reels keep turning.
                if(hadaparit>hadargent) {
                    showmsg();
                }
                else
                {

                    if(hadaspaning){
                        // li yhabes la machine
                        handler.removeCallbacks(roulette);

                        // The order matters: a triple is tested first, then a pair that includes
                        // the first reel, then a pair of the last two. For example, 3, 5, 3 pays
                        // from the first reel's symbol and 2, 4, 4 pays from the middle one.
                        if (premierch==deuxiemech && deuxiemech==troisiemmech)
                            zidl3aka(hadaparit,0,0);  // tripple bech yghotha wahadha
                        else if(premierch == deuxiemech || premierch==troisiemmech)
                            zidl3aka(hadaparit,0,2); // double bech yekhou hadha wahadha
                        else if(deuxiemech==troisiemmech)
                            zidl3aka(hadaparit,0,3); // double 1 2 bech yekhou ekhir wahadha
                        else
                            zidl3aka(0,hadaparit,0); // loser bech yekhou lguelt wahadha
                       // taghyir taswira lel bouton play lera spin
                        bbplay.setImageResource(R.drawable.dspin);
                        hadaspaning = false;

                    }else{
                        // li yibda yel3eb

                        // yebda yeb3eses fi taswir
                        handler.post(roulette); // hadik nabdoua t3a lfctio k nhebous fih 5aterch delay
                       // hadik nmasseha le text eli feha l cash bech nbdlouh bli hna hayek play
                        hadamsg.setText("");
                    //hna bech nbdlou taswira mta3 boutton li youali yebda yel3eb
                        bbplay.setImageResource(R.drawable.dstop);
                        hadaspaning=true;

                    }


                }

            }
        });



        bbavant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // f contrario de paris par 1
                changebet(-1);
            }
        });


// paris du phone
        bbapres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //par 1
                changebet(1);
            }
        });


    }


                    //effect
    private Runnable roulette = new Runnable() {
        @Override
        public void run() {

            // Each call draws fresh values, so whatever the reels show when stopped is what gets
            // scored.
            premierch=new Random().nextInt(6)+1;
            deuxiemech=new Random().nextInt(6)+1;
            troisiemmech=new Random().nextInt(6)+1;

            tesswira1.setImageResource(getResources().getIdentifier("jeton"+premierch, "drawable", getApplicationContext().getPackageName()));
            tesswira2.setImageResource(getResources().getIdentifier("jeton"+deuxiemech, "drawable", getApplicationContext().getPackageName()));
            tesswira3.setImageResource(getResources().getIdentifier("jeton"+troisiemmech, "drawable", getApplicationContext().getPackageName()));


            // The delay between redraws comes from the roulettespeed string, parsed as
            // milliseconds on each tick.
            speed=getResources().getString(getResources().getIdentifier("roulettespeed","string", getPackageName()));
            handler.postDelayed(this,Integer.parseInt(speed));

        }
    };

    @Override
    protected void onDestroy() {
        // Leaving the screen mid-spin stops the reels.
        handler.removeCallbacks(roulette);
        super.onDestroy();
    }

   // fonction f hetch bech yzid tmenn
    public void changebet(int i) {
        hadaparit=hadaparit+i;
        // Only a lower bound of 1 is kept: from a bet of 1, the minus button gives 0, which is set
        // back to 1; there is no upper limit here.
        if(hadaparit<1)
            hadaparit=1;
        hadabet.setText("BET: "+hadaparit);
    }


// zid a lga pou mise mn object machine
  public void zidl3aka(int i,int j,int k){

        // k == 2: first symbol doubled, k == 3: last two doubled, otherwise the triple table is used
        choixtali = deuxiemech;
        // Payouts come from string resources named by table and symbol, so a triple of 4 reads
        // tripleidenticalsymbols4; with a bet of 3 and a stored multiplier of 5 the win is 15. A
        // loss passes i = 0 and j = bet, so the win is 0 and the bet is subtracted.
        String symbols = "tripleidenticalsymbols";
        if (k == 2) {
            choixtali = premierch;
            symbols = "doubleidenticalsymbols";
        }
        if (k == 3)
            symbols = "doubleidenticalsymbols";

        hadagain=i*Integer.parseInt(getResources().getString(getResources().getIdentifier(symbols+String.valueOf(choixtali), "string", getPackageName())));
        hadargent=hadargent+hadagain-j;
        // The new cash is saved after every result, so it survives a restart of the app.
        editor.putInt("cach",hadargent);
        editor.apply();
        hadamsg.setText("your cach is : "+hadargent);
        hadalastbet.setText("WIN:"+hadagain);

      ch7almenclic=ch7almenclic+1;
      // With clic set to N, every Nth scored result resets the counter and shows the interstitial
      // if one has loaded. A new one is requested either way and replaces the old reference when
      // it arrives.
      if(ch7almenclic==Integer.parseInt(getString(R.string.clic)))
      {
          ch7almenclic=0;
          if(mInterstitialAd!=null)
          mInterstitialAd.show(this);
          loadinter();
      }



    }


     // bech navich3ar mnzid lgoua lma niro7 lel game
    private void showmsg() {


        // The dialog cannot be dismissed with back or an outside tap. Only Yes, which tries to
        // play the rewarded video, or No, which does nothing, closes it.
        AlertDialog.Builder alertaw9fatdialog = new AlertDialog.Builder(MainActivity.this);
        alertaw9fatdialog.setMessage("Do you want to watch a video to get 10 coins");


        // affichah bech yas2lek kech chadna
        alertaw9fatdialog.setMessage("Do you want to watch a video to get 10 coins")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        showreward();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                    }
                });
        // Create the Alert dialog
        AlertDialog alertDialog = alertaw9fatdialog.create();
        alertDialog.setTitle("You don't have enough coins ?");

        alertDialog.show();

    }

    // loads the rewarded video ad
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback sets or clears mRewardedAd; until it runs, showreward finds null and does
        // nothing.
        RewardedAd.load(this,getString(R.string.adMob_reward), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;

            }
        });
    }


    private void showreward()
    {
        // With no video loaded, Yes does nothing and no coins are added.
        if(mRewardedAd!=null)
        {
            mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {


                //hna bech tzydk ma el kanou fi chedekh
                   // The credit is the amount carried by the reward item, and it is saved at once
                   // like a spin result.
                   hadargent=hadargent+rewardItem.getAmount();
                    editor.putInt("cach",hadargent);
                    editor.apply();
                    hadamsg.setText("your cach is : "+hadargent);


                }
            });
            // An ad shows once, so the next one is requested even when the video is closed early.
            mRewardedAd = null;
            loadRewardedAd();
        }
    }


    /**
     * Each call starts a new request, and the callback sets or clears the field when the load
     * ends, so a show in between sees the older value.
     */
    private void loadinter() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.adMob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                    }
                });
    }
}
