/*
 * Drives the puzzle screen through its letter board and checks the two answer words, the star
 * balance and the activity started next. play opens a puzzle, and tiles gathers the tile views row
 * by row. tile picks one tile by its text, text colour and visibility, and tap clicks free tiles
 * in the given order and then calls idle before any assertion. The order of taps matters because
 * each placed tile goes into the leftmost run of blanks it fits.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Playing a puzzle: the board, placing and taking back tiles, and the answer check. */
public class PuzzleTest extends AppTestCase {

    /**
     * Board rows in top-to-bottom order, so the list that tiles returns follows the board from top
     * to bottom.
     */
    static final int[] ROWS = {R.id.letter_board_row_1, R.id.letter_board_row_2, R.id.letter_board_row_3, R.id.letter_board_row_4};

    static PuzzleDetailsActivity play(int pack, int number) {
        return show(PuzzleDetailsActivity.class, puzzleIntent(PuzzleDetailsActivity.class, puzzle(pack, number)));
    }

    /**
     * Every child of each row is cast to TextView, so a row holding any other kind of view would
     * throw ClassCastException.
     */
    static List<TextView> tiles(PuzzleDetailsActivity screen) {
        List<TextView> tiles = new ArrayList<>();
        for (int row : ROWS) {
            LinearLayout layout = (LinearLayout) screen.findViewById(row);
            for (int i = 0; i < layout.getChildCount(); i++) {
                tiles.add((TextView) layout.getChildAt(i));
            }
        }
        return tiles;
    }

    /** The first shown tile with these letters in this state: colorPrimaryText free, colorTextIcons placed. */
    static TextView tile(PuzzleDetailsActivity screen, String letters, int state) {
        // state is a colour resource id, resolved by color() and compared with the tile's current
        // text colour; hidden tiles are skipped. When nothing matches the result is null, so tap
        // on a letter with no free tile fails with a NullPointerException.
        for (TextView tile : tiles(screen)) {
            if (tile.getText().toString().equals(letters) && tile.getCurrentTextColor() == color(state)
                    && tile.getVisibility() == View.VISIBLE) {
                return tile;
            }
        }
        return null;
    }

    static void tap(PuzzleDetailsActivity screen, String... letters) {
        for (String tile : letters) {
            tile(screen, tile, R.color.colorPrimaryText).performClick();
        }
        idle();
    }

    /**
     * Joins both words with "|", with blanks shown as dashes, so one assertion covers the whole
     * answer.
     */
    static String words(PuzzleDetailsActivity screen) {
        return text(screen, R.id.textWord1) + "|" + text(screen, R.id.textWord2);
    }

    @Test
    public void solvingRewardsTenStarsAndOpensSuccess() {
        PuzzleDetailsActivity screen = play(1, 1);
        assertEquals(puzzle(1, 1).getPuzzleClue(), text(screen, R.id.textPuzzleClue));
        // Four and ten dashes: the blanks for CHOP and SHARPENING.
        assertEquals("----|----------", words(screen));
        assertEquals(7, tiles(screen).size());
        assertEquals(View.GONE, screen.findViewById(R.id.letter_board_row_3).getVisibility());

        tap(screen, "CH", "OP", "SH", "AR", "PE", "NI", "NG");

        assertEquals("CHOP|SHARPENING", words(screen));
        // 110 is the starting balance of 100 plus 10 for a first solve.
        assertEquals(110, Utils.getStarBalance(screen));
        Intent success = nextStarted();
        assertEquals(PuzzleSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(1, ((Puzzle) success.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleKeyId());
    }

    @Test
    public void aPuzzleSolvedBeforeGivesNoStars() {
        // Status 3 is the completion status that SuccessTest sees after a solve, so this puzzle
        // counts as solved before and the balance stays at 100.
        collection().updatePuzzleAndCategoryStatus(puzzle(1, 1), 3);
        PuzzleDetailsActivity screen = play(1, 1);
        tap(screen, "CH", "OP", "SH", "AR", "PE", "NI", "NG");

        assertEquals(100, Utils.getStarBalance(screen));
        assertEquals(PuzzleSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongFullAnswerSaysTryAgain() {
        PuzzleDetailsActivity screen = play(1, 1);
        // OP before CH fills every blank but spells OPCH, so there is no success screen and no
        // stars.
        tap(screen, "OP", "CH", "SH", "AR", "PE", "NI", "NG");

        assertEquals("OPCH|SHARPENING", words(screen));
        assertEquals("Try again", snackbar(screen));
        assertNull(nextStarted());
        assertEquals(100, Utils.getStarBalance(screen));
    }

    @Test
    public void tilesFillTheLeftmostBlanksThatFitAndComeBackOut() {
        // pack 1, puzzle 2: FACED|CHANGED from fa, c, ed, c, ha, ng, ed
        PuzzleDetailsActivity screen = play(1, 2);
        tap(screen, "C", "ED");
        // Held before it is tapped, so the test can later take back exactly this tile, the one in
        // cell 4.
        TextView secondC = tile(screen, "C", R.color.colorPrimaryText);
        tap(screen, "C");
        // C and ED fill cells 1 to 3 of FACED, and the second C takes cell 4, leaving one blank.
        assertEquals("CEDC-|-------", words(screen));
        // one blank left in word 1: a two-letter tile goes on to word 2
        tap(screen, "HA", "NG", "ED");
        // HA, NG and ED fill cells 1 to 6 of CHANGED, leaving its last cell blank.
        assertEquals("CEDC-|HANGED-", words(screen));

        // two blanks, but no run of two: the tile has no room
        tap(screen, "FA");
        assertEquals("CEDC-|HANGED-", words(screen));
        assertEquals("Try again", snackbar(screen));

        // Placed tiles show colorTextIcons; tapping one frees it and blanks its two cells in
        // CHANGED.
        TextView placed = tile(screen, "HA", R.color.colorTextIcons);
        placed.performClick();
        assertEquals("CEDC-|--NGED-", words(screen));
        assertEquals(color(R.color.colorPrimaryText), placed.getCurrentTextColor());
        // a tile taken out clears its own cell, not the first one with the same letter
        secondC.performClick();
        assertEquals("CED--|--NGED-", words(screen));
    }

    @Test
    public void aBoardShortOfItsLastRowStillShowsAndSolves() {
        // pack 7, puzzle 24: PROCRASTINATES|CIRCUMSTANCE from 19 tiles, rows of 5, 6, 5 and 3
        PuzzleDetailsActivity screen = play(7, 24);
        // 19 tiles in rows of 5, 6, 5 and 3.
        assertEquals(19, tiles(screen).size());
        // 13 two-letter taps fill the 14 + 12 = 26 cells; the other six tiles stay unused.
        tap(screen, "PR", "OC", "RA", "ST", "IN", "AT", "ES", "CI", "RC", "UM", "ST", "AN", "CE");

        assertEquals("PROCRASTINATES|CIRCUMSTANCE", words(screen));
        assertEquals(PuzzleSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
