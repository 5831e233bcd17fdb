package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchOpensSeededPackList() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).create().get();
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(PuzzlePackListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, Utils.getStarBalance(launch));

        PuzzlePackListActivity list = Robolectric.buildActivity(PuzzlePackListActivity.class, next).setup().get();
        assertEquals("Get Started", ((TextView) list.findViewById(R.id.textCategory1Name)).getText().toString());
    }
}
