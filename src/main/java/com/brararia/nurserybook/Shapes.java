/*
 * Shows a full-screen page of shape names, reads each name aloud when it is tapped, and carries a
 * banner ad and an interstitial ad. onCreate sets the window flags, inflates the layout, starts
 * both ad loads, builds a speech engine that announces the page title, and enlarges the eight name
 * labels. Each shape handler stops and shuts down the current engine, then builds a new one whose
 * init callback speaks one word at 0.8 times normal rate. The textToSpeechSystem field is the
 * shared state: the handlers replace it, the callbacks read it, and onDestroy releases whichever
 * engine it holds last.
 */
package com.brararia.nurserybook;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Shapes extends AppCompatActivity {

    /**
     * Banner view taken from the layout; it is loaded once in onCreate and not touched again.
     */
    AdView mAdView;
    /**
     * Full-screen ad requested in onCreate and shown only from onBackPressed, so it has the whole
     * visit to finish loading.
     */
    private InterstitialAd interstitialAd;
    /**
     * Current speech engine; it is replaced on every tap, so code must go through this field
     * rather than keep an older reference.
     */
    public TextToSpeech textToSpeechSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //FullScreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; the version
        // guard limits the call to API 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The content view must be set before the findViewById calls below, or those lookups
        // return null.
        setContentView(R.layout.activity_shapes);

        // The listener is empty, so the ad loads that follow do not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Ads
        mAdView = findViewById(R.id.adViewShapes);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAd));
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        //Text to Speech
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // Speech is tried only when the engine reports SUCCESS; on any other status the
                // page stays silent and shows no error.
                if (i == TextToSpeech.SUCCESS) {
                    // The normal rate is 1.0, so 0.8 reads 20 percent slower.
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // A brand-new engine has nothing queued, so QUEUE_ADD plays "Shapes" at once,
                    // just as QUEUE_FLUSH would.
                    textToSpeechSystem.speak("Shapes", TextToSpeech.QUEUE_ADD, null);
                }
            }
        });


        //setTextSize
        TextView nameLine = findViewById(R.id.nameLine);
        TextView nameTriangle = findViewById(R.id.nameTriangle);
        TextView nameRectangle = findViewById(R.id.nameRectangle);
        TextView nameSquare = findViewById(R.id.nameSquare);
        TextView nameCircle = findViewById(R.id.nameCircle);
        TextView nameCube = findViewById(R.id.nameCube);
        TextView nameSphere = findViewById(R.id.nameSphere);
        TextView nameCylinder = findViewById(R.id.nameCylinder);

        // The one-argument setTextSize treats 20 as scaled pixels, so the labels still follow the
        // user's font-size setting.
        nameLine.setTextSize(20);
        nameTriangle.setTextSize(20);
        nameRectangle.setTextSize(20);
        nameSquare.setTextSize(20);
        nameCircle.setTextSize(20);
        nameCube.setTextSize(20);
        nameSphere.setTextSize(20);
        nameCylinder.setTextSize(20);

    }

    //================ShapeMethods==========//

    public void line(View view) {

        // Stopping first cuts off a word that is still being read, so a new tap is not heard over
        // the old one.
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        // The old engine is released before the field is overwritten; after the reassignment
        // nothing would refer to it, so it could not be released later.
        textToSpeechSystem.shutdown();
        // Each tap builds a new engine and waits for its init. The listener reads the field, so
        // the field must still hold this engine when onInit runs.
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // QUEUE_FLUSH drops anything still pending on this engine, so only the tapped
                    // name is heard.
                    textToSpeechSystem.speak("Line", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Repeats the sequence in line() and speaks "Triangle" instead.
     */
    public void triangle(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Triangle", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void rectangle(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Rectangle", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void square(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Square", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void circle(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Circle", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void cube(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cube", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void sphere(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Sphere", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * The last handler follows the same stop, shutdown, rebuild and speak order; only the word
     * changes.
     */
    public void cylinder(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Shapes.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cylinder", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity starts finishing before the ad check, so a loaded interstitial appears as
        // this page closes.
        super.onBackPressed();
        // While the request from onCreate is still pending or has failed, isLoaded is false and no
        // ad is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine the field holds now; each earlier engine was already shut down by
        // the tap that replaced it.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
