/*
 * Checks which parent screen each screen's Up leads to and that the parent can be shown from that
 * intent. up clicks home, asks the screen for its parent intent and checks the class. It then
 * shows the parent built from that intent, so a parent that needs a puzzle fails if the extra is
 * missing. The store has no fixed parent: its ReturnTo extra selects it, and the puzzle extra is
 * passed on.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sytalia.android.quotable.model.Puzzle;

import org.junit.Test;

/**
 * Up: the host runs no task stack, so after the arrow is clicked each test shows the screen that
 * AppCompat's Up hands to the system (getSupportParentActivityIntent).
 */
public class NavigationTest extends AppTestCase {

    private static <T extends AppCompatActivity> T up(AppCompatActivity screen, Class<T> parent) {
        clickUp(screen);
        // The parent intent is read after the click so it reflects whatever the screen put on it,
        // including the puzzle it passes up.
        Intent intent = screen.getSupportParentActivityIntent();
        assertEquals(parent.getName(), intent.getComponent().getClassName());
        return show(parent, intent);
    }

    @Test
    public void upFromPuzzleShowsItsPackDetails() {
        // Puzzle 3 of pack 2 goes up to pack 2's details, titled "Warm Up", whose row at position
        // 2 is that same puzzle.
        PuzzleDetailsActivity puzzleScreen = show(PuzzleDetailsActivity.class, puzzleIntent(PuzzleDetailsActivity.class, puzzle(2, 3)));

        PuzzlePackDetailsActivity details = up(puzzleScreen, PuzzlePackDetailsActivity.class);

        assertEquals("Warm Up", text(details, R.id.toolbar_title));
        assertEquals("Linus Pauling", ((TextView) row(details, 2).findViewById(R.id.textPuzzleTitle)).getText().toString());
    }

    @Test
    public void storeGoesUpToTheScreenReturnToNamesWithThePuzzle() {
        Puzzle puzzle = puzzle(1, 2);
        // The toolbar's star count opens the store, and follow checks that the store is what
        // started.
        show(PuzzleDetailsActivity.class, puzzleIntent(PuzzleDetailsActivity.class, puzzle))
                .findViewById(R.id.textToolbarStarCount).performClick();

        PuzzleDetailsActivity back = up(follow(StoreActivity.class), PuzzleDetailsActivity.class);
        assertEquals(puzzle.getPuzzleClue(), text(back, R.id.textPuzzleClue));

        Class<?>[] parents = {PuzzlePackDetailsActivity.class, PuzzleDetailsActivity.class, PuzzleSuccessActivity.class};
        // ReturnTo 1, 2 and 3 lead to pack details, puzzle details and the success screen; each
        // parent intent must carry the same puzzle key id.
        for (int returnTo = 1; returnTo <= 3; returnTo++) {
            Intent intent = show(StoreActivity.class, puzzleIntent(StoreActivity.class, puzzle)
                    .putExtra("extra_com.sytalia.android.quotable.ReturnTo", returnTo)).getSupportParentActivityIntent();
            assertEquals(parents[returnTo - 1].getName(), intent.getComponent().getClassName());
            assertEquals(puzzle.getPuzzleKeyId(), ((Puzzle) intent.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleKeyId());
        }
        // the pack list's GET MORE hands on no puzzle
        up(show(StoreActivity.class, new Intent(back, StoreActivity.class)
                .putExtra("extra_com.sytalia.android.quotable.ReturnTo", 4)), PuzzlePackListActivity.class);
    }

    @Test
    public void everyOtherScreenGoesUpToTheOneItBelongsUnder() {
        Puzzle puzzle = puzzle(1, 5);
        up(show(AboutActivity.class, new Intent()), PuzzlePackListActivity.class);
        up(show(PuzzlePackDetailsActivity.class, puzzleIntent(PuzzlePackDetailsActivity.class, puzzle)), PuzzlePackListActivity.class);
        // The success screen for pack 1's fifth puzzle goes up to pack 1's details, titled "Get
        // Started".
        PuzzlePackDetailsActivity details = up(show(PuzzleSuccessActivity.class, puzzleIntent(PuzzleSuccessActivity.class, puzzle)), PuzzlePackDetailsActivity.class);
        assertEquals("Get Started", text(details, R.id.toolbar_title));
    }
}
