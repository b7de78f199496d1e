/*
 * Runs the rhyme screen for this song as an Android activity. onCreate secures and enlarges the
 * window, sets the layout, asks for a banner ad and creates a speech engine that reads a short
 * intro when it reports ready. One player field links the handlers: the play handler releases
 * whatever player it holds and stores a newly created one, and the stop and back handlers check
 * isPlaying on that field, pausing and rewinding only after the user confirms in a dialog.
 * onDestroy releases the player and shuts down the speech engine.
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

/**
 * One rhyme screen. It speaks an intro and plays the song while the words scroll. It asks before
 * stopping or leaving while the song plays.
 */
public class RhymeBaaBaaBlackSheep extends AppCompatActivity {

    /**
     * A fresh player in the idle state reports isPlaying as false, so until the first play tap
     * stop shows a toast and back exits directly.
     */
    MediaPlayer baaBaaBlackSheepSong = new MediaPlayer();
    AdView mAdView;
    public TextToSpeech textToSpeechSystem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            // With FLAG_SECURE set, the window's content stays out of screenshots and off
            // non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rhyme_baa_baa_black_sheep);

        // The callback does nothing, so the screen carries on without waiting for the ad library
        // to start.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewBaaBaaBlackSheep);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // onInit uses the field assigned by this same constructor call; when the status is
                // not SUCCESS the intro is skipped.
                if (status==TextToSpeech.SUCCESS)
                {
                    // A rate of 0.8 speaks more slowly than the default 1.0.
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Let's start singing rhyme Baa Baa Black Sheep";
                    // QUEUE_ADD places the intro after anything already queued rather than
                    // flushing it.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }

    /**
     * Play tap. A playing song is paused and rewound first, then a fresh player starts from zero
     * with the words scrolling, so a tap mid-song restarts it.
     */
    public void playBaaBaaBlackSheep(View view) {

        try {
            if (baaBaaBlackSheepSong.isPlaying())
            {
                baaBaaBlackSheepSong.pause();
                baaBaaBlackSheepSong.seekTo(0);
            }
            TextView textMarqueRhyme=findViewById(R.id.marqueBaaBaaBlackSheep);
            String textRhyme="Baa, baa, black sheep, have you any wool? Yes sir, yes sir, three bags full! " +
                    "One for the master, and one for the dame, And one for the little boy who lives down the lane.";
            // Releasing first frees the old player's resources before the field points at a new
            // one. When create answers null because the song cannot load, start throws, the catch
            // below swallows it and the field stays null; stop then reaches its catch and shows
            // "No rhyme to stop now", and back calls finish.
            baaBaaBlackSheepSong.release();
            baaBaaBlackSheepSong=MediaPlayer.create(this,R.raw.baabaablacksheep);
            textMarqueRhyme.setText(textRhyme);
            // The marquee only scrolls while the TextView is selected.
            textMarqueRhyme.setSelected(true);

            baaBaaBlackSheepSong.start();
            baaBaaBlackSheepSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After the last note isPlaying is false, so a stop tap gets the toast and
                    // back exits at once.
                    baaBaaBlackSheepSong.seekTo(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public void stopBaaBaaBlackSheep(View view) {

        try {
            if (baaBaaBlackSheepSong.isPlaying())
            {
                // Nothing stops until Stop is pressed; No closes the dialog and the song plays on.
                new AlertDialog.Builder(this)
                        .setTitle("Stop rhyme!")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                baaBaaBlackSheepSong.pause();
                                baaBaaBlackSheepSong.seekTo(0);
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
            else
            {
                Toast.makeText(this,"No rhyme is playing now",Toast.LENGTH_SHORT).show();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(this,"No rhyme to stop now",Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onBackPressed() {
        try {

            if (baaBaaBlackSheepSong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Rhyme is playing now...")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop and exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                baaBaaBlackSheepSong.pause();
                                baaBaaBlackSheepSong.seekTo(0);
                                // Inside the anonymous listener the class-qualified super is
                                // needed to run the activity's default back handling.
                                RhymeBaaBaaBlackSheep.super.onBackPressed();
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
            // Leaving still happens when the play check throws, such as when the field is null.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // create() gives null when the song can't be loaded, and then there is no player to
        // release.
        if (baaBaaBlackSheepSong != null) {
            baaBaaBlackSheepSong.release();
        }
        // Shutting the engine down ends its binding to the speech service along with the activity.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
