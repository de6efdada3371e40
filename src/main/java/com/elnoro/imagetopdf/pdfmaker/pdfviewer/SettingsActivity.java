/*
 * Shows the viewer settings screen: a PreferenceFragmentCompat filled from R.xml.preferences and
 * placed directly into the activity's content view, with no layout of its own.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Viewer settings; the switches of R.xml.preferences write the default preferences the viewers read.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    /**
     * Public and static so the system can re-create it through its no-argument constructor.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
