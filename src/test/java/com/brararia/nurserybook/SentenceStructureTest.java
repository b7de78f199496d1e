/*
 * Fills the sentence form with fixed details, picks boy, girl or neither, and taps the button that
 * builds sentences. The intent the form starts is then used to open the sentence screen, so the
 * tests check what travels from form to screen. They cover the sentence text, the pictures beside
 * each sentence, the refusal of a form with no boy or girl choice, and the shutdown of speech
 * engines on a tap and on leaving.
 */
package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The sentence builder: a form about the child, then sentences made from it to read aloud. */
@RunWith(RobolectricTestRunner.class)
public class SentenceStructureTest {

    private static SentenceStructure fill(int choice) {
        SentenceStructure form = Robolectric.buildActivity(SentenceStructure.class).setup().get();
        ((EditText) form.findViewById(R.id.nameOfTheStudent)).setText("Asha");
        ((EditText) form.findViewById(R.id.ageOfTheStudent)).setText("4");
        ((EditText) form.findViewById(R.id.cityName)).setText("Pune");
        ((EditText) form.findViewById(R.id.fatherName)).setText("Ravi");
        ((EditText) form.findViewById(R.id.motherName)).setText("Meena");
        ((EditText) form.findViewById(R.id.LikeOfChild)).setText("mangoes");
        // A choice of 0 taps neither the boy nor the girl view, which is how the incomplete form
        // is made.
        if (choice != 0) {
            form.findViewById(choice).performClick();
        }
        form.findViewById(R.id.getSentences).performClick();
        return form;
    }

    private static ActivityController<SentenceStructure2> openSentencesFor(int choice) {
        // The sentence screen is built from the intent the form actually started, so it receives
        // exactly what the form put in it.
        Intent next = shadowOf(fill(choice)).getNextStartedActivity();
        return Robolectric.buildActivity(SentenceStructure2.class, next).setup();
    }

    private static SentenceStructure2 sentencesFor(int choice) {
        return openSentencesFor(choice).get();
    }

    /** The picture beside each sentence, in the order of the sentences. */
    private static void assertPictures(SentenceStructure2 sentences, int... pictures) {
        // Each pair is a sentence view and an index into getCompoundDrawables(), whose order is
        // left, top, right, bottom. So the pictures alternate between the left side (0) and the
        // right side (2), and the pictures argument must list eight ids in this order.
        int[][] places = {{R.id.nameSentence, 0}, {R.id.classSentence, 2}, {R.id.ageSentence, 0}, {R.id.sexSentence, 2},
                {R.id.citySentence, 0}, {R.id.fatherSentence, 2}, {R.id.motherSentence, 0}, {R.id.likeSentence, 2}};
        for (int i = 0; i < places.length; i++) {
            Drawable picture = ((TextView) sentences.findViewById(places[i][0])).getCompoundDrawables()[places[i][1]];
            // Each drawable is matched by the resource id it was loaded from, not by its pixels.
            assertEquals(pictures[i], shadowOf(picture).getCreatedFromResId());
        }
    }

    @Test
    public void girlFormMakesHerSentencesWithPicturesAndATapReadsOne() {
        SentenceStructure2 sentences = sentencesFor(R.id.girl);
        assertEquals("My name is Asha.", Screens.text(sentences, R.id.nameSentence));
        // No class is typed into the form, yet the class sentence reads Nursery.
        assertEquals("I read in class Nursery.", Screens.text(sentences, R.id.classSentence));
        assertEquals("I am 4 years old.", Screens.text(sentences, R.id.ageSentence));
        assertEquals("I am a girl.", Screens.text(sentences, R.id.sexSentence));
        assertEquals("I live in Pune.", Screens.text(sentences, R.id.citySentence));
        assertEquals("My father's name is Ravi.", Screens.text(sentences, R.id.fatherSentence));
        assertEquals("My mother's name is Meena.", Screens.text(sentences, R.id.motherSentence));
        assertEquals("I like mangoes.", Screens.text(sentences, R.id.likeSentence));
        assertPictures(sentences, R.drawable.girl_name, R.drawable.girl_read, R.drawable.girl_age, R.drawable.girl_am,
                R.drawable.girl_live, R.drawable.girl_father, R.drawable.girl_mother, R.drawable.girl_like);

        sentences.findViewById(R.id.fatherSentence).performClick();
        // The tap sets up a new engine, and firing its init callback by hand is what makes it
        // speak the tapped sentence.
        assertEquals("My father's name is Ravi.", Screens.spoken(sentences.textToSpeechSystem));
    }

    @Test
    public void boyFormGetsBoyPictures() {
        assertPictures(sentencesFor(R.id.boy), R.drawable.boy_name, R.drawable.boy_read, R.drawable.boy_age, R.drawable.boy_am,
                R.drawable.boy_live, R.drawable.boy_father, R.drawable.boy_mother, R.drawable.boy_like);
    }

    @Test
    public void formWithoutBoyOrGirlAsksForAllValuesAndOpensNothing() {
        SentenceStructure form = fill(0);
        assertEquals("Please enter all values to proceed", ShadowToast.getTextOfLatestToast());
        // Only a toast results: getNextStartedActivity is null because the form started nothing.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aSentenceTapShutsDownTheEngineItReplacesAndLeavingShutsDownTheLast() {
        Screens.assertTapAndLeaveShutDownSpeech(openSentencesFor(R.id.boy), R.id.nameSentence);
    }
}
