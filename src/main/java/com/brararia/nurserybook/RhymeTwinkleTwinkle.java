/*
 * Runs the Twinkle Twinkle rhyme screen. onCreate makes the window secure and fullscreen, requests
 * a banner ad and speaks a short intro through text-to-speech. Playback lives in one MediaPlayer
 * field that the play handler rebuilds on each press. The stop handler and back key pause and
 * rewind it, asking first in a dialog while it plays, and onDestroy releases it along with the
 * speech engine.
 */
package com.brararia.nurserybook;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class RhymeTwinkleTwinkle extends AppCompatActivity {

    /**
     * Begins as an unprepared player so the first isPlaying() check and release() have a target.
     * Each play press swaps it out.
     */
    MediaPlayer twinkleTwinklesong = new MediaPlayer();
    AdView mAdView;
    /**
     * Made in onCreate and shut down in onDestroy. Its init listener uses the field to adjust and
     * speak.
     */
    public TextToSpeech textToSpeechSystem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE, applied only from API 11 up, hides the window content from screenshots.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Fullscreen removes the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rhyme_twinkle_twinkle);

        // The empty listener means ads are requested without waiting for SDK start-up.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewTwinkleTwinkle);
        // No extras on the request. The layout must define adViewTwinkleTwinkle for loadAd to have
        // a view.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Intro speech happens only on SUCCESS; any other status skips it.
                if (status==TextToSpeech.SUCCESS)
                {
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Let's start singing rhyme Twinkle Twinkle";
                    // Appended to the speech queue with QUEUE_ADD. The null is the params map of
                    // the older speak signature.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }

    /**
     * Bound from the layout. Whichever branch runs, the result is a fresh player playing from 0
     * and the lyrics scrolling in the marquee.
     */
    public void playRhymeTwinkleTwinkle(View view) {

        try {
            if (twinkleTwinklesong.isPlaying())
                {
                    // The playing branch pauses and rewinds first; the idle branch releases right
                    // away.
                    twinkleTwinklesong.pause();
                    twinkleTwinklesong.seekTo(0);

                    TextView textMarqueTwinkleRhyme=findViewById(R.id.marqueRhymeTwinkleTwinkle);
                    String textRhyme="Twinkle Twinkle little star, How I wonder what you are? Up above the world so high Like a diamond in the sky.";
                    twinkleTwinklesong.release();
                    // The field now holds a prepared player from create(). If create() returns
                    // null, start() throws and the catch logs it.
                    twinkleTwinklesong=MediaPlayer.create(this,R.raw.twinkletwinkle);
                    textMarqueTwinkleRhyme.setText(textRhyme);
                    // setSelected(true) makes the marquee scroll.
                    textMarqueTwinkleRhyme.setSelected(true);

                    twinkleTwinklesong.start();
                    // After the song ends the player sits rewound at 0, not playing, so back exits
                    // without a dialog.
                    twinkleTwinklesong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            twinkleTwinklesong.seekTo(0);
                        }
                    });
                }
            else
                {
                    TextView textMarqueTwinkleRhyme=findViewById(R.id.marqueRhymeTwinkleTwinkle);
                    String textRhyme="Twinkle Twinkle little star, How I wonder what you are? Up above the world so high Like a diamond in the sky.";
                    twinkleTwinklesong.release();
                    twinkleTwinklesong=MediaPlayer.create(this,R.raw.twinkletwinkle);
                    textMarqueTwinkleRhyme.setText(textRhyme);
                    textMarqueTwinkleRhyme.setSelected(true);

                    twinkleTwinklesong.start();
                    twinkleTwinklesong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            twinkleTwinklesong.seekTo(0);
                        }
                    });

                }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Layout click handler. A dialog only while playing; "No" has a null listener and just closes
     * it.
     */
    public void stopRhymeTwinkleTwinkle(View view) {

        try {
            if (twinkleTwinklesong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Stop rhyme!")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pause and rewind silence the song but keep the player object for
                                // the next press to release.
                                twinkleTwinklesong.pause();
                                twinkleTwinklesong.seekTo(0);
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
            else
            {
                // Nothing is playing, so only a toast is shown and the player is left alone.
                Toast.makeText(this,"No rhyme is playing now",Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Exceptions are logged and shown as there being nothing to stop.
            Toast.makeText(this,"No rhyme to stop now",Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public void onBackPressed() {
        try {

            // Confirmation is asked only during playback; otherwise back behaves normally.
            if (twinkleTwinklesong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Rhyme is playing now...")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop and exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                twinkleTwinklesong.pause();
                                twinkleTwinklesong.seekTo(0);
                                // The outer-class qualifier is needed because a bare super inside
                                // the listener would mean the listener's supertype.
                                RhymeTwinkleTwinkle.super.onBackPressed();
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
            else
            {
            super.onBackPressed();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // On any exception the screen is closed with finish().
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // create() gives null when the song can't be loaded, and then there is no player to
        // release.
        if (twinkleTwinklesong != null) {
            twinkleTwinklesong.release();
        }
        // Ends the speech engine started in onCreate.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
