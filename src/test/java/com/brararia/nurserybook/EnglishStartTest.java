package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host: opens the launcher, prints each label it shows, taps it, opens
 * the screen that the tap asks for and prints that screen's class.
 */
@RunWith(RobolectricTestRunner.class)
public class EnglishStartTest {

    @Test
    public void eachLauncherButtonOpensItsScreen() throws Exception {
        English english = Robolectric.buildActivity(English.class).setup().get();
        String[] labels = {"Animals", "Colors", "Shapes", "Vegetables", "Rhymes", "Sentences"};
        Class<?>[] screens = {Animals.class, Colors.class, Shapes.class, Vagetables.class,
                Rhymes.class, SentenceStructure.class};
        for (int i = 0; i < labels.length; i++) {
            Button button = (Button) Screens.withText(english, labels[i]);
            button.performClick();
            Intent started = shadowOf(english).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent()
                    .getClassName()).asSubclass(Activity.class), started).setup().get();
            System.out.println(button.getText() + " -> " + screen.getClass().getSimpleName());
            assertEquals(screens[i], screen.getClass());
        }
    }
}
