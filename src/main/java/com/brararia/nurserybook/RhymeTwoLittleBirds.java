/*
 * Presents the Two Little Dicky Birds rhyme. onCreate makes the window secure and fullscreen,
 * loads a banner ad and has text-to-speech read an intro. A single MediaPlayer field carries
 * playback between the handlers. Play replaces it with a new player each time, stop and back pause
 * and rewind it behind a confirmation dialog while it plays, and onDestroy releases it and the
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

public class RhymeTwoLittleBirds extends AppCompatActivity {
    /**
     * An unprepared player so isPlaying() and release() work on an object before the first play
     * press replaces it.
     */
    MediaPlayer twoLittleBirdsSong = new MediaPlayer();
    AdView mAdView;
    /**
     * Set in onCreate, shut down in onDestroy. The init callback reads this field.
     */
    public TextToSpeech textToSpeechSystem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Secure flag, only on API 11 and later, keeps the screen out of screenshots.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Removes the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rhyme_two_little_birds);

        // The callback is empty, so the ad request is not held back waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewTwoLittleDickyBirds);
        // Default request. The layout must contain adViewTwoLittleDickyBirds or loadAd runs on
        // null.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Speaks only after a successful engine start; otherwise silent.
                if (status==TextToSpeech.SUCCESS)
                {
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Let's start singing rhyme Two Little dicky Birds";
                    // QUEUE_ADD waits behind any pending speech. null is the params argument of
                    // the older overload.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }

    /**
     * Layout click handler. Both branches finish with a new player started from 0 and the lyrics
     * scrolling, so pressing play during the song restarts it.
     */
    public void playTwoLittleBirds(View view) {

        try {
            if (twoLittleBirdsSong.isPlaying())
            {
                // Pausing and rewinding happen only when it was playing; the idle path releases
                // directly.
                twoLittleBirdsSong.pause();
                twoLittleBirdsSong.seekTo(0);

                TextView textMarqueRhyme=findViewById(R.id.marqueTwoLittleBirds);
                String textRhyme="Two little Dicky birds sitting on a wall, one named Peter other named Paul " +
                        "Fly away Peter, Fly away Paul, Come back, Peter, Come back Paul.";
                twoLittleBirdsSong.release();
                // create() hands back a prepared player, so start() follows at once. If it returns
                // null, start() throws into the catch.
                twoLittleBirdsSong=MediaPlayer.create(this,R.raw.twolittledickybirds);
                textMarqueRhyme.setText(textRhyme);
                // The marquee only scrolls while selected.
                textMarqueRhyme.setSelected(true);

                twoLittleBirdsSong.start();
                // When the song ends it is rewound but left stopped, so isPlaying() is false
                // afterwards.
                twoLittleBirdsSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        twoLittleBirdsSong.seekTo(0);
                    }
                });
            }
            else
            {
                TextView textMarqueRhyme=findViewById(R.id.marqueTwoLittleBirds);
                String textRhyme="Two little Dicky birds sitting on a wall, one named Peter other named Paul " +
                        "Fly away Peter, Fly away Paul, Come back, Peter, Come back Paul.";
                twoLittleBirdsSong.release();
                twoLittleBirdsSong=MediaPlayer.create(this,R.raw.twolittledickybirds);
                textMarqueRhyme.setText(textRhyme);
                textMarqueRhyme.setSelected(true);

                twoLittleBirdsSong.start();
                twoLittleBirdsSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        twoLittleBirdsSong.seekTo(0);
                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Layout click handler. While playing, a confirmation dialog appears and "No" closes it
     * without touching playback.
     */
    public void stopTwoLittleBirds(View view) {

        try {
            if (twoLittleBirdsSong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Stop rhyme!")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Silences and rewinds the song; the player is kept until the next
                                // play press releases it.
                                twoLittleBirdsSong.pause();
                                twoLittleBirdsSong.seekTo(0);
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
            else
            {
                // Nothing is playing, so only a toast is shown.
                Toast.makeText(this,"No rhyme is playing now",Toast.LENGTH_SHORT).show();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception is logged and reported with this toast.
            Toast.makeText(this,"No rhyme to stop now",Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onBackPressed() {
        try {

            // A dialog guards back only during playback; otherwise the default back behaviour
            // runs.
            if (twoLittleBirdsSong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Rhyme is playing now...")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop and exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                twoLittleBirdsSong.pause();
                                twoLittleBirdsSong.seekTo(0);
                                // Needs the outer-class qualifier to call the activity's
                                // onBackPressed from inside the listener.
                                RhymeTwoLittleBirds.super.onBackPressed();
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
            // If a check throws, finish() still closes the screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // create() gives null when the song can't be loaded, and then there is no player to
        // release.
        if (twoLittleBirdsSong != null) {
            twoLittleBirdsSong.release();
        }
        // Frees the speech engine created in onCreate.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
