/*
 * Builds the score screen from a question total and a correct count passed as the intent extras
 * "total" and "score". It then checks the numbers the screen fills in, the sentence its speech
 * engine says, the performance word and its colour, and that done closes the screen.
 */
package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The score screen: marks at ten a question, a percentage, and a word on how well it went. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    private static ScoreActivity score(int total, int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("total", total).putExtra("score", score);
        return Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
    }

    @Test
    public void sevenOfNineShowsAndSaysTheMarksAndDoneCloses() {
        // For 9 questions with 7 right: 9 - 7 = 2 wrong, 7 × 10 = 70 marks out of 9 × 10 = 90, and
        // 70 / 90 = 0.777…, shown as 77%. So the percentage is cut down, not rounded.
        ScoreActivity screen = score(9, 7);
        assertEquals("9", Screens.text(screen, R.id.marks));
        assertEquals("7", Screens.text(screen, R.id.total));
        assertEquals("2", Screens.text(screen, R.id.wrongAnswers));
        assertEquals("70", Screens.text(screen, R.id.totalMarksObtained));
        assertEquals("90", Screens.text(screen, R.id.totalmark));
        assertEquals("77%", Screens.text(screen, R.id.percentage));
        assertEquals("Excellent!!", Screens.text(screen, R.id.performance));
        assertEquals("Excellent!! You got 70 marks out of 90", Screens.spoken(screen.tts));

        screen.findViewById(R.id.done_Button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bandsChangeAtThirtySixtyAndAHundredPercent() {
        // With a total of 100 the score equals the percentage, so each pair of rows sits on either
        // side of a band edge: 29/30, 59/60 and 99/100.
        Object[][] bands = {
                {29, "Try better next time.", "#F44336"}, {30, "Very good!", "#FF9800"},
                {59, "Very good!", "#FF9800"}, {60, "Excellent!!", "#8BC34B"},
                {99, "Excellent!!", "#8BC34B"}, {100, "Genius!!!", "#3F51B5"},
        };
        for (Object[] band : bands) {
            TextView performance = score(100, (Integer) band[0]).findViewById(R.id.performance);
            assertEquals(band[1], performance.getText().toString());
            assertEquals(Color.parseColor((String) band[2]), performance.getCurrentTextColor());
        }
    }
}
