/*
 * Static helpers for screen width in dp, the sound setting and playback, a star balance kept in
 * private preferences, and view ids. The star helpers read the balance with getStarBalance, write
 * the new value under PREFS_STAR_BALANCE in the PREFS_NAME file with apply, and return the value
 * they wrote. playSound uses the SoundPool and id array held by QuotabilityApplication.
 */
package com.sytalia.android.quotable.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.sytalia.android.quotable.QuotabilityApplication;

import java.util.concurrent.atomic.AtomicInteger;

public class Utils {
	
	/**
	 * Configuration.screenWidthDp appeared in API level 13, so lint's API check is suppressed for
	 * this read of the available width in dp.
	 */
	@SuppressLint("NewApi")
	public static int getUsableScreenWidth(Configuration config){
		return config.screenWidthDp;
	}
	
	public static int getTotalScreenWidth(Context context){
	    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
	    float logicalDensity = displayMetrics.density;
	    // This converts pixels to dp and truncates the result; for example, 1080 px at density 3.0
	    // gives 360 dp.
	    return (int) (displayMetrics.widthPixels / logicalDensity);
	}
	
	public static boolean isSoundOn(Context context){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// When the key is absent, sound counts as on.
		return prefs.getBoolean(Constants.PREFS_SOUND, true);
	}
		
	// perform check on each consume / decrement
	public static int decrementStarBalance(Context context){
		int starBalance = getStarBalance(context);
		// At 0 nothing is written and 0 is returned; for example, a balance of 5 writes and
		// returns 4.
		if(starBalance != 0){ // starBalance cannot go below 0 here
			SharedPreferences.Editor prefsEditor = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).edit();
			prefsEditor.putInt(Constants.PREFS_STAR_BALANCE, starBalance-1);
			// apply updates the in-memory preferences at once and writes to disk asynchronously,
			// so a getStarBalance call right after this already sees the new value.
			prefsEditor.apply();
			return starBalance-1;
		}
		return 0;
	}
	
	public static int incrementStarBalance(Context context){
		int starBalance = getStarBalance(context);
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).edit();
		prefsEditor.putInt(Constants.PREFS_STAR_BALANCE, starBalance+1);
		prefsEditor.apply();
		return starBalance+1;
	}
	
	public static int increaseStarBalanceBy(Context context, int numToIncrease){
		int starBalance = getStarBalance(context);
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).edit();
		// For example, a balance of 95 raised by 10 is stored and returned as 105.
		prefsEditor.putInt(Constants.PREFS_STAR_BALANCE, (starBalance+numToIncrease));
		prefsEditor.apply();
		return starBalance+numToIncrease;
	}
		
	public static int decreaseStarBalanceBy(Context context, int numToDecrease){
		int starBalance = getStarBalance(context);
		// The balance is clamped at 0; for example, with 7 stars and a cost of 10, starBalance
		// becomes 10, and 0 is written and returned. With 25 stars, 15 is written.
		if((starBalance-numToDecrease) < 0){ //starBalance cannot go below 0 here
			starBalance = numToDecrease; // so that difference will be 0
		}
		SharedPreferences.Editor prefsEditor = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).edit();
		prefsEditor.putInt(Constants.PREFS_STAR_BALANCE, (starBalance-numToDecrease));
		prefsEditor.apply();
		return starBalance-numToDecrease;
	}
	
	public static int getStarBalance(Context context){
		SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
		// A balance that was never stored reads as 0.
		int starBalance = prefs.getInt(Constants.PREFS_STAR_BALANCE, 0);
		return starBalance;
	}
	
	public static void playSound(int index, Context context){
		if (isSoundOn(context)){
			int[] soundPoolIds =  QuotabilityApplication.getSoundPoolIds();
			if(soundPoolIds != null){
				// Any other array length plays nothing silently. The index is not range-checked;
				// SOUND_ indices 0 to 3 fit the four-entry array.
				if(soundPoolIds.length == Constants.MAX_SOUNDS-1){
					SoundPool soundPool = QuotabilityApplication.getSoundPool();
					if(soundPool != null){
						// The arguments are left and right volume 1, priority 1, loop 0 (play
						// once) and rate 1f (normal speed).
						soundPool.play(soundPoolIds[index], 1, 1, 1, 0, 1f);
					}
				}
			}
		}
	}
	
	/**
	 * A process-wide counter shared by every call; it starts at 1, so the first id handed out is
	 * 1.
	 */
	private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	/**
	 * Generate a value suitable for use as a view id.
	 * This value will not collide with ID values generated at build time by aapt for R.id.
	 *
	 * @return a generated ID value
	 */
	public static int generateViewId() {
	    // This is a compare-and-set retry loop: if another thread advances the counter between get
	    // and compareAndSet, the loop rereads and tries again, so no two callers get the same
	    // value.
	    for (;;) {
	        final int result = sNextGeneratedId.get();
	        // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
	        int newValue = result + 1;
	        // At 0x00FFFFFF, the next value would be 0x01000000; it wraps to 1 instead, while
	        // 0x00FFFFFF itself is still returned this time.
	        if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
	        if (sNextGeneratedId.compareAndSet(result, newValue)) {
	            // The value read before the increment is returned, not newValue.
	            return result;
	        }
	    }
	}
	
}
