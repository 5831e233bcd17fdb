/*
 * Starts the app the way the launcher would and prints the first real screen as text, without any
 * assertions. LaunchActivity is only created, and the intent it started is used to set up the pack
 * list. The output is then built from the collapsing toolbar's title and eight pack slots. Each
 * slot gives its name, a status read from its lock icon's drawable and its cost text when the cost
 * view is visible. The result goes to standard output.
 */
package com.sytalia.android.quotable;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, as the README says (mvn test -Dtest=LaunchApp): LaunchActivity
 * opens the pack list, and this prints what that screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() {
        // Only create is run: the pack list intent is taken from this activity's shadow rather
        // than from a full lifecycle.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().get();
        Intent intent = shadowOf(launch).getNextStartedActivity();
        PuzzlePackListActivity list = Robolectric.buildActivity(PuzzlePackListActivity.class, intent).setup().get();

        StringBuilder screen = new StringBuilder("\n== ")
                .append(((CollapsingToolbarLayout) list.findViewById(R.id.toolbar_layout)).getTitle())
                .append(" (").append(list.getClass().getSimpleName()).append(") ==\n");
        int[] names = {R.id.textCategory1Name, R.id.textCategory2Name, R.id.textCategory3Name, R.id.textCategory4Name,
                R.id.textCategory5Name, R.id.textCategory6Name, R.id.textCategory7Name, R.id.textCategory8Name};
        int[] locks = {R.id.lockCategory1, R.id.lockCategory2, R.id.lockCategory3, R.id.lockCategory4,
                R.id.lockCategory5, R.id.lockCategory6, R.id.lockCategory7, R.id.lockCategory8};
        // Slots 1 to 3 have no cost view, and the 0 entries make the visibility check below skip
        // them.
        int[] costs = {0, 0, 0, R.id.cost_category4, R.id.cost_category5, R.id.cost_category6, R.id.cost_category7,
                R.id.cost_category8};
        for (int i = 0; i < names.length; i++) {
            int icon = shadowOf(((ImageView) list.findViewById(locks[i])).getDrawable()).getCreatedFromResId();
            // The icon's source drawable decides the word: the outline lock means locked, the
            // double tick means completed, and any other icon means open.
            String status = icon == R.drawable.ic_lock_outline_black_18dp ? "locked"
                    : icon == R.drawable.ic_done_all_white_18dp ? "completed" : "open";
            // Each row is the one-based slot number, the name padded to 20 columns and the status
            // padded to 9.
            screen.append(String.format("%d. %-20s %-9s", i + 1, ((TextView) list.findViewById(names[i])).getText(), status));
            if (costs[i] != 0 && list.findViewById(costs[i]).getVisibility() == View.VISIBLE) {
                screen.append(" ").append(((TextView) list.findViewById(costs[i])).getText());
            }
            screen.append("\n");
        }
        System.out.println(screen);
    }
}
