/*
 * Tests the pack list's slots and menu against database state and the star balance. The lock
 * statuses read back here are 1 for locked, 2 for open and 3 for completed. setBalance sets an
 * exact balance by subtracting the whole current balance and then adding the target. Clicking a
 * locked slot shows a snackbar, and what the snackbar offers depends on the pack and the balance:
 * nothing for the third pack, and for paid packs an unlock confirmation at 220 stars or more.
 * Below 220, the snackbar offers the store, opened with ReturnTo 4. Menu items open settings and
 * about, and rating starts only when an app can open its URL.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PackListTest extends AppTestCase {

    private static PuzzlePackListActivity packList() {
        return show(PuzzlePackListActivity.class, new Intent());
    }

    /**
     * collection() is called first, as in HintsTest, so the database exists before the balance is
     * changed.
     */
    private static void setBalance(int stars) {
        collection();
        Utils.decreaseStarBalanceBy(RuntimeEnvironment.getApplication(), Utils.getStarBalance(RuntimeEnvironment.getApplication()));
        Utils.increaseStarBalanceBy(RuntimeEnvironment.getApplication(), stars);
    }

    @Test
    public void slotsShowEachPackByStatusAndOpenPackOpensDetails() {
        // Completing pack 1's fifth puzzle completes pack 1 and opens pack 2, while unlocking pack
        // 4 opens that paid pack directly.
        collection().updatePuzzleAndCategoryStatus(puzzle(1, 5), 3); // pack 1 completed, pack 2 opened
        collection().unlockPuzzlePack(4);
        PuzzlePackListActivity list = packList();
        View screen = list.getWindow().getDecorView();

        // Each row lists the slot container, its name view, its lock icon view and then the
        // expected icon, title color and background for that pack.
        int[][] slots = {
                {R.id.containerCategory1, R.id.textCategory1Name, R.id.lockCategory1, R.drawable.ic_done_all_white_18dp, R.color.colorTextIcons, R.drawable.bg_puzzle_pack_completed_states},
                {R.id.containerCategory2, R.id.textCategory2Name, R.id.lockCategory2, R.drawable.ic_lock_open_black_18dp, R.color.colorPrimaryText, R.drawable.bg_puzzle_pack_unlocked_states},
                {R.id.containerCategory3, R.id.textCategory3Name, R.id.lockCategory3, R.drawable.ic_lock_outline_black_18dp, R.color.colorSecondaryText, R.drawable.bg_puzzle_pack_locked_states},
                {R.id.containerCategory4, R.id.textCategory4Name, R.id.lockCategory4, R.drawable.ic_lock_open_black_18dp, R.color.colorPrimaryText, R.drawable.bg_puzzle_pack_unlocked_states},
                {R.id.containerCategory5, R.id.textCategory5Name, R.id.lockCategory5, R.drawable.ic_lock_outline_black_18dp, R.color.colorSecondaryText, R.drawable.bg_puzzle_pack_locked_states}};
        String[] names = {"Get Started", "Warm Up", "Stretch Your Legs", "Puzzle Pack 1", "Puzzle Pack 2"};
        for (int i = 0; i < slots.length; i++) {
            TextView name = (TextView) list.findViewById(slots[i][1]);
            assertEquals(names[i], name.getText().toString());
            assertEquals(slots[i][3], icon(screen, slots[i][2]));
            assertEquals(color(slots[i][4]), name.getCurrentTextColor());
            assertEquals(slots[i][5], background(list.findViewById(slots[i][0])));
        }
        // An unlocked paid pack hides its cost, and a locked one shows "220 stars".
        assertEquals(View.GONE, list.findViewById(R.id.cost_category4).getVisibility());
        assertEquals("220 stars", text(list, R.id.cost_category5));

        list.findViewById(R.id.containerCategory2).performClick();
        Intent details = nextStarted();
        assertEquals(PuzzlePackDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the clicked pack itself, here pack id 2.
        assertEquals(2, ((PuzzlePack) details.getParcelableExtra("extra_com.sytalia.android.quotable.PuzzlePack")).getPuzzlePackId());
    }

    @Test
    public void lockedStarterPackOnlySaysLocked() {
        // Even with 1000 stars, the third pack gets no unlock offer: the snackbar has no action
        // and nothing starts.
        setBalance(1000);
        PuzzlePackListActivity list = packList();
        list.findViewById(R.id.containerCategory3).performClick();
        assertEquals("Puzzle pack is locked", snackbar(list));
        assertEquals(View.GONE, list.findViewById(android.support.design.R.id.snackbar_action).getVisibility());
        assertNull(nextStarted());
    }

    @Test
    public void unlockWithEnoughStarsTakes220AndRefreshesList() {
        // Exactly 220 is enough: the unlock leaves 0 stars, and the list refreshes without
        // reopening, hiding pack 4's cost and showing the open lock.
        setBalance(220);
        PuzzlePackListActivity list = packList();
        list.findViewById(R.id.containerCategory4).performClick();
        assertEquals("Puzzle pack is locked", snackbar(list));
        clickSnackbarAction(list);
        clickInDialog(R.id.btn_dialog_yes);

        assertEquals(2, collection().getPuzzlePack(4).getPackLockStatus());
        assertEquals(0, Utils.getStarBalance(list));
        assertEquals(View.GONE, list.findViewById(R.id.cost_category4).getVisibility());
        assertEquals(R.drawable.ic_lock_open_black_18dp, icon(list.getWindow().getDecorView(), R.id.lockCategory4));
    }

    @Test
    public void declinedUnlockChangesNothing() {
        // Declining leaves pack 6 at lock status 1, the balance at 300 and its cost still visible.
        setBalance(300);
        PuzzlePackListActivity list = packList();
        list.findViewById(R.id.containerCategory6).performClick();
        clickSnackbarAction(list);
        clickInDialog(R.id.btn_dialog_no);

        assertEquals(1, collection().getPuzzlePack(6).getPackLockStatus());
        assertEquals(300, Utils.getStarBalance(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.cost_category6).getVisibility());
    }

    @Test
    public void under220StarsOffersStoreInstead() {
        // 219 is one short of the price, so the snackbar action opens the store instead of a
        // confirmation.
        setBalance(219);
        PuzzlePackListActivity list = packList();
        list.findViewById(R.id.containerCategory8).performClick();
        assertEquals("Not enough stars to unlock", snackbar(list));
        clickSnackbarAction(list);

        Intent store = nextStarted();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // ReturnTo 4 makes the store's Up go back to the pack list, as NavigationTest checks, and
        // the pack stays locked.
        assertEquals(4, store.getIntExtra("extra_com.sytalia.android.quotable.ReturnTo", 0));
        assertEquals(1, collection().getPuzzlePack(8).getPackLockStatus());
    }

    @Test
    public void menuOpensSettingsAboutAndRateWhenAnAppCanOpenIt() {
        // Settings and about are screens inside the app, so each starts without any other app
        // registered.
        PuzzlePackListActivity list = packList();
        shadowOf(list).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(list).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Nothing is registered for the rating URL yet, so this click starts nothing.
        shadowOf(list).clickMenuItem(R.id.action_rate);
        assertNull(nextStarted());

        // The intent is built from the same rating URL so that installAppFor matches the one the
        // menu item creates.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(list.getString(R.string.rating_url)));
        installAppFor(rate);
        shadowOf(list).clickMenuItem(R.id.action_rate);
        assertEquals(rate.getData(), nextStarted().getData());
    }
}
