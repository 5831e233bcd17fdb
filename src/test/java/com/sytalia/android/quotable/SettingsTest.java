/*
 * Checks that the sound setting on the settings screen controls the click sound on the pack list.
 * A pack tap first plays the click while sound is on. The first settings item is then clicked
 * through the toolbar menu, and the same tap must play nothing.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;

public class SettingsTest extends AppTestCase {

    @Test
    public void soundOffOnSettingsScreenSilencesClicks() {
        Robolectric.buildActivity(LaunchActivity.class).create();
        PuzzlePackListActivity list = follow(PuzzlePackListActivity.class);
        ShadowSoundPool sounds = shadowOf(QuotabilityApplication.getSoundPool());
        assertTrue(Utils.isSoundOn(list));
        list.findViewById(R.id.containerCategory1).performClick();
        assertTrue(sounds.wasResourcePlayed(R.raw.button_click_12));
        // Clears the record of played sounds, so the later check sees only clicks made after the
        // setting changes.
        sounds.clearPlayed();
        // Takes the intent started by the pack tap, so the settings screen is the next one
        // followed.
        nextStarted();

        shadowOf(list).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = follow(SettingsActivity.class);
        shadowOf(settings.getListView()).performItemClick(0);

        assertFalse(Utils.isSoundOn(list));
        list.findViewById(R.id.containerCategory1).performClick();
        assertFalse(sounds.wasResourcePlayed(R.raw.button_click_12));
    }
}
