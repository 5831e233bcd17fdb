/*
 * Opening the success screen for a puzzle marks it solved and unlocks the next puzzle, or at the
 * end of a pack, the next pack. Lock values run from 1 (locked) to 2 (open) to 3 (done). A tap on
 * the screen opens the next puzzle, or the pack list after the last one. Finishing packs 1 and 2
 * opens the next pack, but finishing pack 3 leaves pack 4 locked.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sytalia.android.quotable.model.Puzzle;

import org.junit.Test;

import java.util.Arrays;

/** The success screen records the solve and unlocks what comes next. */
public class SuccessTest extends AppTestCase {

    private static PuzzleSuccessActivity succeed(int pack, int number) {
        return show(PuzzleSuccessActivity.class, puzzleIntent(PuzzleSuccessActivity.class, puzzle(pack, number)));
    }

    @Test
    public void showsTheQuoteMarksItSolvedAndTapOpensTheNextPuzzle() {
        PuzzleSuccessActivity success = succeed(1, 1);

        // The praise line is drawn from these eight, so the test accepts any of them.
        assertTrue(Arrays.asList("CONGRATS!", "CORRECT!", "RIGHT YOU ARE!", "GOOD JOB!", "WAY TO GO!", "THAT'S RIGHT!",
                "NICE WORK!", "YOU GOT IT!").contains(text(success, R.id.textCorrect)));
        assertEquals("\"If I had nine hours to chop down a tree, I'd spend the first six sharpening my ax.\"",
                text(success, R.id.textSolutionFull));
        assertEquals(" -- Abraham Lincoln", text(success, R.id.textAuthor));
        // The solved puzzle gets status 3, the next one opens (2) and the one after stays locked
        // (1), while pack 1 becomes open but not done (2).
        assertEquals(3, puzzle(1, 1).getPuzzleCompletionStatus());
        assertEquals(2, puzzle(1, 2).getPuzzleLockStatus());
        assertEquals(1, puzzle(1, 3).getPuzzleLockStatus());
        assertEquals(2, collection().getPuzzlePack(1).getPackLockStatus());

        success.findViewById(R.id.container_puzzle_success).performClick();
        Intent next = nextStarted();
        assertEquals(PuzzleDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tap opens puzzle key 2, the puzzle after key 1.
        assertEquals(2, ((Puzzle) next.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleKeyId());
    }

    @Test
    public void lastPuzzleCompletesThePackAndOpensTheNextOnlyAfterPacksOneAndTwo() {
        // Puzzle 5 ends pack 1, so the tap leads to the pack list rather than another puzzle.
        succeed(1, 5).findViewById(R.id.container_puzzle_success).performClick();
        assertEquals(PuzzlePackListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(3, collection().getPuzzlePack(1).getPackLockStatus());
        assertEquals(2, collection().getPuzzlePack(2).getPackLockStatus());

        succeed(2, 10);
        assertEquals(3, collection().getPuzzlePack(2).getPackLockStatus());
        assertEquals(2, collection().getPuzzlePack(3).getPackLockStatus());

        // Finishing pack 3 marks it done but leaves pack 4 at 1, locked.
        succeed(3, 30);
        assertEquals(3, collection().getPuzzlePack(3).getPackLockStatus());
        assertEquals(1, collection().getPuzzlePack(4).getPackLockStatus());
    }
}
