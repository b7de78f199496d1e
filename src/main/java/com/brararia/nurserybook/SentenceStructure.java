/*
 * Collects a child's name, age, city, parents' names, something the child likes and a boy or girl
 * choice, and hands them on to SentenceStructure2 as string extras. onCreate sets the window flags
 * and layout, requests a banner ad, and speaks a prompt once the text-to-speech engine is ready.
 * It also enlarges the labels and buttons. submitInfo reads the fields and the checked radio
 * button and starts the next screen; any exception on the way becomes a short toast instead.
 * onDestroy releases the speech engine.
 */
package com.brararia.nurserybook;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SentenceStructure extends AppCompatActivity {
    /**
     * Assigned in onCreate and released in onDestroy.
     */
    public TextToSpeech textToSpeechSystem;    //Text To Speech
    private InterstitialAd interstitialAd;
    AdView mAdView;
    /**
     * Both are set on each submitInfo call from the current layout and checked state, not in
     * onCreate.
     */
    RadioGroup radioGroup;
    RadioButton radioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar. FLAG_SECURE blocks screenshots and non-secure displays
        // and is guarded by an API 11 check.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Must come before every findViewById call in this class.
        setContentView(R.layout.activity_sentence_structure);

        // The completion listener is empty, so the banner request below goes ahead without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adViewSentenceStructure);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //setting the text to speech functionality inside the activity
        textToSpeechSystem = new TextToSpeech(this, new TextToSpeech.OnInitListener() { //The concept of anonymous class is applied
            @Override                                                                   //and there onInIt() method is overridden
            public void onInit(int i) {
                // QUEUE_ADD appends this prompt after anything the engine already has queued
                // rather than cutting it off. It is spoken at 0.8 times the normal rate.
                if (i == TextToSpeech.SUCCESS) {                                        //checks whether the tts system is initialized or not
                    textToSpeechSystem.setSpeechRate(0.8f);
                    textToSpeechSystem.speak("Sentence structure. Please, Enter data about you, " +
                            "to create sentences", TextToSpeech.QUEUE_ADD, null);
                }
            }
        });
        //Initializing the Text Views
        TextView nameOfStudentLabel = findViewById(R.id.nameText);
        TextView ageOfStudentLabel = findViewById(R.id.ageText);
        TextView cityNameLabel = findViewById(R.id.cityText);
        TextView fatherNameLabel = findViewById(R.id.fatherText);
        TextView motherNameLabel = findViewById(R.id.motherText);
        TextView sexLabel = findViewById(R.id.sexText);
        TextView likeLabel = findViewById(R.id.likeText);
        Button getSentencesButton = findViewById(R.id.getSentences);
        Button boyButton = findViewById(R.id.boy);
        Button girlButton = findViewById(R.id.girl);

        // setTextSize with a bare number uses scaled pixels, so 18 follows the user's font-size
        // setting.
        nameOfStudentLabel.setTextSize(18);
        ageOfStudentLabel.setTextSize(18);
        cityNameLabel.setTextSize(18);
        fatherNameLabel.setTextSize(18);
        motherNameLabel.setTextSize(18);
        sexLabel.setTextSize(18);
        likeLabel.setTextSize(18);
        likeLabel.setTextSize(18);
        getSentencesButton.setTextSize(18);
        boyButton.setTextSize(18);
        girlButton.setTextSize(18);
    }

    /**
     * This method passes the string entered in the text view to the next intent
     *
     * @param view the clicked view
     */
    public void submitInfo(View view) {
        // Any exception from reading the views or building the intent lands in the catch below and
        // shows the toast instead of crashing.
        try {
            EditText nameOfStudentEditText = findViewById(R.id.nameOfTheStudent);
            EditText ageOfStudentEditText = findViewById(R.id.ageOfTheStudent);
            EditText cityNameEditText = findViewById(R.id.cityName);
            EditText fatherNameEditText = findViewById(R.id.fatherName);
            EditText motherNameEditText = findViewById(R.id.motherName);
            EditText likeEditText = findViewById(R.id.LikeOfChild);


            // Empty fields do not throw. They pass on as empty strings, so SentenceStructure2
            // shows sentences such as "My name is .".
            String name = nameOfStudentEditText.getText().toString();               //Getting the data from the edit texts
            String age = ageOfStudentEditText.getText().toString();
            String city = cityNameEditText.getText().toString();
            String fatherName = fatherNameEditText.getText().toString();
            String motherName = motherNameEditText.getText().toString();
            String like = likeEditText.getText().toString();

            radioGroup = findViewById(R.id.radioGp);
            // With no radio button checked, the id is -1 and findViewById returns null. The
            // getText call then throws a NullPointerException, which reaches the toast below.
            int selectedRadioButton = radioGroup.getCheckedRadioButtonId();
            radioButton = findViewById(selectedRadioButton);
            // The button's own text becomes the "sex" extra. SentenceStructure2 picks icons only
            // when it equals "boy" or "girl" exactly.
            String sex = radioButton.getText().toString();


            // The seven keys must match the getStringExtra calls in SentenceStructure2 letter for
            // letter, including case, or that screen reads null.
            Intent toNextIntent = new Intent(SentenceStructure.this, SentenceStructure2.class)
                    .putExtra("nameofstudent", name)
                    .putExtra("ageofstudent", age)
                    .putExtra("cityName", city)
                    .putExtra("sex", sex)
                    .putExtra("nameOfFather", fatherName)
                    .putExtra("nameOfMother", motherName)
                    .putExtra("like", like);
            startActivity(toNextIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // The same message is shown for every caught exception, whatever its cause.
            Toast.makeText(this, "Please enter all values to proceed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine whether or not the prompt has finished.
        textToSpeechSystem.shutdown();
        super.onDestroy();
    }
}
