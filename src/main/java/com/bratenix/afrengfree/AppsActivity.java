package com.bratenix.afrengfree;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opens on the page that the extra pageId names: 1 Dictionary, 2 Translator, 7 Flashcards, 8 Test.
 */
public class AppsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        switch (getIntent().getIntExtra("pageId", 1)) {
            case 2: setTitle(R.string.translator); break;
            case 7: setTitle(R.string.flashcards); break;
            case 8: setTitle(R.string.test); break;
            default: setTitle(R.string.dictionary);
        }
    }
}
