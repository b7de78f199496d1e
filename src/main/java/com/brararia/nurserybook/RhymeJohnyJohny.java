/*
 * Drives the Johny Johny rhyme screen. onCreate sets a secure, fullscreen window, loads a banner
 * ad and starts text-to-speech, which speaks an intro once its engine is ready. One MediaPlayer
 * field links the handlers: the play button rebuilds it from the raw resource each time, the stop
 * button and back key pause and rewind it after a confirmation dialog, and onDestroy releases it.
 * The stop button only shows a toast when nothing is playing, and back leaves at once in that
 * case.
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

public class RhymeJohnyJohny extends AppCompatActivity {

    /**
     * An unprepared player, so isPlaying() and release() have something to call before the first
     * play press replaces it.
     */
    MediaPlayer johnyJohnyYesPapaSong = new MediaPlayer();
    AdView mAdView;
    /**
     * Created in onCreate and shut down in onDestroy. The init callback refers back to this field.
     */
    public TextToSpeech textToSpeechSystem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks screenshots and screen recording of this window on API 11 and later.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rhyme_johny_johny);

        // Nothing waits for this empty callback; the ad loads straight after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load Ad
        mAdView=findViewById(R.id.adViewJohnyJohnyYesPapa);
        // Plain request with no extras. adViewJohnyJohnyYesPapa must exist in this screen's
        // layout, or loadAd is called on null.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // End Load Ad

        textToSpeechSystem=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only a successful engine start speaks the intro; failure stays silent.
                if (status==TextToSpeech.SUCCESS)
                {
                    textToSpeechSystem.setSpeechRate(0.8F);
                    String Rhyme_Message="Let's start singing rhyme Johny Johny Yes Papa";
                    // QUEUE_ADD queues the line after any speech already pending. null means no
                    // extra params in this overload.
                    textToSpeechSystem.speak(Rhyme_Message, TextToSpeech.QUEUE_ADD, null);
                }
            }
        });

    }

    /**
     * Click handler named in the layout. Pressing play mid-song restarts it from the beginning,
     * because both branches throw away the old player and build a new one.
     */
    public void playJohnyJohnyYesPapa(View view) {

        try {
            if (johnyJohnyYesPapaSong.isPlaying())
                {
                    // Only the playing case pauses and rewinds before release; an idle player goes
                    // straight to release.
                    johnyJohnyYesPapaSong.pause();
                    johnyJohnyYesPapaSong.seekTo(0);

                    TextView textMarqueJohnyJohnyYesPapa=findViewById(R.id.marqueJohnyJohnyYesPapa);
                    String textJohnyRhyme="Johny, Johny, yes papa! Eating sugar? No papa!" +
                            " Telling lie? No papa! Open your mouth, Ha ha ha.";
                    johnyJohnyYesPapaSong.release();
                    // create() returns a prepared player, or null if the resource cannot be
                    // loaded. In that case start() throws and the catch below logs it.
                    johnyJohnyYesPapaSong=MediaPlayer.create(this,R.raw.johnyjohny);
                    textMarqueJohnyJohnyYesPapa.setText(textJohnyRhyme);
                    // Selection is what starts the marquee scroll of the lyrics.
                    textMarqueJohnyJohnyYesPapa.setSelected(true);

                    johnyJohnyYesPapaSong.start();
                    // Rewinds to 0 without restarting, so after the song ends isPlaying() is false
                    // and stop shows the toast.
                    johnyJohnyYesPapaSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            johnyJohnyYesPapaSong.seekTo(0);
                        }
                    });
                }
            else
                {
                    TextView textMarqueJohnyJohnyYesPapa=findViewById(R.id.marqueJohnyJohnyYesPapa);
                    String textJohnyRhyme2="Johny, Johny, yes papa! Eating sugar? No papa!" +
                            " Telling lie? No papa! Open your mouth, Ha ha ha.";
                    johnyJohnyYesPapaSong.release();
                    johnyJohnyYesPapaSong=MediaPlayer.create(this,R.raw.johnyjohny);
                    textMarqueJohnyJohnyYesPapa.setText(textJohnyRhyme2);
                    textMarqueJohnyJohnyYesPapa.setSelected(true);

                    johnyJohnyYesPapaSong.start();
                    johnyJohnyYesPapaSong.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            johnyJohnyYesPapaSong.seekTo(0);
                        }
                    });

                }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Layout click handler. The dialog is shown only while playing; "No" passes a null listener
     * and leaves playback running.
     */
    public void stopJohnyJohnyYesPapa(View view) {

        try {
            if (johnyJohnyYesPapaSong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Stop rhyme!")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pausing and seeking to 0 stops the sound while keeping the
                                // player; play will replace it regardless.
                                johnyJohnyYesPapaSong.pause();
                                johnyJohnyYesPapaSong.seekTo(0);
                            }
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
            else
            {

                // When idle nothing is touched on the player; only a toast appears.
                Toast.makeText(this,"No rhyme is playing now",Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception from isPlaying() or the dialog is logged and reported with this
            // message.
            Toast.makeText(this,"No rhyme to stop now",Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public void onBackPressed() {
        try {

            // Back only needs confirmation during playback; otherwise the normal back behaviour
            // runs.
            if (johnyJohnyYesPapaSong.isPlaying())
            {
                new AlertDialog.Builder(this)
                        .setTitle("Rhyme is playing now...")
                        .setMessage("Do you stop rhyme?")
                        .setPositiveButton("Stop and exit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                johnyJohnyYesPapaSong.pause();
                                johnyJohnyYesPapaSong.seekTo(0);
                                // Qualified with the outer class so the activity's back handling
                                // runs, not the listener's supertype.
                                RhymeJohnyJohny.super.onBackPressed();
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
            // If anything throws, the activity is finished directly so back still leaves the
            // screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // create() gives null when the song can't be loaded, and then there is no player to
        // release.
        if (johnyJohnyYesPapaSong != null) {
            johnyJohnyYesPapaSong.release();
        }
        // Releases the speech engine so its connection ends with the activity.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
