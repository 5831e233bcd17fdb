/*
 * Holds the SQLite table and column names that the collection's queries and both cursor wrappers
 * share, so every read and write refers to the same strings. Each table has an _id row key and a
 * separate id column (PackId, PuzzleId), and lookups and updates pick one or the other as shown in
 * the collection.
 */
package com.sytalia.android.quotable.db;

public class DatabaseSchema {

    /***********************************************
     *****   PuzzlePackTable columns and class *****
     ***********************************************/

    public static final class PuzzlePackTable {

        /**
         * Puzzles point to their pack through PuzzlePackId, which the collection's update and
         * unlock steps compare against PackId values.
         */
        public static final String TABLE_NAME = "puzzle_packs";

        public static final class Columns {
            public static final String PACK_ID = "PackId";
            /**
             * _id is the key used for lookups by key, while PackId orders the packs and picks the
             * next pack to unlock.
             */
            public static final String ID = "_id";
            public static final String PACK_NAME = "PackName";
            public static final String PACK_LOCK_STATUS = "PackLockStatus";
            public static final String PACK_COMPLETION_STATUS = "PackCompletionStatus";
            public static final String PACK_INTRO_MESSAGE = "PackIntroMessage";
            public static final String PACK_INTRO_STATUS = "PackIntroStatus";
        }
    }


    /*****************************************
     *****   PuzzleTable columns and class *****
     *****************************************/

    public static final class PuzzleTable {

        public static final String TABLE_NAME = "puzzles";

        public static final class Columns {
            public static final String PUZZLE_ID = "PuzzleId";
            public static final String ID = "_id";
            /**
             * Puzzles are ordered by this column, and the next puzzle is found by adding one to
             * it.
             */
            public static final String PUZZLE_NUMBER = "PuzzleNumber";
            public static final String PUZZLE_TITLE = "PuzzleTitle";
            public static final String PUZZLE_PACK_ID = "PuzzlePackId";
            public static final String PUZZLE_CLUE = "PuzzleClue";
            public static final String PUZZLE_SOLUTION = "PuzzleSolution";
            public static final String PUZZLE_EXTRA_LETTERS = "ExtraLetters";
            public static final String PUZZLE_CREDIT = "PuzzleCredit";
            public static final String PUZZLE_SUCCESS_MESSAGE = "PuzzleSuccessMessage";
            public static final String PUZZLE_LOCK_STATUS = "PuzzleLockStatus";
            /**
             * Status updates write the same value to this column and to PuzzleLockStatus.
             */
            public static final String PUZZLE_COMPLETION_STATUS = "PuzzleCompletionStatus";
        }
    }


}
