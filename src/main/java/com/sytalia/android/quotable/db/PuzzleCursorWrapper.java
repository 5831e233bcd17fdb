/*
 * Gives the collection's queries a typed read of one puzzles row at a time; the caller positions
 * the cursor, calls getPuzzle for each row, and closes the wrapper.
 */
package com.sytalia.android.quotable.db;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.sytalia.android.quotable.model.Puzzle;

/*
Wrapper class that builds Puzzle objects from rows of the puzzles table.
*/

public class PuzzleCursorWrapper extends CursorWrapper {

    /*******************************
     *****   Instance method   *****
     *******************************/
    public PuzzleCursorWrapper(Cursor cursor) {
        super(cursor);
    }


    /***********************************
     *****   Get item from cursor  *****
     ***********************************/
    public Puzzle getPuzzle() {
        // Reads the row at the cursor's current position, so the caller must move to a valid row
        // first; each call builds a new Puzzle. Columns are found by name, so the query must
        // include every column listed here, as the collection's select-all queries do.
        Puzzle puzzle = new Puzzle();
        // getColumnIndex returns -1 for a column absent from the query, and reading index -1
        // throws.
        puzzle.setPuzzleId(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_ID)));
        puzzle.setPuzzleKeyId(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.ID)));
        puzzle.setPuzzleNumber(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_NUMBER)));
        // Text columns come back null when the stored value is NULL.
        puzzle.setPuzzleTitle(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_TITLE)));
        puzzle.setPuzzleClue(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_CLUE)));
        puzzle.setPuzzlePackId(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_PACK_ID)));
        puzzle.setPuzzleSolution(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_SOLUTION)));
        puzzle.setPuzzleExtraLetters(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_EXTRA_LETTERS)));
        puzzle.setPuzzleCredit(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_CREDIT)));
        puzzle.setPuzzleSuccessMessage(getString(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_SUCCESS_MESSAGE)));
        puzzle.setPuzzleLockStatus(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_LOCK_STATUS)));
        puzzle.setPuzzleCompletionStatus(getInt(getColumnIndex(DatabaseSchema.PuzzleTable.Columns.PUZZLE_COMPLETION_STATUS)));

        return puzzle;
    }
}
