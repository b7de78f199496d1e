/*
 * Shows a full-screen list of twenty color names, and each color's handler speaks its name aloud,
 * with a banner ad and an interstitial ad around the screen. onCreate sizes the twenty TextViews,
 * starts both ad loads and builds a first text-to-speech engine that says "Colors" once it is
 * ready. Each color handler stops any speech, shows a short toast, shuts the current engine down
 * and builds a fresh one whose init callback speaks that word at rate 0.8. The textToSpeechSystem
 * field is shared by every handler and by onDestroy, which shuts down whichever engine the field
 * holds then. Pressing back runs the normal back action and then shows the interstitial if it has
 * loaded.
 */
package com.brararia.nurserybook;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Every color handler below repeats the same four steps with one word changed, and the toast text
 * and the spoken text are separate literals, so a new or renamed color needs both strings edited
 * to match.
 */
public class Colors extends AppCompatActivity {

    /**
     * Loaded once in onCreate and shown from onBackPressed; nothing in this class loads it again
     * after it has been shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * Replaced by each color handler, so the pending onInit callback and onDestroy always act on
     * the most recently built engine, not the one that existed when they were set up.
     */
    public TextToSpeech textToSpeechSystem;
    /**
     * Banner view found in onCreate and loaded once there; it is not touched again.
     */
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the system treat the window as secure, which keeps its contents out of
        // screenshots and non-secure displays; HONEYCOMB is API 11, below any level AppCompat runs
        // on, so the check always passes and the flag is always set.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Passing FULLSCREEN as both value and mask turns that one bit on and leaves the other
        // window flags, including FLAG_SECURE, as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_colors);

        //Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner and interstitial loads below start
            // at once instead of waiting for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        //Ads
        mAdView=findViewById(R.id.adViewColors);
        // A plain request with no extra settings; only the interstitial's unit id is set in code,
        // so the banner's unit comes from the AdView as declared in the layout.
        AdRequest adRequest2=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        //Ads
        interstitialAd=new InterstitialAd(this);
        // The unit id comes from the InterstitialAd string resource and has to be set before
        // loadAd is called.
        interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAd));
        // Loading at creation gives the ad time to arrive before the user presses back; the load
        // runs in the background and isLoaded reports whether it finished.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Each id must be a TextView in activity_colors. The id yellocolor is used
        // exactly as it is spelled.
        TextView greenColor=findViewById(R.id.greencolor);
        TextView yellowColor=findViewById(R.id.yellocolor);
        TextView white=findViewById(R.id.whitecolor);
        TextView red=findViewById(R.id.redcolor);
        TextView indigo=findViewById(R.id.indigocolor);
        TextView orange=findViewById(R.id.orangecolor);
        TextView pink=findViewById(R.id.pinkcolor);
        TextView purple=findViewById(R.id.purplecolor);
        TextView rose=findViewById(R.id.rosecolor);
        TextView silver=findViewById(R.id.silvercolor);
        TextView violet=findViewById(R.id.violetcolor);
        TextView black=findViewById(R.id.blackcolor);
        TextView brown=findViewById(R.id.browncolor);
        TextView blue=findViewById(R.id.bluecolor);
        TextView ruby=findViewById(R.id.rubycolor);
        TextView chocolate=findViewById(R.id.chocolatecolor);
        TextView gray=findViewById(R.id.graycolor);
        TextView maroon=findViewById(R.id.marooncolor);
        TextView navyBlue=findViewById(R.id.navybluecolor);
        TextView olive=findViewById(R.id.olivecolor);

        // setTextSize(float) uses scaled pixels, so each name is 20sp and grows with the user's
        // font-size setting; no click listener is attached in this method.
        greenColor.setTextSize(20);
        white.setTextSize(20);
        yellowColor.setTextSize(20);
        red.setTextSize(20);
        indigo.setTextSize(20);
        orange.setTextSize(20);
        pink.setTextSize(20);
        purple.setTextSize(20);
        rose.setTextSize(20);
        silver.setTextSize(20);
        violet.setTextSize(20);
        black.setTextSize(20);
        brown.setTextSize(20);
        blue.setTextSize(20);
        ruby.setTextSize(20);
        chocolate.setTextSize(20);
        gray.setTextSize(20);
        maroon.setTextSize(20);
        navyBlue.setTextSize(20);
        olive.setTextSize(20);

        // The first engine announces the screen with "Colors". The listener reaches the engine
        // through the field, not a local, so the callback speaks on whichever engine the field
        // holds when onInit runs.
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // Any status other than SUCCESS is ignored: nothing is spoken, nothing is retried
                // and no message is shown.
                if (i==TextToSpeech.SUCCESS){
                    // 0.8 is below the normal rate of 1.0, so each word is spoken a little slower
                    // than the default.
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // QUEUE_FLUSH drops anything still queued before adding this utterance; the
                    // null third argument passes no extra parameters.
                    textToSpeechSystem.speak("Colors", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });


    }

    //GreenColor
    public void greenColor(View view){
        // Cuts off a word that is still being spoken so the previous color is not heard after this
        // one is tapped.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        // The toast appears at once, while the spoken word only follows after the new engine
        // reports its init status.
        Toast.makeText(this, "Green", Toast.LENGTH_SHORT).show();
        // The old engine is shut down before the field is overwritten; dropping the reference
        // without this would leave its service connection open for as long as the activity lives.
        textToSpeechSystem.shutdown();
        // A fresh engine is built for every tap, so each word waits for a full init before it is
        // spoken.
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // "Green" is spoken only if this engine's init succeeds; on failure the toast
                    // above is the only feedback.
                    textToSpeechSystem.speak("Green", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //White
    public void whiteColor(View view){
        // Same four steps as greenColor, with "White" as both the toast text and the spoken word.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "White", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("White", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //YellowColor
    public void yellowColor(View view){
        // Same steps with "Yellow"; the method name must match whatever calls it, and the TextView
        // id spelled yellocolor does not change this name.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Yellow", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Yellow", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Red
    public void redColor(View view){
        // Same steps with "Red"; stopping first then shutting down leaves no earlier utterance
        // playing.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Red", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Red", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Indigo
    public void indigoColor(View view){
        // Same steps with "Indigo", spoken by a newly built engine after its init succeeds.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Indigo", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Indigo", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Orange
    public void orangeColor(View view){
        // Same steps with "Orange"; the public void signature with one View parameter is the shape
        // an XML onClick handler needs.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Orange", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Orange", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Pink
    public void pinkColor(View view){
        // Same steps with "Pink".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Pink", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Pink", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Purple
    public void purpleColor(View view){
        // Same steps with "Purple"; a quick second tap shuts down this engine before its init
        // arrives, so only the later word is spoken.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Purple", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Purple", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Rose
    public void roseColor(View view){
        // Same steps with "Rose".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Rose", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Rose", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Silver
    public void silverColor(View view){
        // Same steps with "Silver".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Silver", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Silver", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Violet
    public void violetColor(View view){
        // Same steps with "Violet".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Violet", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Violet", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Black
    public void blackColor(View view){
        // Same steps with "Black".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Black", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Black", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Brown
    public void brownColor(View view){
        // Same steps with "Brown".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Brown", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Brown", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Blue
    public void blueColor(View view){
        // Same steps with "Blue"; the toast and the spoken text both use the single word.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Blue", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Blue", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Ruby
    public void rubyColor(View view){
        // Same steps with "Ruby".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Ruby", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Ruby", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Chocolate
    public void chocolateColor(View view){
        // Same steps with "Chocolate".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Chocolate", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Chocolate", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Gray
    public void grayColor(View view){
        // Same steps with "Gray", spelled the same in the toast and the spoken text.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Gray", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Gray", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Maroon
    public void maroonColor(View view){
        // Same steps with "Maroon".
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Maroon", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Maroon", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //NavyBlue
    public void navyBlueColor(View view){
        // Same steps as the other handlers; this one's text is two words.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        // "Navy Blue" keeps its space in both the toast and the speech, so the engine says two
        // words.
        Toast.makeText(this, "Navy Blue", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Navy Blue", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //Olive
    public void oliveColor(View view){
        // Same steps with "Olive", the last of the twenty handlers.
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(this, "Olive", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem=new TextToSpeech(Colors.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i==TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Olive", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * The normal back action runs first; the interstitial is then shown as this screen is leaving,
     * and if it has not loaded yet nothing is shown and no new load is started.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        //Ads
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Only the engine held now needs shutting down here, because each handler already shut
        // down the engine it replaced; this runs before super.onDestroy.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
