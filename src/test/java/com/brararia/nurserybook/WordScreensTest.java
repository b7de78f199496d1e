/*
 * Robolectric tests that build each word screen activity, tap one of its views, and check the
 * toast text and the text given to that activity's textToSpeechSystem. One test also checks the
 * speech rate, another checks that a heading tap speaks without a toast, and the last runs one
 * shared tap-and-leave check over all four screens.
 */
package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Animals, colours, shapes and vegetables: a tap on a name says it. */
@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {

    @Test
    public void animalTapShowsItsNameAndSpeaksItSlowly() {
        // setup() runs create, start and resume, so the click listeners and textToSpeechSystem
        // exist before the tap.
        Animals animals = Robolectric.buildActivity(Animals.class).setup().get();
        animals.findViewById(R.id.lion).performClick();
        assertEquals("Lion", ShadowToast.getTextOfLatestToast());
        assertEquals("Lion", Screens.spoken(animals.textToSpeechSystem));
        // The rate is read by field name from the TextToSpeech object's mParams bundle, so
        // renaming that field breaks this check; the bundle must hold 80 under KEY_PARAM_RATE.
        Bundle params = ReflectionHelpers.getField(animals.textToSpeechSystem, "mParams");
        assertEquals(80, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    @Test
    public void animalHeadingTapSpeaksTheHeadingWithoutToast() {
        Animals animals = Robolectric.buildActivity(Animals.class).setup().get();
        Screens.withText(animals, "Pet Animals").performClick();
        assertEquals("Pet Animals", Screens.spoken(animals.textToSpeechSystem));
        // Robolectric clears recorded toasts between tests, so a count of 0 means this tap showed
        // none.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void colorTapShowsAndSpeaksItsName() {
        Colors colors = Robolectric.buildActivity(Colors.class).setup().get();
        colors.findViewById(R.id.navybluecolor).performClick();
        assertEquals("Navy Blue", ShadowToast.getTextOfLatestToast());
        assertEquals("Navy Blue", Screens.spoken(colors.textToSpeechSystem));
    }

    @Test
    public void shapeTapSpeaksItsName() {
        Shapes shapes = Robolectric.buildActivity(Shapes.class).setup().get();
        shapes.findViewById(R.id.nameTriangle).performClick();
        assertEquals("Triangle", Screens.spoken(shapes.textToSpeechSystem));
    }

    @Test
    public void vegetableTapSpeaksItsName() {
        Vagetables vegetables = Robolectric.buildActivity(Vagetables.class).setup().get();
        vegetables.findViewById(R.id.ladyFinger).performClick();
        assertEquals("Lady's Finger", Screens.spoken(vegetables.textToSpeechSystem));
    }

    @Test
    public void aTapShutsDownTheEngineItReplacesAndLeavingShutsDownTheLast() {
        // Each row pairs an activity class with the id of the view to tap; asSubclass throws
        // ClassCastException if a class here is not an Activity, and each row gets its own freshly
        // set-up activity.
        Object[][] screens = {{Animals.class, R.id.lion}, {Colors.class, R.id.navybluecolor},
                {Shapes.class, R.id.nameTriangle}, {Vagetables.class, R.id.ladyFinger}};
        for (Object[] screen : screens) {
            Screens.assertTapAndLeaveShutDownSpeech(
                    Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup(), (Integer) screen[1]);
        }
    }
}
