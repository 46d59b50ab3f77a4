/*
 * Checks start-up under Robolectric: which languages MainActivity shows for a locale or a saved
 * code, how setNativeLang flips StaticSources.constant, and which title AppsActivity takes from
 * pageId.
 */
package com.bratenix.afrengfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static void assertShows(Activity main, int viewId, String name, int flag)
    {
        TextView view = main.findViewById(viewId);
        assertEquals(name, view.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where showLanguage puts the flag,
        // and the shadow reports the resource id it was created from.
        assertEquals(flag, shadowOf(view.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    private static void assertNative(String nativeName, int nativeFlag, String foreignName, int foreignFlag)
    {
        // Builds a new activity on each call, so onCreate reads the current locale and preferences
        // again.
        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertShows(main, R.id.main_nativeLang, nativeName, nativeFlag);
        assertShows(main, R.id.main_foreignLang, foreignName, foreignFlag);
    }

    @Test
    public void mainActivityShowsTheSavedOrTheSystemNativeLanguage()
    {
        assertNative("English", R.drawable.en, "Afrikaans", R.drawable.af);
        // French is in neither language of the pair, and the expected native language then becomes
        // Afrikaans.
        Locale.setDefault(Locale.FRENCH);
        assertNative("Afrikaans", R.drawable.af, "English", R.drawable.en);
        // commit writes at once, so the next activity sees nativeLangCode, and the saved code wins
        // over the French locale.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("nativeLangCode", "en").commit();
        assertNative("English", R.drawable.en, "Afrikaans", R.drawable.af);
    }

    @Test
    public void setNativeLangSwitchesThePair()
    {
        // Starts MainActivity first so that start-up has run before StaticSources.constant is
        // used.
        Robolectric.setupActivity(MainActivity.class);
        StaticSources.constant.setNativeLang("af");
        assertEquals("en", StaticSources.constant.getForeignLang().getCode());
        StaticSources.constant.setNativeLang("en");
        assertEquals("af", StaticSources.constant.getForeignLang().getCode());
    }

    @Test
    public void appsActivityShowsThePageThatAWidgetButtonNames()
    {
        int[] pages = {1, 2, 8, 7};
        String[] titles = {"Dictionary", "Translator", "Test", "Flashcards"};
        for (int i = 0; i < pages.length; i++) {
            // appWidgetId is added the way a widget button adds it, but only pageId picks the
            // title.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppsActivity.class)
                    .putExtra("appWidgetId", 1).putExtra("pageId", pages[i]);
            Activity apps = Robolectric.buildActivity(AppsActivity.class, intent).setup().get();
            assertEquals(titles[i], apps.getTitle().toString());
        }
    }
}
