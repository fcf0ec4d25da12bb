/*
 * Launch screen that loads a full-screen interstitial ad and then moves on to MainActivity,
 * finishing itself. A 4250 ms timer clears locked; if the ad loads earlier, recursive polls every
 * 300 ms until the lock clears. showInterstitial then shows the ad only while the activity is
 * between onStart and onStop, and otherwise skips straight on. Closing the ad or a failed load
 * also leads to MainActivity.
 */
package com.evnera.bilgiyarismasigenelkultur;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    boolean locked = true;
    /**
     * Static so the static showInterstitial and the ad callbacks can reach the current splash
     * instance.
     */
    public static Activity ac;
    static InterstitialAd mInterstitialAd;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        sharedPref = getApplicationContext().getSharedPreferences(
                "my", this.MODE_PRIVATE);
        // Minimum splash time: the ad is not shown before this flag clears, even if it loaded
        // sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                locked = false;
            }
        }, 4250);

        showInterstitialAd();
    }

    /**
     * Example: an ad loaded at 1000 ms is polled at about 1300, 1600 and so on, and shown on the
     * first poll after 4250 ms.
     */
    private void recursive() {
        if (!locked) {
            showInterstitial();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recursive();
                }
            }, 300);
        }
    }

    private void showInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ac.getString(R.string.interstitial_full_screen));
        AdRequest ar = new AdRequest.Builder()
                .addTestDevice("295EF00F70B77E004F4FDBC400F7E1BC").build();
        mInterstitialAd.loadAd(ar);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(ac, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(intent);
                ac.finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(ac, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ac.startActivity(intent);
                ac.finish();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                // wait until the splash delay has passed before showing the ad
                if (!locked) {
                    showInterstitial();
                } else {
                    recursive();
                }
            }
        });

    }

    private static void showInterstitial() {
        // isRunning keeps show() from opening the ad once the user has left the screen; the else
        // branch still advances to MainActivity.
        if (isRunning && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(ac, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ac.startActivity(intent);
            ac.finish();
        }
    }

    /**
     * Shared with the static showInterstitial; true only between onStart and onStop.
     */
    private static boolean isRunning = false;

    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }
}
