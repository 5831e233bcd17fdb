/*
 * Gives the collection's pack queries a typed read of one puzzle_packs row at a time; the caller
 * positions the cursor and closes the wrapper.
 */
package com.sytalia.android.quotable.db;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.sytalia.android.quotable.model.PuzzlePack;

/*
Wrapper class that builds PuzzlePack objects from rows of the puzzle_packs table.
*/

public class PuzzlePackCursorWrapper extends CursorWrapper {

    /*******************************
     *****   Instance method   *****
     *******************************/
    public PuzzlePackCursorWrapper(Cursor cursor) {
        super(cursor);
    }


    /***********************************
     *****   Get item from cursor  *****
     ***********************************/
    public PuzzlePack getPuzzlePack() {
        // Builds a new PuzzlePack from the current row, found by column name, so the cursor must
        // be on a valid row and the query must select every column read here.
        PuzzlePack puzzlePack = new PuzzlePack();
        puzzlePack.setPuzzlePackId(getInt(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_ID)));
        // The _id row key goes into the key field, and PackId goes into the pack id field.
        puzzlePack.setPuzzleKeyId(getInt(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.ID)));
        puzzlePack.setPuzzlePackName(getString(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_NAME)));
        puzzlePack.setPackLockStatus(getInt(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_LOCK_STATUS)));
        puzzlePack.setPackCompletionStatus(getInt(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_COMPLETION_STATUS)));
        puzzlePack.setIntroMessage(getString(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_INTRO_MESSAGE)));
        puzzlePack.setIntroStatus(getInt(getColumnIndex(DatabaseSchema.PuzzlePackTable.Columns.PACK_INTRO_STATUS)));

        return puzzlePack;
    }
}
