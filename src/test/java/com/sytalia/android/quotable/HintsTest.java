/*
 * Drives the puzzle screen's three hint buttons and checks the board, dialogs and star balance.
 * The tests use PuzzleTest's helpers: play opens a puzzle, tap places tiles, tiles lists the board
 * tiles, and words renders the answer slots as letters and dashes with '|' between words. Each
 * hint asks yes or no in a dialog, and hint answers it. The checks show a fresh game holds 100
 * stars. Reveal and Remove take 10 on each yes that changes the board. When a yes cannot act, a
 * popup explains and no stars are taken.
 */
package com.sytalia.android.quotable;

import static com.sytalia.android.quotable.PuzzleTest.play;
import static com.sytalia.android.quotable.PuzzleTest.tap;
import static com.sytalia.android.quotable.PuzzleTest.tile;
import static com.sytalia.android.quotable.PuzzleTest.tiles;
import static com.sytalia.android.quotable.PuzzleTest.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reveal and Remove cost 10 stars after a yes, and only when they act; Shuffle resets the board. */
public class HintsTest extends AppTestCase {

    /**
     * The idle lets the confirmation dialog show, so clickInDialog's latest dialog is this one and
     * not an earlier one.
     */
    private static void hint(PuzzleDetailsActivity screen, int button, int answer) {
        screen.findViewById(button).performClick();
        idle();
        clickInDialog(answer);
    }

    @Test
    public void revealPlacesTheTileForTheFirstBlankForTenStars() {
        PuzzleDetailsActivity screen = play(1, 1);
        // Answering no leaves the board empty and the balance at 100.
        hint(screen, R.id.buttonRevealLetters, R.id.btn_dialog_no);
        assertEquals("----|----------", words(screen));
        assertEquals(100, Utils.getStarBalance(screen));

        // The first blank is the start of the four-slot first word; the CH tile fills two slots
        // and costs 10, so 100 becomes 90.
        hint(screen, R.id.buttonRevealLetters, R.id.btn_dialog_yes);
        assertEquals("CH--|----------", words(screen));
        assertNotNull(tile(screen, "CH", R.color.colorTextIcons));
        assertEquals(90, Utils.getStarBalance(screen));
    }

    @Test
    public void revealWhoseTileIsInUseSaysSoForFree() {
        PuzzleDetailsActivity screen = play(1, 1);
        // OP already fills the first open slots, so the reveal cannot place its tile; the popup
        // explains this and the balance stays 100.
        tap(screen, "OP");
        hint(screen, R.id.buttonRevealLetters, R.id.btn_dialog_yes);

        assertEquals("OP--|----------", words(screen));
        assertEquals("The  tile to reveal at the next open position is either too long or is already being used. "
                + "Deselect some tiles, and use the Reveal hint again.", popupMessage());
        assertEquals(100, Utils.getStarBalance(screen));
    }

    @Test
    public void removeHidesEachUnusedTileThenSaysNoneAreLeft() {
        // pack 2, puzzle 2: LITTLE|MUCH; pl and fu are not in the answer
        PuzzleDetailsActivity screen = play(2, 2);
        tap(screen, "PL", "FU");
        assertEquals("PLFU--|----", words(screen));

        // Each yes removes one bad tile, taking PL and then FU out of the answer, and costs 10, so
        // two removals leave 80.
        hint(screen, R.id.buttonRemoveLetters, R.id.btn_dialog_yes);
        hint(screen, R.id.buttonRemoveLetters, R.id.btn_dialog_yes);
        assertEquals("------|----", words(screen));
        assertEquals(80, Utils.getStarBalance(screen));
        // Exactly the two bad tiles must be hidden (INVISIBLE), and every other tile stays
        // visible.
        int hidden = 0;
        for (TextView tile : tiles(screen)) {
            boolean bad = tile.getText().toString().equals("PL") || tile.getText().toString().equals("FU");
            assertEquals(bad ? View.INVISIBLE : View.VISIBLE, tile.getVisibility());
            hidden += bad ? 1 : 0;
        }
        assertEquals(2, hidden);

        // With no bad tile left, a yes takes nothing and only shows the popup.
        hint(screen, R.id.buttonRemoveLetters, R.id.btn_dialog_yes);
        assertEquals("There are no bad tiles to remove from the board. No stars used.", popupMessage());
        assertEquals(80, Utils.getStarBalance(screen));

        // pack 3, puzzle 10: AHEAD|STARTED; l, l and ye are not in it. Both placed l tiles leave
        // the answer.
        screen = play(3, 10);
        // Both tiles are the same letter, so this checks that each removal hides a separate L tile
        // rather than the same one twice.
        tap(screen, "L", "L");
        hint(screen, R.id.buttonRemoveLetters, R.id.btn_dialog_yes);
        hint(screen, R.id.buttonRemoveLetters, R.id.btn_dialog_yes);
        assertEquals("-----|-------", words(screen));
    }

    @Test
    public void shuffleResetsTheBoardForFree() {
        PuzzleDetailsActivity screen = play(1, 1);
        tap(screen, "CH", "OP");
        hint(screen, R.id.buttonShuffleLetters, R.id.btn_dialog_yes);

        assertEquals("----|----------", words(screen));
        // After the shuffle, all 7 tiles are back on the board in the unselected text color, and
        // the shuffle costs no stars.
        assertEquals(7, tiles(screen).size());
        for (TextView tile : tiles(screen)) {
            assertEquals(color(R.color.colorPrimaryText), tile.getCurrentTextColor());
        }
        assertEquals(100, Utils.getStarBalance(screen));
    }

    @Test
    public void underTenStarsRevealAndRemoveOfferTheStore() {
        // The collection is created first, as in PackListTest.setBalance, before 91 of the 100
        // stars are taken, leaving 9, under a hint's 10.
        collection();
        Utils.decreaseStarBalanceBy(RuntimeEnvironment.getApplication(), 91);
        int[] buttons = {R.id.buttonRevealLetters, R.id.buttonRemoveLetters};
        for (int button : buttons) {
            PuzzleDetailsActivity screen = play(2, 2);
            screen.findViewById(button).performClick();
            assertEquals("Not enough stars", snackbar(screen));
            clickSnackbarAction(screen);

            Intent store = nextStarted();
            assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
            // ReturnTo 2 sends the store's Up back to the puzzle screen (see NavigationTest),
            // carrying pack 2, puzzle 2, whose key id is 7.
            assertEquals(2, store.getIntExtra("extra_com.sytalia.android.quotable.ReturnTo", 0));
            assertEquals(7, ((Puzzle) store.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleKeyId());
            // Not enough stars means no confirmation dialog was opened.
            assertNull(popupMessage());
        }
        // Neither refused hint took any stars, so 9 remain.
        assertEquals(9, Utils.getStarBalance(RuntimeEnvironment.getApplication()));
    }
}
