/*
 * Single shared access point to the puzzle database: reads puzzles and packs into model objects
 * and writes progress back. get lazily creates one instance that holds the application context and
 * one writable SQLiteDatabase from DatabaseHelper, which every method then uses. Reads go through
 * queryPuzzles and queryPuzzlePacks, whose wrappers turn rows into Puzzle and PuzzlePack, and each
 * read closes its cursor in a finally block. Completing a puzzle cascades, unlocking the next
 * puzzle or finishing the pack and unlocking the next one, in an AsyncTask, so reads made right
 * after the call may still see the old statuses.
 */
package com.sytalia.android.quotable.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.sytalia.android.quotable.db.DatabaseSchema.PuzzlePackTable;
import com.sytalia.android.quotable.db.DatabaseSchema.PuzzleTable;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class DatabasePuzzleCollection {

    /**********************
     *****   Fields   *****
     **********************/

    private static DatabasePuzzleCollection puzzleCollection;
    private Context context;
    private SQLiteDatabase database;


    /*******************************
     *****   Instance methods  *****
     *******************************/

    public static DatabasePuzzleCollection get(Context context) {
        // Only the first caller's context is used; later callers get the same instance whatever
        // context they pass.
        if (puzzleCollection == null) {
            puzzleCollection = new DatabasePuzzleCollection(context);
        }

        return puzzleCollection;
    }

    private DatabasePuzzleCollection(Context context) {
        // Keeping the application context rather than the caller's keeps the shared instance from
        // holding on to an activity.
        this.context = context.getApplicationContext();
        // This class opens one writable connection here and never closes it; every read and write
        // shares it.
        database = new DatabaseHelper(this.context).getWritableDatabase();
    }

    /**
     * Selects all columns in PuzzleNumber order; the caller owns the returned wrapper and must
     * close it.
     */
    private PuzzleCursorWrapper queryPuzzles(String whereClause, String[] whereArgs) {
        Cursor cursor = database.query(
                PuzzleTable.TABLE_NAME,
                null, // Columns - null selects all columns
                whereClause,
                whereArgs,
                null, // groupBy
                null, // having
                PuzzleTable.Columns.PUZZLE_NUMBER // orderBy
        );

        return new PuzzleCursorWrapper(cursor);
    }

    /**
     * Same as queryPuzzles for the packs table, ordered by PackId.
     */
    private PuzzlePackCursorWrapper queryPuzzlePacks(String whereClause, String[] whereArgs) {
        Cursor cursor = database.query(
                PuzzlePackTable.TABLE_NAME,
                null, // Columns - null selects all columns
                whereClause,
                whereArgs,
                null, // groupBy
                null, // having
                PuzzlePackTable.Columns.PACK_ID // orderBy
        );

        return new PuzzlePackCursorWrapper(cursor);
    }


    /**********************************
     *****   Update data methods  *****
     **********************************/

    public void updatePuzzleAndCategoryStatus(Puzzle puzzle, int newStatus) {
        // Returns at once; the database changes happen later on a background thread, in the order
        // described in UpdateStatusesTask.
        new UpdateStatusesTask(puzzle, newStatus).execute();
    }

    private class UpdateStatusesTask extends AsyncTask<Void, Void, Void> {

        private Puzzle completedPuzzle;
        private int newPuzzleStatus;

        public UpdateStatusesTask() {}

        public UpdateStatusesTask(Puzzle puzzle, int newStatus) {
            this.completedPuzzle = puzzle;
            this.newPuzzleStatus = newStatus;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // First, update the status of the Puzzle
            ContentValues values = new ContentValues();
            // The completion and lock columns both get the same new status value.
            values.put(PuzzleTable.Columns.PUZZLE_COMPLETION_STATUS, newPuzzleStatus);
            values.put(PuzzleTable.Columns.PUZZLE_LOCK_STATUS, newPuzzleStatus);

            // The completed puzzle is matched by its row key (_id), not by PuzzleId.
            database.update(
                    PuzzleTable.TABLE_NAME,
                    values,
                    PuzzleTable.Columns.ID + " = ?",
                    new String[]{String.valueOf(completedPuzzle.getPuzzleKeyId())});

            // Next, update the Puzzle and Category statuses for the next Puzzle in the series

            // Check the number of Puzzles in this category
            int puzzleCount = getPuzzleCount(completedPuzzle.getPuzzlePackId());

            // If not the last puzzle in the category, unlock the next puzzle
            if (puzzleCount > completedPuzzle.getPuzzleNumber()) {
                // Unlock the next puzzle
                values.clear();
                // Runs when the pack holds more puzzles than this puzzle's number, e.g. puzzle 4
                // of a 10-puzzle pack unlocks puzzle 5; this assumes numbers run from 1 to the
                // pack's count.
                values.put(PuzzleTable.Columns.PUZZLE_COMPLETION_STATUS, Constants.UNLOCKED);
                values.put(PuzzleTable.Columns.PUZZLE_LOCK_STATUS, Constants.UNLOCKED);

                // The next puzzle is found by number and pack id, and a row whose completion
                // status is already 3 is left unchanged.
                database.update(
                        PuzzleTable.TABLE_NAME,
                        values,
                        PuzzleTable.Columns.PUZZLE_NUMBER + " = " +
                                String.valueOf(completedPuzzle.getPuzzleNumber() + 1) + " AND " +
                                PuzzleTable.Columns.PUZZLE_PACK_ID + " = " +
                                completedPuzzle.getPuzzlePackId() + " AND " +
                                PuzzleTable.Columns.PUZZLE_COMPLETION_STATUS + " != 3",
                        null);
            }
            // If this is the last puzzle in the category, mark this category as complete
            // and unlock the next category
            else if (puzzleCount == completedPuzzle.getPuzzleNumber()) {
                // Mark the category as complete
                values.clear();
                // Reached for the last puzzle, e.g. puzzle 10 of 10; the pack row is matched by
                // PackId, not by its _id.
                values.put(PuzzlePackTable.Columns.PACK_COMPLETION_STATUS, Constants.COMPLETE);
                values.put(PuzzlePackTable.Columns.PACK_LOCK_STATUS, Constants.COMPLETE);

                database.update(
                        PuzzlePackTable.TABLE_NAME,
                        values,
                        PuzzlePackTable.Columns.PACK_ID + " = " +
                                String.valueOf(completedPuzzle.getPuzzlePackId()),
                        null
                );

                // Unlock the next category
                if (completedPuzzle.getPuzzlePackId() < Constants.NUMBER_OF_UNLOCKABLE_PACKS) {
                    // Unlocks the pack whose PackId is one higher, only while the current id is
                    // below NUMBER_OF_UNLOCKABLE_PACKS; this assumes pack ids are consecutive.
                    values.clear();
                    values.put(PuzzlePackTable.Columns.PACK_COMPLETION_STATUS, Constants.UNLOCKED);
                    values.put(PuzzlePackTable.Columns.PACK_LOCK_STATUS, Constants.UNLOCKED);

                    database.update(
                            PuzzlePackTable.TABLE_NAME,
                            values,
                            PuzzlePackTable.Columns.PACK_ID + " = " +
                                    String.valueOf(completedPuzzle.getPuzzlePackId() + 1),
                            null
                    );
                }
            }
            else {
                // Reached only when the puzzle number exceeds the pack's count; only the puzzle's
                // own row has been changed.
                Log.d("ERROR", "The Puzzle Number reported by this puzzle is greater than the " +
                        "number of puzzles in the database (in this category). Probably a data " +
                        "entry error.");
            }

            return null;
        }
    }


    public void updatePackMessageStatus(PuzzlePack pack, int newStatus) {
        // Like the status update, this returns before the write happens.
        new UpdatePackMessageStatusTask(pack, newStatus).execute();
    }

    private class UpdatePackMessageStatusTask extends AsyncTask<Void, Void, Void> {

        private PuzzlePack currentPack;
        private int newPackStatus;

        public UpdatePackMessageStatusTask() {}

        public UpdatePackMessageStatusTask(PuzzlePack pack, int newStatus) {
            currentPack = pack;
            newPackStatus = newStatus;
        }

        @Override
        protected Void doInBackground(Void... params) {
            ContentValues values = new ContentValues();
            // Only the intro status column changes; the lock and completion columns are untouched.
            values.put(PuzzlePackTable.Columns.PACK_INTRO_STATUS, newPackStatus);

            // Matched by the pack's _id from getPuzzleKeyId, not by PackId.
            database.update(
                    PuzzlePackTable.TABLE_NAME,
                    values,
                    PuzzlePackTable.Columns.ID + " = ?",
                    new String[]{String.valueOf(currentPack.getPuzzleKeyId())});

            return null;
        }

        public int getNewPackStatus() {
            return newPackStatus;
        }

        public void setNewPackStatus(int newPackStatus) {
            this.newPackStatus = newPackStatus;
        }
    }

    /***********************************
     *****   Get count data methods  *****
     ***********************************/

    public int getPuzzleCount(int puzzlePackId) {
        // Counts the pack's rows with a COUNT query, without loading them, and narrows the long
        // result to int.
        long puzzleCount = DatabaseUtils.queryNumEntries(
                database,
                PuzzleTable.TABLE_NAME,
                PuzzleTable.Columns.PUZZLE_PACK_ID + " = " + puzzlePackId);

        return (int) puzzleCount;
    }

    public int getPuzzlePackCount() {
        // Counts every pack row, whatever its lock or completion status.
        long categoryCount = DatabaseUtils.queryNumEntries(database, PuzzlePackTable.TABLE_NAME);
        return (int) categoryCount;
    }


    /********************************
     *****   Get data methods   *****
     ********************************/

    public Puzzle getPuzzle(int puzzleKeyId) {
        // Lookup by row key (_id) with a bound argument; returns null when no row matches.
        PuzzleCursorWrapper cursor = queryPuzzles(
                PuzzleTable.Columns.ID + " = ?",
                new String[] {String.valueOf(puzzleKeyId)});

        try {
            if (cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursor.getPuzzle();
        }
        finally {
            cursor.close();
        }
    }

    public Puzzle getPuzzle(int puzzlePackId, int puzzleNumber) {
        // Lookup by pack id and puzzle number; if several rows match, the first one the cursor
        // returns is used, and null means none matched.
        PuzzleCursorWrapper cursor =
                queryPuzzles(PuzzleTable.Columns.PUZZLE_PACK_ID + " = " + puzzlePackId + " AND " +
                        PuzzleTable.Columns.PUZZLE_NUMBER + " = " + puzzleNumber, null);

        try {
            if (cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursor.getPuzzle();
        }
        finally {
            cursor.close();
        }
    }

    public List<Puzzle> getPuzzles(int puzzlePackId) {
        List<Puzzle> puzzles = new ArrayList<>();
        // Reads every puzzle and keeps those in the pack, so the list keeps PuzzleNumber order; an
        // unknown pack id gives an empty list.
        PuzzleCursorWrapper cursor = queryPuzzles(null, null);

        try {
            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Puzzle puzzle = cursor.getPuzzle();
                if (puzzle.getPuzzlePackId() == puzzlePackId) {
                    puzzles.add(puzzle);
                }
                cursor.moveToNext();
            }
        }
        finally {
            cursor.close();
        }

        return puzzles;
    }

    public PuzzlePack getPuzzlePack(int puzzlePackId) {
        // Matched by PackId, not _id; returns null when no pack has that id.
        PuzzlePackCursorWrapper cursor = queryPuzzlePacks(
                PuzzlePackTable.Columns.PACK_ID + " = " + puzzlePackId, null);

        try {
            if (cursor.getCount() == 0) {
                return null;
            }

            cursor.moveToFirst();
            return cursor.getPuzzlePack();
        }
        finally {
            cursor.close();
        }
    }

    public List<PuzzlePack> getPuzzlePacks() {
        List<PuzzlePack> puzzlePacks = new ArrayList<>();
        // Returns every pack in PackId order, or an empty list when the table is empty.
        PuzzlePackCursorWrapper cursor = queryPuzzlePacks(null, null);

        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PuzzlePack puzzlePack = cursor.getPuzzlePack();
                puzzlePacks.add(puzzlePack);
                cursor.moveToNext();
            }
        }
        finally {
            cursor.close();
        }

        return puzzlePacks;
    }


    /**********************************
     *****   Unlock data methods  *****
     **********************************/

    public void unlockPuzzlePack(int puzzlePackId) {
        // Runs synchronously on the calling thread, unlike the task-based updates, and sets both
        // pack status columns to UNLOCKED.
        ContentValues values = new ContentValues();
        values.clear();
        values.put(PuzzlePackTable.Columns.PACK_COMPLETION_STATUS, Constants.UNLOCKED);
        values.put(PuzzlePackTable.Columns.PACK_LOCK_STATUS, Constants.UNLOCKED);

        database.update(
                PuzzlePackTable.TABLE_NAME,
                values,
                PuzzlePackTable.Columns.PACK_ID + " = " + String.valueOf(puzzlePackId),
                null
        );
    }


    /*******************************
     *****   Check new status  *****
     *******************************/
    public boolean isNewSolve(int puzzleKeyId) {
        // Looks up by _id. Returns false only when the row exists and its completion status is
        // COMPLETE, so a missing row counts as a new solve.
        PuzzleCursorWrapper cursor = queryPuzzles(
                PuzzleTable.Columns.ID + " = ?",
                new String[] {String.valueOf(puzzleKeyId)});

        try {
            if (cursor.getCount() == 0) {
                return true;
            }

            cursor.moveToFirst();
            int completionStatus = cursor.getPuzzle().getPuzzleCompletionStatus();
            if (completionStatus == Constants.COMPLETE) {
                return false;
            }
        }
        finally {
            cursor.close();
        }

        return true;
    }


}
