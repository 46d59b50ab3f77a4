/*
 * Shows the language pair on start. It installs Settings, builds StaticSources from this activity,
 * inflates the main layout, then labels two text views with the native and the foreign language.
 */
package com.bratenix.afrengfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bratenix.dictionarylibrary.Classes.Language;
import com.bratenix.eflatoolkit.helpers.Settings;

/**
 * The app's start: shows the native and the foreign language of the pair, each its name and flag.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before anything else so that later Settings reads find the preferences installed.
        Settings.install(this);
        StaticSources sources = new StaticSources(this);
        setContentView(R.layout.activity_main);
        showLanguage(R.id.main_nativeLang, sources.getNativeLang());
        showLanguage(R.id.main_foreignLang, sources.getForeignLang());
    }

    private void showLanguage(int viewId, Language language)
    {
        // Needs setContentView to have run already, or the lookup finds no view.
        TextView view = findViewById(viewId);
        view.setText(language.getName());
        view.setCompoundDrawablesWithIntrinsicBounds(language.getFlag(), 0, 0, 0);
    }
}
