/*
 * Shows a full-screen page of twenty animal names with a banner ad and speaks a word aloud, slowed
 * down, each time one of its tap handlers runs. It also offers an interstitial ad when the user
 * goes back. onCreate sets window flags, loads the layout, starts both ad loads, greets with
 * "Animals!" through a first speech engine and sizes every name label. Each handler stops and
 * shuts down the engine held in textToSpeechSystem, then builds a fresh one whose init callback
 * sets the rate and speaks the word. The name handlers also show a toast; the two group handlers
 * don't. onDestroy releases whichever engine is current at that moment.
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

public class Animals extends AppCompatActivity {

    /**
     * Holds the one current speech engine; every tap handler replaces it, so any code reading it
     * later sees only the most recently created engine, which may still be initialising.
     */
    public TextToSpeech textToSpeechSystem;

    /**
     * Banner view found in the layout; it is loaded once in onCreate and not touched again here.
     */
    AdView mAdView;

    /**
     * Full-screen ad requested once in onCreate and shown at most once, from onBackPressed;
     * nothing in this class requests a new one after it is shown.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_FULLSCREEN hides the status bar so the name grid uses the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE stops screenshots and blanks the page in the recent-apps view; the version
        // check passes on any device at API level 11 or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_animals);


        // The completion listener is empty, so the ad loads below are issued right away rather
        // than waiting for initialisation to report back.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner's ad request carries no extra targeting; the builder is used with defaults.
        mAdView = findViewById(R.id.adViewAnimals);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create an ad request.
        interstitialAd = new InterstitialAd(this);
        // The interstitial's unit id comes from a string resource, so it can be changed without
        // editing this class.
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.InterstitialAd));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous; isLoaded() in onBackPressed stays false until this request
        // finishes successfully.
        interstitialAd.loadAd(adRequest1);

        // First engine of the activity's life; it greets the user once and is replaced on the
        // first tap.
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // The greeting is spoken only if the engine bound successfully; on any other
                // status the page opens silently. No rate is set here, so the greeting uses the
                // engine's default speed.
                if (i == TextToSpeech.SUCCESS)
                    textToSpeechSystem.speak("Animals!", TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // Each lookup must match an id in activity_animals; a missing id returns null and the
        // setTextSize calls below would then throw.
        TextView cat = findViewById(R.id.cat);
        TextView dog = findViewById(R.id.dog);
        TextView cow = findViewById(R.id.cow);
        TextView rabbit = findViewById(R.id.rabbit);
        TextView sheep = findViewById(R.id.sheep);
        TextView horse = findViewById(R.id.horseAnimals);
        TextView camel = findViewById(R.id.camel);
        TextView goat = findViewById(R.id.goat);
        TextView donkey = findViewById(R.id.donkey);
        TextView buffalo = findViewById(R.id.buffalo);
        TextView elephant = findViewById(R.id.elephantAnimals);
        TextView monkey = findViewById(R.id.monkey);
        TextView tiger = findViewById(R.id.tigerAnimals);
        TextView lion = findViewById(R.id.lion);
        TextView zebra = findViewById(R.id.zebraAnimals);
        TextView deer = findViewById(R.id.deer);
        TextView fox = findViewById(R.id.fox);
        TextView bear = findViewById(R.id.bear);
        TextView giraffe = findViewById(R.id.giraffe);
        TextView panda = findViewById(R.id.panda);

        // setTextSize(float) is in scaled pixels, so the 20 here follows the user's font-size
        // setting; all twenty labels get the same size.
        cat.setTextSize(20);
        dog.setTextSize(20);
        cow.setTextSize(20);
        rabbit.setTextSize(20);
        sheep.setTextSize(20);
        horse.setTextSize(20);
        camel.setTextSize(20);
        goat.setTextSize(20);
        donkey.setTextSize(20);
        buffalo.setTextSize(20);
        elephant.setTextSize(20);
        monkey.setTextSize(20);
        tiger.setTextSize(20);
        lion.setTextSize(20);
        zebra.setTextSize(20);
        deer.setTextSize(20);
        fox.setTextSize(20);
        bear.setTextSize(20);
        giraffe.setTextSize(20);
        panda.setTextSize(20);
    }

    /**
     * Public with a single View parameter, the shape the framework requires for an onClick binding
     * in a layout; nothing in this class calls it directly. The other animal handlers below follow
     * the same steps with their own word.
     */
    public void catAnimals(View view) {
        // stop() cuts off any word still being spoken, for example when a child taps names quickly
        // one after another.
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        // The toast appears at once, while the spoken word comes only after the new engine
        // finishes initialising, so the text can show slightly before the sound.
        Toast.makeText(Animals.this, "Cat", Toast.LENGTH_SHORT).show();
        // Shutting the old engine down before replacing the field releases its connection to the
        // speech service; overwriting the reference alone would leave that engine bound.
        textToSpeechSystem.shutdown();
        // Speech can't start here directly, because a new engine is usable only once its onInit
        // reports a status; the word is queued from inside that callback.
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    // A rate of 1.0 is normal speed, so 0.8 speaks at 80% of it to make each word
                    // easier to follow.
                    textToSpeechSystem.setSpeechRate(0.8f);
                    // QUEUE_FLUSH drops anything still queued on this engine; the null argument
                    // means no extra speech parameters.
                    textToSpeechSystem.speak("Cat", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Same stop, toast, shutdown and rebuild sequence as catAnimals, speaking "Dog".
     */
    public void dogAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()){
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Dog", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Dog", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Repeats the catAnimals steps for "Cow"; a change to the rate or queue mode has to be made in
     * every one of these handlers.
     */
    public void cowAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Cow", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Cow", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void rabbitAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Rabbit", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Rabbit", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Sheep" through a freshly built engine, as in catAnimals.
     */
    public void sheepAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Sheep", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Sheep", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void horseAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Horse", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Horse", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Camel"; the toast text and the spoken word are separate literals and must be kept
     * matching by hand.
     */
    public void camelAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Camel", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Camel", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void goatAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Goat", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Goat", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void donkeyAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Donkey", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Donkey", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Buffalo" through the same rebuild sequence.
     */
    public void buffaloAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Buffalo", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Buffalo", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Elephant"; if the new engine fails to initialise, only the toast is shown.
     */
    public void elephantAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Elephant", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Elephant", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void monkeyAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Monkey", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Monkey", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Tiger" after shutting down the previous engine.
     */
    public void tigerAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Tiger", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Tiger", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void lionAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Lion", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Lion", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Zebra" through a freshly built engine.
     */
    public void zebraAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Zebra", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Zebra", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void deerAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Deer", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Deer", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Fox", following the catAnimals pattern.
     */
    public void foxAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Fox", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Fox", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void bearAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Bear", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Bear", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Giraffe" through the same rebuild sequence.
     */
    public void giraffeAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Giraffe", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Giraffe", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks "Panda", the last of the twenty name handlers.
     */
    public void pandaAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        Toast.makeText(Animals.this, "Panda", Toast.LENGTH_SHORT).show();
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Panda", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }


    /**
     * Group heading handler: unlike the animal handlers it shows no toast and only speaks "Pet
     * Animals" once the new engine is ready.
     */
    public void petAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Pet Animals", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Second group heading handler: it speaks "Wild Animals" with the same slowed rate and shows
     * no toast.
     */
    public void wildAnimals(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Wild Animals", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * The default back handling runs first and finishes the activity; the interstitial is then
     * opened on top if one is ready.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If the ad is still loading or its load failed, back simply leaves the page without an
        // ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine created by the last tap, or the greeting engine if nothing was
        // tapped; earlier engines were already shut down in the handlers.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
