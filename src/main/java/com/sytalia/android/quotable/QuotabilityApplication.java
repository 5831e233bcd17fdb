/*
 * Keeps one process-wide SoundPool and its array of sound ids in static fields, which static
 * getters read and static setters replace.
 */
package com.sytalia.android.quotable;

import android.app.Application;
import android.media.SoundPool;

public class QuotabilityApplication extends Application {
    public static SoundPool soundPool;
    public static int[] soundPoolIds;

    public static int[] getSoundPoolIds() {
        return soundPoolIds;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * getSoundPoolIds.
     */
    public static void setSoundPoolIds(int[] soundPoolIds) {
        QuotabilityApplication.soundPoolIds = soundPoolIds;
    }

    public static SoundPool getSoundPool() {
        return soundPool;
    }

    public static void setSoundPool(SoundPool soundPoolIn) {
        soundPool = soundPoolIn;
    }
}
