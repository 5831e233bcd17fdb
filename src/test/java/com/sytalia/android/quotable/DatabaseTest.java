/*
 * Tests the database upgrade path by building an old file by hand. A fresh database is seeded
 * through the collection and given some progress. freshDatabase then closes the singleton's
 * connection. The raw SQLiteDatabase rewrites one puzzle row back to its old letters and lowers
 * the file's version. The next collection() call reopens the file, and SQLiteOpenHelper runs the
 * upgrade because the stored version is lower. The checks then read the patched row and the
 * earlier progress.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sytalia.android.quotable.db.DatabaseHelper;
import com.sytalia.android.quotable.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends AppTestCase {

    @Test
    public void upgradeFromVersionOneOrTwoPatchesPuzzle85AndKeepsProgress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each pass deletes the file first, so version 1 and version 2 each start from a newly
        // seeded database.
        for (int version = 1; version <= 2; version++) {
            freshDatabase();
            app.deleteDatabase(DatabaseHelper.DATABASE_NAME);
            // Completing pack 1's fifth puzzle gives pack 1 lock status 3 and opens pack 2 (status
            // 2); unlocking pack 6 gives it status 2, and these are the values checked after the
            // upgrade.
            collection().updatePuzzleAndCategoryStatus(puzzle(1, 5), 3);
            collection().unlockPuzzlePack(6);
            Utils.increaseStarBalanceBy(app, 400);
            // The connection must be closed before the raw open below, and clearing the singleton
            // makes the next collection() call reopen the file and trigger the upgrade.
            freshDatabase(); // closes the database

            // make the file an older one, with puzzle 85's letters as they were
            SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath(), null, 0);
            ContentValues old = new ContentValues();
            old.put("ExtraLetters", "y,et,f,ig,ht");
            file.update("puzzles", old, "_id = ?", new String[] {"85"});
            // Any version below the helper's current one makes the next open run onUpgrade from
            // this number.
            file.setVersion(version);
            file.close();

            // Row _id 85 is pack 5, puzzle 10; the expected letters are the row after the upgrade
            // patched it, not the old value written above.
            assertEquals("y,et,f,ig,un,ev,st,at,ht,br", puzzle(5, 10).getPuzzleExtraLetters());
            assertEquals(3, puzzle(1, 5).getPuzzleCompletionStatus());
            assertEquals(3, collection().getPuzzlePack(1).getPackLockStatus());
            assertEquals(2, collection().getPuzzlePack(2).getPackLockStatus());
            assertEquals(2, collection().getPuzzlePack(6).getPackLockStatus());
            // The 400 stars added before the upgrade must still be there: 500 is the balance that
            // was expected once they were added.
            assertEquals(500, Utils.getStarBalance(app));
        }
    }

    @Test
    public void upgradeFromVersionThreeGivesPuzzle159ItsMissingTile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        collection().updatePuzzleAndCategoryStatus(puzzle(1, 5), 3);
        freshDatabase(); // closes the database

        SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath(), null, 0);
        ContentValues old = new ContentValues();
        old.put("ExtraLetters", "pr,oc,ra,st,in,at,es,ci,rc,um,st,an,ch,th,wh,sh,br,gn");
        file.update("puzzles", old, "_id = ?", new String[] {"159"});
        file.setVersion(3);
        file.close();

        assertEquals("pr,oc,ra,st,in,at,es,ci,rc,um,st,an,ce,ch,th,wh,sh,br,gn", puzzle(7, 24).getPuzzleExtraLetters());
        assertEquals(3, puzzle(1, 5).getPuzzleCompletionStatus());
    }
}
