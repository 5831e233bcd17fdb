package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.Puzzle;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/**
 * Base of the tests: each test starts with no database open, so the first use seeds a fresh one
 * (the collection is one instance for the process), and the collection's AsyncTasks run inline, so their writes are done when the
 * call that starts them returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshDatabase() throws Exception {
        Field instance = DatabasePuzzleCollection.class.getDeclaredField("puzzleCollection");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            Field database = DatabasePuzzleCollection.class.getDeclaredField("database");
            database.setAccessible(true);
            ((SQLiteDatabase) database.get(instance.get(null))).close();
        }
        instance.set(null, null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static DatabasePuzzleCollection collection() {
        return DatabasePuzzleCollection.get(RuntimeEnvironment.getApplication());
    }

    protected static Puzzle puzzle(int packId, int number) {
        return collection().getPuzzle(packId, number);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds an activity the way the system starts it, through onResume, and lets it settle. */
    protected static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen that the last action started: checks its class and shows it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return show(type, intent);
    }

    protected static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent puzzleIntent(Class<?> type, Puzzle puzzle) {
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("extra_com.sytalia.android.quotable.Puzzle", puzzle);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar the activity shows, or null. */
    protected static String snackbar(Activity activity) {
        idle();
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    protected static void clickSnackbarAction(Activity activity) {
        idle();
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
    }

    /** Clicks a view of the dialog shown last. */
    protected static Dialog clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
        return dialog;
    }

    /** The message of the PopupDialogNoButtons shown last. */
    protected static String popupMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof PopupDialogNoButtons && dialog.isShowing()
                ? ((TextView) dialog.findViewById(R.id.text_message_line1)).getText().toString() : null;
    }

    /** The drawable resource a view's background was made from. */
    protected static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    /** The drawable resource an ImageView shows. */
    protected static int icon(View parent, int id) {
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected static void clickUp(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
    }

    protected static View row(Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.puzzle_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Makes an app that can open the intent known to the package manager. */
    protected static void installAppFor(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.viewer";
        app.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }
}
