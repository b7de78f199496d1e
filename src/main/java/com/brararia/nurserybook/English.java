/*
 * Shows the topic launcher layout, and six handlers each build an explicit Intent naming one topic
 * activity class and start it from this activity. The handlers keep no state and never read their
 * View argument.
 */
package com.brararia.nurserybook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It opens one topic screen per tap, above this one, so back returns here.
 */
public class English extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
    }

    public void clickOnAnimals(View view) {
        // An explicit class target skips intent resolution, so the topic activity must be declared
        // in the app manifest or startActivity throws.
        Intent intentAnimals=new Intent(this,Animals.class);
        startActivity(intentAnimals);
    }

    public void clickOnColors(View view) {
        Intent intentColors=new Intent(this,Colors.class);
        startActivity(intentColors);
    }

    public void clickOnShapes(View view) {
        Intent intentShapes=new Intent(this,Shapes.class);
        startActivity(intentShapes);
    }

    public void clickOnVegetables(View view) {
        Intent intentVegetables=new Intent(this,Vagetables.class);
        startActivity(intentVegetables);
    }

    public void clickOnRhymes(View view) {
        Intent intentRhymes=new Intent(this,Rhymes.class);
        startActivity(intentRhymes);
    }

    public void clickOnSentenceStructure(View view) {
        Intent intentSentenceStructure=new Intent(this,SentenceStructure.class);
        startActivity(intentSentenceStructure);
    }
}
