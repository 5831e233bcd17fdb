/*
 * Launching the app seeds the database and loads four sounds. The launch screen finishes and hands
 * over to the pack list. The test counts 195 puzzles over 8 packs with a balance of 100, and
 * checks that the first pack shows an open lock and the eighth a closed one.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void launchSeedsDatabaseLoadsSoundsAndOpensPackList() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().get();

        assertTrue(launch.isFinishing());
        assertNotNull(QuotabilityApplication.getSoundPool());
        assertEquals(4, QuotabilityApplication.getSoundPoolIds().length);
        assertEquals(100, Utils.getStarBalance(launch));
        int puzzles = 0;
        // Packs are numbered from 1 to 8 inclusive.
        for (int pack = 1; pack <= 8; pack++) {
            puzzles += launch.puzzleCollection.getPuzzleCount(pack);
        }
        assertEquals(195, puzzles);
        assertEquals(8, launch.puzzleCollection.getPuzzlePackCount());

        PuzzlePackListActivity list = follow(PuzzlePackListActivity.class);
        assertEquals("Get Started", text(list, R.id.textCategory1Name));
        assertEquals(R.drawable.ic_lock_open_black_18dp, icon(list.getWindow().getDecorView(), R.id.lockCategory1));
        assertEquals("Movies 1", text(list, R.id.textCategory8Name));
        assertEquals(R.drawable.ic_lock_outline_black_18dp, icon(list.getWindow().getDecorView(), R.id.lockCategory8));
    }
}
