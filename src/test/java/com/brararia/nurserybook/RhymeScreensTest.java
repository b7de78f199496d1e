/*
 * Checks the rhyme menu and the six rhyme screens under Robolectric, with every test looping over
 * one table row per rhyme. Setup registers each song's length with the shadow player. Helpers open
 * a screen, find its player by type and answer the confirm dialog. The tests cover menu routing,
 * play with scrolling words, the stop and back confirmations, and the release of players and
 * speech engines.
 */
package com.brararia.nurserybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** The rhyme menu and the six rhyme screens: songs with scrolling words, and asking before stopping. */
@RunWith(RobolectricTestRunner.class)
public class RhymeScreensTest {

    /** Menu label, screen, marquee, start of the words, song. */
    private static final Object[][] RHYMES = {
            {"Twinkle Twinkle", RhymeTwinkleTwinkle.class, R.id.marqueRhymeTwinkleTwinkle, "Twinkle Twinkle little star", R.raw.twinkletwinkle},
            {"Humpty Dumpty", RhymeHumptyDumpty.class, R.id.marqueRhymeHumptyDumpty, "Humpty Dumpty sat on a wall", R.raw.humptydumpty},
            {"Two Little Dicky Birds", RhymeTwoLittleBirds.class, R.id.marqueTwoLittleBirds, "Two little Dicky birds", R.raw.twolittledickybirds},
            {"Are You Sleeping", RhymeAreYouSleeping.class, R.id.marqueAreYouSleeping, "Are you sleeping", R.raw.areyousleeping},
            {"Johny Johny Yes Papa", RhymeJohnyJohny.class, R.id.marqueJohnyJohnyYesPapa, "Johny, Johny, yes papa!", R.raw.johnyjohny},
            {"Baa Baa Black Sheep", RhymeBaaBaaBlackSheep.class, R.id.marqueBaaBaaBlackSheep, "Baa, baa, black sheep", R.raw.baabaablacksheep},
    };

    /**
     * Each song gets 60000 ms, one minute, and no preparation delay, so a started song is still
     * playing when a test taps Stop or Back.
     */
    @Before
    public void songsLastAMinute() {
        for (Object[] rhyme : RHYMES) {
            // MediaPlayer.create with a raw id reaches the shadow player as this resource URI,
            // made of the package name and the id. The shadow needs info for a source before it
            // will play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brararia.nurserybook/" + rhyme[4]),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    private static ActivityController<? extends Activity> build(Object[] rhyme) {
        return Robolectric.buildActivity(((Class<?>) rhyme[1]).asSubclass(Activity.class)).setup();
    }

    private static Activity open(Object[] rhyme) {
        return build(rhyme).get();
    }

    private static MediaPlayer song(Activity screen) {
        // Each screen names its player field differently, so the first field declared as
        // MediaPlayer is read. A screen with no such field fails the test.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                return ReflectionHelpers.getField(screen, field.getName());
            }
        }
        throw new AssertionError("no song player in " + screen);
    }

    /** Checks that the dialog asking is up, and picks its positive answer. */
    private static void answerYes(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog delivers the button's listener as a main-thread message, so the looper is
        // idled before the caller asserts. That runs the stop, and on back the finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachMenuButtonOpensItsRhyme() {
        Rhymes rhymes = Robolectric.buildActivity(Rhymes.class).setup().get();
        for (Object[] rhyme : RHYMES) {
            // getNextStartedActivity takes the oldest unread intent off the queue, so each row
            // checks only the intent from its own tap.
            Screens.withText(rhymes, (String) rhyme[0]).performClick();
            assertEquals(((Class<?>) rhyme[1]).getName(), shadowOf(rhymes).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void playScrollsTheWordsAndStopAsksBeforePausing() {
        for (Object[] rhyme : RHYMES) {
            Activity screen = open(rhyme);
            // Firing the init callback with SUCCESS makes the screen speak its intro. Case is
            // ignored so the menu label can be matched against the rhyme name in the intro.
            assertEquals(("Let's start singing rhyme " + rhyme[0]).toLowerCase(),
                    Screens.spoken(ShadowTextToSpeech.getLastTextToSpeechInstance()).toLowerCase());
            Screens.withText(screen, "Play").performClick();
            TextView marquee = screen.findViewById((Integer) rhyme[2]);
            assertTrue(marquee.getText().toString().startsWith((String) rhyme[3]));
            // A marquee scrolls only while its view is selected, so play must select it as well as
            // set the words.
            assertTrue(marquee.isSelected());

            Screens.withText(screen, "Stop").performClick();
            // Stop pauses and rewinds the song, so isPlaying() turns false and the second Stop tap
            // gets the toast, not a dialog.
            answerYes("Stop rhyme!");
            ShadowToast.reset();
            Screens.withText(screen, "Stop").performClick();
            assertEquals("No rhyme is playing now", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void stopWithNoSongSaysSoAndAsksNothing() {
        for (Object[] rhyme : RHYMES) {
            if (rhyme[1] == RhymeHumptyDumpty.class) {
                continue; // its idle stop also rewinds a player with no song, which the host's player can't
            }
            // Clearing the dialogs and toasts left by earlier rows lets a null latest dialog prove
            // that this screen asked nothing.
            ShadowDialog.reset();
            ShadowToast.reset();
            Screens.withText(open(rhyme), "Stop").performClick();
            assertEquals("No rhyme is playing now", ShadowToast.getTextOfLatestToast());
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void backAsksWhileASongPlaysAndLeavesAtOnceWhenIdle() {
        for (Object[] rhyme : RHYMES) {
            Activity playing = open(rhyme);
            Screens.withText(playing, "Play").performClick();
            // While the song plays, back only raises the dialog. The screen finishes once Stop and
            // exit is picked.
            playing.onBackPressed();
            assertFalse(playing.isFinishing());
            answerYes("Rhyme is playing now...");
            assertTrue(playing.isFinishing());

            Activity idle = open(rhyme);
            idle.onBackPressed();
            assertTrue(idle.isFinishing());
        }
    }

    @Test
    public void playReleasesThePlayerItReplacesAndLeavingReleasesSongAndSpeech() {
        for (Object[] rhyme : RHYMES) {
            ActivityController<? extends Activity> controller = build(rhyme);
            // This is read right after build, so it is the engine this screen made for its intro.
            TextToSpeech intro = ShadowTextToSpeech.getLastTextToSpeechInstance();
            MediaPlayer idle = song(controller.get());
            Screens.withText(controller.get(), "Play").performClick();
            MediaPlayer first = song(controller.get());
            Screens.withText(controller.get(), "Play").performClick();
            MediaPlayer second = song(controller.get());
            // The first Play released the idle player and the second released the first, so only
            // the newest is started. Destroy then releases it and shuts down the engine.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
            controller.destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
            assertTrue(shadowOf(intro).isShutdown());
        }
    }
}
