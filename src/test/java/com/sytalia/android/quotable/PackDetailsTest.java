/*
 * Tests the pack details screen, which lists one pack's puzzles as rows. openPackOne reaches it
 * the way a player does: it clicks the first slot on the pack list and takes the intent that click
 * started. row lays out the RecyclerView so view holders exist. assertRow reads a row's number,
 * title, title color, status icon and background. The tests check status-dependent styling, that
 * locked puzzles refuse to open, the one-time intro popup and the reload that happens when the
 * screen comes back.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytalia.android.quotable.model.Puzzle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class PackDetailsTest extends AppTestCase {

    /** Opens pack 1 from the pack list, as a player does. */
    private static Intent openPackOne() {
        show(PuzzlePackListActivity.class, new Intent()).findViewById(R.id.containerCategory1).performClick();
        // nextStarted idles first, so the click's intent is in the queue before it is read.
        return nextStarted();
    }

    private static void assertRow(View row, String number, String title, int icon, int textColor, int background) {
        assertEquals(number, ((TextView) row.findViewById(R.id.textPuzzleNumber)).getText().toString());
        TextView titleView = (TextView) row.findViewById(R.id.textPuzzleTitle);
        assertEquals(title, titleView.getText().toString());
        assertEquals(color(textColor), titleView.getCurrentTextColor());
        assertEquals(icon, icon(row, R.id.imagePuzzleStatus));
        assertEquals(background, background(row));
    }

    @Test
    public void listsThePacksPuzzlesByStatusAndOpensAnOpenOne() {
        PuzzlePackDetailsActivity details = show(PuzzlePackDetailsActivity.class, openPackOne());
        assertEquals("Get Started", text(details, R.id.toolbar_title));
        // On a fresh database, pack 1's first puzzle is open, while its fifth is still locked and
        // shown in the secondary color.
        assertRow(row(details, 0), "1", "Abraham Lincoln", R.drawable.ic_lock_open_black_18dp,
                R.color.colorPrimaryText, R.drawable.bg_puzzle_pack_unlocked_states);
        assertRow(row(details, 4), "5", "Charles Kettering", R.drawable.ic_lock_outline_black_18dp,
                R.color.colorSecondaryText, R.drawable.bg_puzzle_pack_locked_states);

        // A locked row only shows a snackbar and starts nothing.
        row(details, 4).performClick();
        assertEquals("PUZZLE IS LOCKED", snackbar(details));
        assertNull(nextStarted());

        // An open row starts the puzzle screen with that puzzle in the Puzzle extra.
        row(details, 0).performClick();
        Intent play = nextStarted();
        assertEquals(PuzzleDetailsActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Abraham Lincoln", ((Puzzle) play.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleTitle());
    }

    @Test
    public void introMessageShowsOnTheFirstVisitOnly() {
        show(PuzzlePackDetailsActivity.class, openPackOne());
        String intro = collection().getPuzzlePack(1).getIntroMessage();
        // On the first visit the popup shows the pack's own intro text; after it is dismissed, the
        // pack's intro status reads 1.
        assertEquals(intro, popupMessage());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, collection().getPuzzlePack(1).getIntroStatus());

        // popupMessage returns null unless the latest dialog is showing, so a null here means no
        // new intro popup was opened.
        show(PuzzlePackDetailsActivity.class, openPackOne());
        assertNull(popupMessage());
    }

    @Test
    public void returningToTheScreenReloadsTheList() {
        // The controller is kept so the test can stop the screen, change the database behind it
        // and bring it back.
        ActivityController<PuzzlePackDetailsActivity> controller =
                Robolectric.buildActivity(PuzzlePackDetailsActivity.class, openPackOne()).setup();
        controller.pause().stop();
        collection().updatePuzzleAndCategoryStatus(puzzle(1, 1), 3);
        // The restart and resume must reload the list: row 0 turns completed, and completing
        // puzzle 1 unlocks the next row.
        controller.restart().start().resume();
        idle();

        assertRow(row(controller.get(), 0), "1", "Abraham Lincoln", R.drawable.ic_done_white_18dp,
                R.color.colorTextIcons, R.drawable.bg_puzzle_pack_completed_states);
        assertEquals(R.drawable.ic_lock_open_black_18dp, icon(row(controller.get(), 1), R.id.imagePuzzleStatus));
    }
}
