/*
 * Shows the result of a quiz from two int extras, "total" and "score". It derives the wrong
 * answers, the marks at ten per question and a whole-number percentage, and fills the score views.
 * It then picks a message and colour from the percentage band and reads the message and marks
 * aloud once the text-to-speech engine is ready. Banner and interstitial ad requests are made in
 * onCreate before the figures are shown. The done button stops and shuts down the speech engine
 * and closes the screen, and onDestroy shuts it down as well.
 */
package com.brararia.nurserybook;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ScoreActivity extends AppCompatActivity {
    private final String TAG = ScoreActivity.class.getSimpleName();
    /**
     * Assigned in onCreate. Its own init callback, the done button and onDestroy all use it, so
     * each of them assumes onCreate has run.
     */
    public TextToSpeech tts;
    private InterstitialAd interstitialAd;
    private Button doneButton;
    private TextView percentageObtained;
    private TextView performance;
    private TextView totalQuestions;
    private TextView totalMarks;
    private TextView totalCorrectAnswers;
    private TextView totalWrongAnswers;
    private TextView marksObtained;


    /* Getting the data from the previous activity */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. The version
        // check guards the flag on API levels below 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.
                LayoutParams.FLAG_FULLSCREEN);


        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_score);

        totalQuestions = findViewById(R.id.marks);
        totalCorrectAnswers = findViewById(R.id.total);
        totalWrongAnswers = findViewById(R.id.wrongAnswers);
        marksObtained = findViewById(R.id.totalMarksObtained);
        doneButton = findViewById(R.id.done_Button);
        performance = findViewById(R.id.performance);
        totalMarks = findViewById(R.id.totalmark);
        percentageObtained = findViewById(R.id.percentage);


        // The banner is requested through loadAds. The interstitial gets its own unit id from
        // string resources and a separate request.
        MobileAds.initialize(this);
        loadAds();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAd));

        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);


        Intent intent = getIntent();
        // Both extras default to 0 when absent. The total must be nonzero, since it is the divisor
        // in the percentage below.
        int totalQuestion = intent.getIntExtra("total",0);
        int correctAnswers = intent.getIntExtra("score",0);
        // Assumes the score does not exceed the total; otherwise this count is negative.
        int wrongAnswers = totalQuestion - correctAnswers;
        int percentage;

        // Multiplying before dividing keeps precision in integer maths. For example, 7 of 10 gives
        // 700 / 10 = 70, and 2 of 3 gives 200 / 3 = 66, truncated rather than rounded.
        percentage = (correctAnswers * 100)/totalQuestion;
        totalQuestions.setText(Integer.toString(totalQuestion));
        totalCorrectAnswers.setText(Integer.toString(correctAnswers));
        totalWrongAnswers.setText(Integer.toString(wrongAnswers));
        // Each question is worth ten marks, so 10 questions show 100 in total and 7 correct show
        // 70 obtained.
        totalMarks.setText(Integer.toString(totalQuestion*10));
        marksObtained.setText(Integer.toString(correctAnswers*10));
        percentageObtained.setText(percentage + "%");

        // The bands are under 30, 30 to 59, 60 to 99 and exactly 100. A percentage above 100
        // matches none of them and leaves the performance view as the layout set it. For 70, the
        // third band gives "Excellent!!".
        if (percentage < 30){
            performance.setText("Try better next time.");
            performance.setTextColor(ColorStateList.valueOf(Color.parseColor("#F44336")));
        }
        else if (percentage >= 30 && percentage < 60){
            performance.setText("Very good!");
            performance.setTextColor(ColorStateList.valueOf(Color.parseColor("#FF9800")));
        }
        else if (percentage >= 60 && percentage < 100){
            performance.setText("Excellent!!");
            performance.setTextColor(ColorStateList.valueOf(Color.parseColor("#8BC34B")));
        }
        else if (percentage == 100){
            performance.setText("Genius!!!");
            performance.setTextColor(ColorStateList.valueOf(Color.parseColor("#3F51B5")));
        }

        // The callback reads the performance text, so it depends on the band above having been set
        // first. With 7 of 10 it says "Excellent!! You got 70 marks out of 100" at 0.8 times the
        // normal rate. Nothing is spoken if the engine fails to start.
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS){
                    String text = performance.getText().toString() + " You got " + (correctAnswers * 10)
                            + " marks out of " + (totalQuestion * 10);
                    tts.setSpeechRate(0.8f);
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping first cuts off any speech in progress before the engine is released and
                // the activity closes.
                tts.stop();
                tts.shutdown();
                finish();
            }
        });

    }

    /**
     * Requests a banner for the adViewScore view. It needs setContentView to have run so that the
     * view exists.
     */
    private void loadAds() {
        AdView adView = findViewById(R.id.adViewScore);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine when the screen goes away, including when a back press skips
        // the done button.
        tts.shutdown();
        super.onDestroy();
    }
}
