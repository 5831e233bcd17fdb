/*
 * Start-up screen with no UI of its own. It opens the puzzle database, loads four sound effects
 * into a SoundPool, and hands the pool and its ids to QuotabilityApplication. It then starts the
 * puzzle pack list and finishes itself, so this screen is passed through once.
 */
package com.sytalia.android.quotable;

import android.content.Intent;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.util.Constants;

public class LaunchActivity extends AppCompatActivity {

    public DatabasePuzzleCollection puzzleCollection;

    private SoundPool soundPool;
    private AssetManager assets;
    private int[] soundIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // prepare database and sound effects

        puzzleCollection = DatabasePuzzleCollection.get(this);

        // Hardware volume keys then adjust the music stream, which is the stream the pool below
        // plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(Constants.MAX_SOUNDS, AudioManager.STREAM_MUSIC, 0);

        soundIds = new int[Constants.MAX_SOUNDS - 1];
        // Each Constants slot index holds the id that SoundPool.load returns, and other code
        // reaches sounds through these ids via QuotabilityApplication. Loading is asynchronous, so
        // a sound may not be playable the moment this returns.
        soundIds[Constants.SOUND_SHORT_CLICK] = soundPool.load(this, R.raw.click, 0);
        soundIds[Constants.SOUND_REGULAR_CLICK] = soundPool.load(this, R.raw.button_click_12, 0);
        soundIds[Constants.SOUND_SUCCESS] = soundPool.load(this, R.raw.win_and_level_up_1, 0);
        soundIds[Constants.SOUND_NEGATIVE] = soundPool.load(this, R.raw.soft_negative_tone, 0);

        QuotabilityApplication.setSoundPool(soundPool);
        QuotabilityApplication.setSoundPoolIds(soundIds);

        // end of sound/db stuff

        super.onCreate(savedInstanceState);

        // go to the puzzle pack list
        Intent intent = new Intent(this, PuzzlePackListActivity.class);
        startActivity(intent);

        // remove this activity from back stack
        finish();
    }

}
