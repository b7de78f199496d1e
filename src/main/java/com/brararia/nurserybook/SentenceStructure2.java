/*
 * Turns the seven string extras sent by SentenceStructure into eight fixed sentences about the
 * child, shows them with boy or girl icons, and reads any one of them aloud on request. onCreate
 * animates the heading, requests an interstitial that is shown from its load callback, and
 * requests a banner ad. It also says a short prompt through a text-to-speech engine, fills the
 * sentence views and sets the icons from the "sex" extra. Each of the eight sentence methods stops
 * and shuts down the current engine, builds a new one in the shared textToSpeechSystem field, and
 * speaks its sentence once that engine is ready. onDestroy shuts down whichever engine the field
 * holds last.
 */
package com.brararia.nurserybook;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SentenceStructure2 extends AppCompatActivity {

    /**
     * Replaced on every sentence tap. Only the engine held here at the end is shut down in
     * onDestroy, so each sentence method shuts the old one down before replacing it.
     */
    public TextToSpeech textToSpeechSystem;
    /**
     * Copy of the "sex" extra, kept as a field and compared with "boy" and "girl" in onCreate.
     */
    String sex;
    private InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_sentence_structure2);

        // The heading plays the anim animation once, when the screen opens.
        TextView headingOfSentence = findViewById(R.id.headingOfSentence);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim);
        headingOfSentence.startAnimation(animation);

        // Uses the same ad unit string resource as the interstitial in ScoreActivity.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAd));
        // Loading is asynchronous, so the ad is shown from here once it has loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });

        // The listener is attached before this request so that the load callback cannot be missed.
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        // Initialization runs after the interstitial request here, and its completion callback
        // does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView = findViewById(R.id.adViewSentenceStructure2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /*Text to Speech system */
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The prompt uses the default speech rate; only the per-sentence readings below
                // slow to 0.8.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeechSystem.speak("Now read it aloud!", TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // All seven extras are read with the keys SentenceStructure uses. A missing extra is null
        // and appears as the word "null" in the sentences below.
        String nameOfStudent = getIntent().getStringExtra("nameofstudent");
        String ageOfStudent = getIntent().getStringExtra("ageofstudent");
        String sexOfStudent = getIntent().getStringExtra("sex");
        String cityOfStudent = getIntent().getStringExtra("cityName");
        String fathersName = getIntent().getStringExtra("nameOfFather");
        String mothersName = getIntent().getStringExtra("nameOfMother");
        String likeOfStudent = getIntent().getStringExtra("like");

        // Must be non-null for the equals calls below. SentenceStructure sends it as the checked
        // radio button's text.
        sex = sexOfStudent;

        TextView nameView = findViewById(R.id.nameSentence);
        TextView classView = findViewById(R.id.classSentence);
        TextView ageView = findViewById(R.id.ageSentence);
        TextView sexView = findViewById(R.id.sexSentence);
        TextView cityView = findViewById(R.id.citySentence);
        TextView fatherView = findViewById(R.id.fatherSentence);
        TextView motherView = findViewById(R.id.motherSentence);
        TextView likeView = findViewById(R.id.likeSentence);

        // Twenty scaled pixels each, larger than the 18 used on the entry screen.
        nameView.setTextSize(20);
        classView.setTextSize(20);
        ageView.setTextSize(20);
        sexView.setTextSize(20);
        cityView.setTextSize(20);
        fatherView.setTextSize(20);
        motherView.setTextSize(20);
        likeView.setTextSize(20);

        nameView.setText("My name is " + nameOfStudent + ".");
        classView.setText("I read in class Nursery.");
        ageView.setText("I am " + ageOfStudent + " years old.");
        sexView.setText("I am a " + sexOfStudent + ".");
        cityView.setText("I live in " + cityOfStudent + ".");
        fatherView.setText("My father's name is " + fathersName + ".");
        motherView.setText("My mother's name is " + mothersName + ".");
        likeView.setText("I like " + likeOfStudent + ".");

        // Icons alternate sides down the list, and 0 means no drawable in that position. Name,
        // age, city and mother sit at the start or left, and the other four sit at the end or
        // right. The Relative calls use start and end, which swap sides in right-to-left layouts,
        // while the others use fixed left and right.
        if (sex.equals("boy")) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.boy_name, 0, 0, 0);
            classView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.boy_read, 0);
            ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.boy_age, 0, 0, 0);
            sexView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.boy_am, 0);
            cityView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.boy_live, 0, 0, 0);
            fatherView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.boy_father, 0);
            motherView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.boy_mother, 0, 0, 0);
            likeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.boy_like, 0);
        }
        // Matching is exact and case-sensitive, so a value such as "Boy" leaves every sentence
        // without an icon. The two ifs are independent, but at most one of them can match.
        if (sex.equals("girl")) {
            nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.girl_name, 0, 0, 0);
            classView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.girl_read, 0);
            ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.girl_age, 0, 0, 0);
            sexView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.girl_am, 0);
            cityView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.girl_live, 0, 0, 0);
            fatherView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.girl_father, 0);
            motherView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.girl_mother, 0, 0, 0);
            likeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.girl_like, 0);
        }
    }

    /**
     * Reads the name sentence aloud. The extra is read again from the intent rather than from
     * onCreate's locals, and it is final so that the anonymous listener can capture it.
     */
    public void nameSentence(View view) {
        // Stopping cuts off any sentence still being spoken before its engine is released.
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }
        final String nameOfStudent = getIntent().getStringExtra("nameofstudent");
        // Each tap gets a fresh engine: the old one is shut down and the field points to a new one
        // whose callback speaks once it is ready. The callback speaks through the field, so it
        // uses whichever engine the field holds when it fires.
        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    // Unlike the displayed sentence, the spoken one has no closing full stop.
                    String text = "My name is " + nameOfStudent;
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Same stop, shut-down and rebuild steps as nameSentence, with a fixed sentence that needs no
     * extra.
     */
    public void classSentence(View view) {
        if (textToSpeechSystem.isSpeaking()) {
            textToSpeechSystem.stop();
        }

        textToSpeechSystem.shutdown();
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "I read in class Nursery.";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Same pattern as nameSentence, speaking the age inside its fixed phrase. A missing extra
     * would be spoken as "null".
     */
    public void ageSentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        final String ageOfStudent = this.getIntent().getStringExtra("ageofstudent");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "I am " + ageOfStudent + " years old.";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void sexSentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        final String sexOfStudent = this.getIntent().getStringExtra("sex");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "I am a " + sexOfStudent + ".";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks the city read from the "cityName" extra, inside the same phrase the city view shows.
     */
    public void citySentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        final String cityOfStudent = this.getIntent().getStringExtra("cityName");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "I live in " + cityOfStudent + ".";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks the father's name from the "nameOfFather" extra.
     */
    public void fatherSentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        final String fathersName = this.getIntent().getStringExtra("nameOfFather");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "My father's name is " + fathersName + ".";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Speaks the mother's name from the "nameOfMother" extra.
     */
    public void motherSentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        final String mothersName = this.getIntent().getStringExtra("nameOfMother");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "My mother's name is " + mothersName + ".";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    /**
     * Same pattern, using the "like" extra. It matches the view stored as likeView in onCreate.
     */
    public void likeSentence(View view) {
        if (this.textToSpeechSystem.isSpeaking()) {
            this.textToSpeechSystem.stop();
        }
        // The rate and flush mode match the other sentences, so a tap here replaces any queued
        // speech.
        final String likeOfStudent = this.getIntent().getStringExtra("like");
        this.textToSpeechSystem.shutdown();
        this.textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    String text = "I like " + likeOfStudent + ".";
                    textToSpeechSystem.setSpeechRate(0.8f);     //80% of normal speed
                    textToSpeechSystem.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the engine now in the field is shut down here; earlier ones were shut down by the
        // sentence method that replaced them.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
