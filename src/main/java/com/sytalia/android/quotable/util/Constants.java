/*
 * Holds shared constants: status codes, star amounts, preference file and key names, extra keys,
 * return-target codes and sound indices. Utils reads the preference names and MAX_SOUNDS.
 */
package com.sytalia.android.quotable.util;

public class Constants {
	
	public final static String TAG = "DEBUG";
	public final static String MASK_STRING = "--";
	public final static char MASK_CHAR = '-';
	
	/**
	 * LOCKED and SHOWN are both 1, and UNLOCKED and NOT_SHOWN are both 2, so a stored value is
	 * only meaningful when it is compared against its own group.
	 */
	public final static int LOCKED = 1;
	public final static int UNLOCKED = 2;
	public final static int COMPLETE = 3;
	public final static int SHOWN = 1;
	public final static int NOT_SHOWN = 2;
	
	public final static int DEFAULT_CATEGORY_COST = 220;
	public final static int STARTING_STAR_BALANCE = 100;
	public final static int STAR_AWARD_SOLVED_PUZZLE = 10;
	public final static int STAR_COST_REVEAL = 10;
	public final static int STAR_COST_REMOVE = 10;
	public final static int NUMBER_OF_UNLOCKABLE_PACKS = 3;
	
	public final static String PREFS_NAME = "com.sytalia.android.quotable.preferences_file";
	public final static String PREFS_STAR_BALANCE = "com.sytalia.android.quotable.star_balance";
	/**
	 * Utils.isSoundOn reads this key from the default shared preferences, not from the PREFS_NAME
	 * file.
	 */
	public final static String PREFS_SOUND = "com.sytalia.android.quotable.sound";
	public final static String EXTRA_PUZZLE_PACK_OBJECT = "extra_com.sytalia.android.quotable.PuzzlePack";
	public final static String EXTRA_PUZZLE_OBJECT = "extra_com.sytalia.android.quotable.Puzzle";
	public final static String EXTRA_RETURN_TO_ACTIVITY = "extra_com.sytalia.android.quotable.ReturnTo";
	
	/**
	 * The four return codes 1 to 4 are distinct from each other.
	 */
	public final static int STORE_RETURN_TO_PACK_DETAILS = 1;
	public final static int STORE_RETURN_TO_PUZZLE_DETAILS = 2;
	public final static int STORE_RETURN_TO_PUZZLE_SUCCESS = 3;
	public final static int STORE_RETURN_HOME = 4;
	
	/**
	 * Utils.playSound plays only when the pool id array has exactly MAX_SOUNDS - 1 = 4 entries,
	 * which matches the four indices 0 to 3 below.
	 */
	public final static int MAX_SOUNDS = 5;
	public final static int SOUND_SHORT_CLICK = 0;
	public final static int SOUND_REGULAR_CLICK = 1;
	public final static int SOUND_SUCCESS = 2;
	public final static int SOUND_NEGATIVE = 3;
	
	public static final boolean IS_TEST = false;		
	
}
