/*
 * Covers the toolbar star count and the store screen, calling the store's billing callbacks
 * directly in place of a billing service. Each toolbar tap must start the store with a return-to
 * code and the puzzle. Purchase taps without a service start nothing. A reported purchase adds its
 * stars and shows a snackbar, and a billing error reports its message without changing the
 * balance.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Utils;

import org.junit.Before;
import org.junit.Test;

/** The toolbar's star balance and the store; the tests play the billing library's part. */
public class StoreTest extends AppTestCase {

    /** The app opens the database, which seeds the balance, before any store is shown. */
    @Before
    public void seed() {
        collection();
    }

    @Test
    public void starBalanceOnToolbarsOpensTheStoreWithReturnToAndPuzzle() {
        Puzzle puzzle = puzzle(1, 1);
        Class<?>[] screens = {PuzzlePackDetailsActivity.class, PuzzleDetailsActivity.class, PuzzleSuccessActivity.class};
        // The expected return-to code is i + 1: 1 for pack details, 2 for puzzle details and 3 for
        // the success screen.
        for (int i = 0; i < screens.length; i++) {
            // The unchecked cast lets one loop open three unrelated activity classes.
            @SuppressWarnings("unchecked")
            Activity screen = show((Class<Activity>) screens[i], puzzleIntent(screens[i], puzzle));
            assertEquals("100", text(screen, R.id.textToolbarStarCount));
            screen.findViewById(R.id.textToolbarStarCount).performClick();

            Intent store = nextStarted();
            assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
            assertEquals(i + 1, store.getIntExtra("extra_com.sytalia.android.quotable.ReturnTo", 0));
            assertEquals(1, ((Puzzle) store.getParcelableExtra("extra_com.sytalia.android.quotable.Puzzle")).getPuzzleKeyId());
        }
    }

    @Test
    public void withoutBillingServicePurchaseTapsBuyNothing() {
        // Opened with an empty intent: no puzzle and no return-to code.
        StoreActivity store = show(StoreActivity.class, new Intent());
        assertEquals("100", text(store, R.id.textToolbarStarCount));
        int[] packs = {R.id.containerPurchase1, R.id.containerPurchase2, R.id.containerPurchase3, R.id.containerPurchase4};
        for (int pack : packs) {
            store.findViewById(pack).performClick();
        }
        // With no billing service no purchase flow starts, so nothing is started and the balance
        // stays at 100.
        assertNull(nextStarted());
        assertEquals(100, Utils.getStarBalance(store));
    }

    @Test
    public void reportedPurchasesAddTheirStars() {
        int[] skus = {R.string.google_play_small_stack_sku, R.string.google_play_medium_stack_sku,
                R.string.google_play_large_stack_sku, R.string.google_play_jumbo_stack_sku};
        // Stars per SKU, in the same order as skus.
        int[] stars = {250, 600, 1000, 2500};
        // Running total across the loop: 100 + 250 = 350, then 950, 1950 and 4450, because the
        // balance carries over from one store screen to the next.
        int balance = 100;
        for (int i = 0; i < skus.length; i++) {
            StoreActivity store = show(StoreActivity.class, new Intent());
            // Calls the purchase callback directly, with null purchase details.
            store.onProductPurchased(store.getString(skus[i]), null);
            balance += stars[i];

            assertEquals(balance, Utils.getStarBalance(store));
            assertEquals(String.valueOf(balance), text(store, R.id.textToolbarStarCount));
            assertEquals(stars[i] + " stars added", snackbar(store));
        }
    }

    @Test
    public void billingErrorsSayPurchaseError() {
        StoreActivity store = show(StoreActivity.class, new Intent());
        // Code 3 comes with an exception and shows its number, while code 6 with null does not;
        // these two cases differ in both values, so they do not tell which one decides.
        store.onBillingError(3, new Exception("billing unavailable"));
        assertEquals("Purchase error 3.", snackbar(store));

        store = show(StoreActivity.class, new Intent());
        store.onBillingError(6, null);
        assertEquals("Purchase error.", snackbar(store));
        assertEquals(100, Utils.getStarBalance(store));
    }
}
