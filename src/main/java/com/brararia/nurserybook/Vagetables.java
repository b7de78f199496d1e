/*
 * Shows a full-screen list of eighteen vegetable names, reads each one aloud when it is tapped,
 * and carries a banner ad and an interstitial ad. onCreate secures the window and makes it full
 * screen, inflates the layout, starts both ad requests, gives every name label the same size, and
 * then builds a speech engine that announces "Vegetables". Each vege handler stops and shuts down
 * the current engine and builds a new one whose init callback speaks one fixed phrase at 0.8 times
 * normal rate. The textToSpeechSystem field is shared by all of them: the handlers overwrite it,
 * the callbacks read it, and onDestroy releases the last one.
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

public class Vagetables extends AppCompatActivity {

    /**
     * Banner view, loaded once in onCreate from the adViewVegetables id.
     */
    AdView mAdView;
    /**
     * Current speech engine; every tap swaps in a new instance, so code must read this field
     * rather than keep an earlier reference.
     */
    public TextToSpeech textToSpeechSystem;
    /**
     * Interstitial requested in onCreate and shown only from onBackPressed.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //FullScreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. Here it
            // is set before the full-screen flag, the reverse of the shapes page; the two flags do
            // not depend on each other.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // setFlags with the same value as its mask changes only this bit, so the secure flag set
        // just above is kept.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // all return null.
        setContentView(R.layout.activity_vagetables);

        // The callback is empty, so the banner and interstitial requests below go out without
        // waiting for initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Ads
        mAdView = findViewById(R.id.adViewVegetables);
        AdRequest adRequest = new AdRequest.Builder().build();
        // No listener is attached to the banner, so nothing here reacts to a successful or failed
        // load.
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        // The unit id comes from the same string resource key that the shapes page uses.
        interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAd));
        AdRequest request = new AdRequest.Builder().build();
        // Loading starts now, so the ad has the whole visit to finish before back is pressed.
        interstitialAd.loadAd(request);

        //getID
        TextView potato = findViewById(R.id.potato);
        // These eighteen lookups exist only to resize the labels below; none of the references is
        // kept after onCreate.
        TextView tomato = findViewById(R.id.tomato);
        TextView onion = findViewById(R.id.onion);
        TextView brinjal = findViewById(R.id.brinjal);
        TextView chilly = findViewById(R.id.chilly);
        TextView capsicum = findViewById(R.id.capsicum);
        TextView pumpkin = findViewById(R.id.pumpkin);
        TextView carrot = findViewById(R.id.carrot);
        TextView radish = findViewById(R.id.radish);
        TextView bitterGourd = findViewById(R.id.bitterGourd);
        TextView cucumber = findViewById(R.id.cucumber);
        TextView ladyFinger = findViewById(R.id.ladyFinger);
        TextView lemon = findViewById(R.id.lemon);
        TextView cabbage = findViewById(R.id.cabbage);
        TextView cauliflower = findViewById(R.id.cauliflower);
        TextView beetroot = findViewById(R.id.beetroot);
        TextView spinach = findViewById(R.id.spinach);
        TextView greenPeas = findViewById(R.id.greenPeas);

        //setTextSize
        potato.setTextSize(20);
        // The one-argument setTextSize takes scaled pixels, so 20 still follows the system font
        // scale.
        tomato.setTextSize(20);
        onion.setTextSize(20);
        brinjal.setTextSize(20);
        chilly.setTextSize(20);
        capsicum.setTextSize(20);
        pumpkin.setTextSize(20);
        carrot.setTextSize(20);
        radish.setTextSize(20);
        bitterGourd.setTextSize(20);
        cucumber.setTextSize(20);
        ladyFinger.setTextSize(20);
        lemon.setTextSize(20);
        cabbage.setTextSize(20);
        cauliflower.setTextSize(20);
        beetroot.setTextSize(20);
        spinach.setTextSize(20);
        greenPeas.setTextSize(20);

        //Text to Speech
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // Any status other than SUCCESS skips speech entirely, with no retry and no
                // message.
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // A new engine has nothing queued, so QUEUE_FLUSH here has the same effect as
                    // QUEUE_ADD on the shapes page.
                    textToSpeechSystem.speak("Vegetables", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    //====================Vegetable Names=================//

    public void vegePotato(View view) {

        // isSpeaking guards the stop, so a tap in the middle of a word cuts the old word off
        // instead of overlapping it.
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        // The old engine is shut down before the field is overwritten; once the field is
        // reassigned, nothing could release that engine.
        textToSpeechSystem.shutdown();
        // The listener reads the field, not a local, so this new engine must still be in the field
        // when its onInit runs for the word to be spoken.
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    // 0.8 is relative to the normal rate of 1.0, so speech is 20 percent slower;
                    // every handler on both pages uses this rate.
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // QUEUE_FLUSH clears anything still pending on this engine, though a freshly
                    // built engine has nothing queued.
                    textToSpeechSystem.speak("Potato", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Every handler below repeats the potato pattern of stop, shut down, rebuild and speak. Only the
     * spoken string changes, and that string, not the method or id name, is what gets read aloud.
     */
    public void vegeTomato(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Tomato", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeOnion(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Onion", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeBrinjal(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // No setLanguage call is made anywhere, so the engine's default locale decides
                    // how words such as "Brinjal" are pronounced.
                    textToSpeechSystem.speak("Brinjal", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeChilly(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        // Shutdown runs whether or not speech was playing, so each tap always ends the previous
        // engine.
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Chilly", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void vegeCapsicum(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Capsicum", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegePumpkin(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        // Because each tap builds a new engine, speech starts only after that engine finishes
        // initializing, on every tap and not only the first.
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Pumpkin", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeCarrot(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Carrot", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeRadish(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Radish", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeBitterGourd(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // "Bitter Gourd" goes to the engine as one utterance, so both words are read
                    // in a single request.
                    textToSpeechSystem.speak("Bitter Gourd", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeCucumber(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cucumber", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeLadyFinger(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // The spoken text "Lady's Finger" differs from the ladyFinger id and method
                    // name; the apostrophe is part of the string passed to the engine.
                    textToSpeechSystem.speak("Lady's Finger", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeLemon(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Lemon", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }


    public void vegeCabbage(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cabbage", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeCauliflower(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cauliflower", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeBeetroot(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Beetroot", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeSpinach(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // As in every handler, the callback leaves the engine alive after speaking; it
                    // is released only by the next tap or by onDestroy.
                    textToSpeechSystem.speak("Spinach", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

    public void vegeGreenPeas(View view) {

        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(Vagetables.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // "Green Peas", like "Bitter Gourd", is one two-word utterance.
                    textToSpeechSystem.speak("Green Peas", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super runs first, so the page has already started finishing when a loaded interstitial
        // is shown over it.
        super.onBackPressed();
        // While the request from onCreate is still pending or has failed, isLoaded is false and
        // back simply closes the page with no ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases only the engine the field holds now; every earlier engine was shut down by the
        // handler that replaced it.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
