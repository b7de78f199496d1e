/*
 * Menu screen that lists the rhymes. onCreate makes the window fullscreen and secure, loads a
 * banner ad and speaks a prompt. Each click handler opens one rhyme activity with an explicit
 * Intent. The speech engine is the only state kept, and onDestroy shuts it down.
 */
package com.brararia.nurserybook;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Rhymes extends AppCompatActivity {

    AdView mAdView;
    /**
     * Created in onCreate and shut down in onDestroy. The init callback reads this field to speak
     * the prompt.
     */
    public TextToSpeech textToSpeechSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_english);
        // The secure flag is set only on API 11 and later.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The later setContentView replaces the earlier one, so activity_rhymes is the layout
        // shown and the one adViewRhymes is looked up in.
        setContentView(R.layout.activity_rhymes);
        // The empty listener lets the ad request go out without waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewRhymes);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status==TextToSpeech.SUCCESS)
                {
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Rhymes..... Select to start singing";
                    // QUEUE_FLUSH drops anything already queued so the prompt plays at once. The
                    // rhyme screens append with QUEUE_ADD instead.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    /**
     * Click handlers are bound by name from the layout. Each opened screen sits above this one, so
     * backing out of it returns to this menu.
     */
    public void clickOnRhymeTwinkleTwinkle(View view) {
        Intent intentTwinkleTwinkleRhyme=new Intent(this,RhymeTwinkleTwinkle.class);
        startActivity(intentTwinkleTwinkleRhyme);
    }

    public void clickOnRhymeHumptyDumpty(View view) {
        Intent intentHumptyDumptyRhyme=new Intent(this,RhymeHumptyDumpty.class);
        startActivity(intentHumptyDumptyRhyme);
    }

    public void clickOnRhymeTwoLittleBirds(View view) {
        Intent intentTwoLittleDickyBirdsRhyme=new Intent(this,RhymeTwoLittleBirds.class);
        startActivity(intentTwoLittleDickyBirdsRhyme);
    }

    public void clickOnRhymeAreYouSleeping(View view) {
        Intent intentAreYouSleepingRhyme=new Intent(this,RhymeAreYouSleeping.class);
        startActivity(intentAreYouSleepingRhyme);
    }

    public void clickOnRhymeJohnyJohnyYesPapa(View view) {
        Intent intentJohnyJohnyYesPapaRhyme=new Intent(this,RhymeJohnyJohny.class);
        startActivity(intentJohnyJohnyYesPapaRhyme);
    }

    public void clickOnRhymeBaaBaaBlackSheep(View view) {
        Intent intentBaaBaaBlackSheepRhyme=new Intent(this,RhymeBaaBaaBlackSheep.class);
        startActivity(intentBaaBaaBlackSheepRhyme);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the speech engine so it ends with the menu.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
