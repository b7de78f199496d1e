package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/**
 * Test helpers: find a view by the text it shows, read a view's text, let a speech engine start and
 * speak, and check that a screen's speech engines are shut down.
 */
final class Screens {

    private Screens() {
    }

    static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the engine as the platform would and answers what it last spoke. */
    static String spoken(TextToSpeech tts) {
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /** Taps the view: the engine the tap replaces is shut down, and leaving shuts down the new one. */
    static void assertTapAndLeaveShutDownSpeech(ActivityController<? extends Activity> screen, int view) {
        TextToSpeech replaced = ReflectionHelpers.getField(screen.get(), "textToSpeechSystem");
        screen.get().findViewById(view).performClick();
        TextToSpeech tapped = ReflectionHelpers.getField(screen.get(), "textToSpeechSystem");
        assertTrue(shadowOf(replaced).isShutdown());
        assertFalse(shadowOf(tapped).isShutdown());
        screen.destroy();
        assertTrue(shadowOf(tapped).isShutdown());
    }
}
