/*
 * Shows a full-screen splash image while an interstitial ad loads. A delayed task then opens
 * MainActivity, shows the ad only if it finished loading in time, and closes the splash. Leaving
 * early cancels that pending task.
 */
package com.TalriNor.PicinPicSelfieCamera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.TalriNor.PicinPicSelfieCamera.R;
import com.TalriNor.PicinPicSelfieCamera.baseclass.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashPage extends BaseActivity {
    /**
     * Delay in milliseconds before leaving the splash, which also sets how long the ad has to
     * load.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    ImageView image;
    InterstitialAd interstitial;
    final Handler handler = new Handler();

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        image = new ImageView(this);
        image.setImageResource(R.drawable.splash);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(image);
        interstitial = new InterstitialAd(SplashPage.this);
        interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // An ad that has not loaded when the delay ends is skipped.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent mainIntent = new Intent(SplashPage.this,
                        MainActivity.class);
                startActivity(mainIntent);
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
                // close this activity
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a splash closed early never starts
        // MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
