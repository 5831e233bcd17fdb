package com.sytalia.android.quotable;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen with the one setting the app reads: sound on/off, kept in the default shared
 * preferences under Constants.PREFS_SOUND and on by default (see res/xml/preferences.xml).
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
