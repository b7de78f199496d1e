/*
 * Shows one nursery rhyme screen. On creation it makes the window secure and fullscreen, loads a
 * banner ad and has text-to-speech announce the rhyme, then leaves playback to the button
 * handlers. The MediaPlayer field is the state every method shares. playRhymeHumptyDumpty swaps in
 * a fresh player on each press, stopRhymeHumptyDumpty and onBackPressed pause it and rewind it to
 * 0, and onDestroy releases it together with the speech engine. Stop and back ask for confirmation
 * in a dialog only while the song is playing; otherwise they act at once.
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

public class RhymeHumptyDumpty extends AppCompatActivity {
    /**
     * Starts as a plain unprepared player, so the first isPlaying() and release() calls have an
     * object to act on. Every play press replaces it.
     */
    MediaPlayer humptyDumptySong = new MediaPlayer();
    AdView mAdView;
    /**
     * Built in onCreate and shut down in onDestroy. Its own init callback reads this field back to
     * set the rate and speak.
     */
    public TextToSpeech textToSpeechSystem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays. The
        // check limits it to API 11 and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Hides the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rhyme_humpty_dumpty);

        // The completion callback does nothing, so the ad request below does not wait for the SDK
        // to finish starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewHumptyDumpty);
        // A default request with no extras. The layout must contain adViewHumptyDumpty, or
        // findViewById gives null and loadAd throws.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On any other status the intro is simply not spoken and there is no retry.
                if (status==TextToSpeech.SUCCESS)
                {
                    // 0.8 is 80% of normal speed, which slows the intro line.
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Let's start singing rhyme Humpty Dumpty";
                    // QUEUE_ADD appends behind anything already queued instead of cutting it off.
                    // The null argument is the params map of the older speak overload.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }

    /**
     * Layout click handler; the View argument is not read. Both branches end the same way: a new
     * player started from the top, with the lyrics scrolling in the marquee.
     */
    public void playRhymeHumptyDumpty(View view) {
        try {
            // Only when already playing is the old player paused and rewound first; the else
            // branch goes straight to release.
            if (humptyDumptySong.isPlaying())
            {
                humptyDumptySong.pause();
                humptyDumptySong.seekTo(0);

                TextView textMarqueRhyme=findViewById(R.id.marqueRhymeHumptyDumpty);
                String rhyme="Humpty Dumpty sat on a wall Humpty Dumpty had a great fall, All the king's horses and all the king's men could not put Humpty together again!";
                // The old player is released before the field is reassigned. MediaPlayer.create
                // returns an already prepared player, so start() can follow with no prepare step.
                humptyDumptySong.release();
                humptyDumptySong=MediaPlayer.create(this,R.raw.humptydumpty);
                textMarqueRhyme.setText(rhyme);
                // A marquee TextView only scrolls while selected.
                textMarqueRhyme.setSelected(true);

                humptyDumptySong.start();
                // At the end the player is rewound but not restarted. isPlaying() then turns
                // false, so stop and back take their no-dialog paths.
                humptyDumptySong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        humptyDumptySong.seekTo(0);
                    }
                });
            }else
            {
                TextView textMarqueRhyme=findViewById(R.id.marqueRhymeHumptyDumpty);
                String rhyme="Humpty Dumpty sat on a wall Humpty Dumpty had a great fall, All the king's horses and all the king's men could not put Humpty together again!";
                humptyDumptySong.release();
                humptyDumptySong=MediaPlayer.create(this,R.raw.humptydumpty);
                textMarqueRhyme.setText(rhyme);
                textMarqueRhyme.setSelected(true);

                humptyDumptySong.start();
                humptyDumptySong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        humptyDumptySong.seekTo(0);
                    }
                });

            }

        }
        catch (Exception e)
        {
            // Any exception, such as start() on a null player when create() fails, is only logged
            // and the screen stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * Layout click handler. While playing it only opens a dialog; "No" has a null listener, so it
     * just dismisses the dialog and playback goes on.
     */
    public void stopRhymeHumptyDumpty(View view) {
        try
        {
            if(humptyDumptySong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Stop rhyme!")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pause plus rewind keeps the same player object; the next play
                                // press releases and replaces it anyway.
                                humptyDumptySong.pause();
                                humptyDumptySong.seekTo(0);
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }else
            {
                // With nothing playing, the player is rewound and stopped, and the user is told no
                // rhyme is playing.
                humptyDumptySong.pause();
                humptyDumptySong.seekTo(0);
                humptyDumptySong.stop();
                Toast.makeText(this,"No rhyme is playing now",Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A thrown player call ends here and shows a different message from the not-playing
            // branch.
            Toast.makeText(this,"No rhyme to stop now",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Back during playback needs confirmation; otherwise the normal back behaviour runs at once.
     */
    @Override
    public void onBackPressed() {
        try {
            humptyDumptySong.getCurrentPosition();
            if (humptyDumptySong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Rhyme is playing now...")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop and exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                humptyDumptySong.pause();
                                humptyDumptySong.seekTo(0);
                                // The qualified super reaches the activity's onBackPressed; a
                                // plain super inside the anonymous listener would refer to the
                                // listener's own supertype.
                                RhymeHumptyDumpty.super.onBackPressed();
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();

            }else
            {
                if (humptyDumptySong==null)
                {
                    super.onBackPressed();
                }else
                {
                    super.onBackPressed();
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // If a player call throws, finish() still closes the screen, so back is never
            // swallowed.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // create() gives null when the song can't be loaded, and then there is no player to
        // release.
        if (humptyDumptySong != null) {
            humptyDumptySong.release();
        }
        // Frees the speech engine created in onCreate, so it does not outlive the activity.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
