/*
 * Drives SearchAppWidget through Robolectric's ShadowAppWidgetManager. place binds widget ids and
 * broadcasts an update, and the tests then inspect each widget's inflated views for visibility and
 * colours. They also click its buttons to see which activity and extras get started.
 */
package com.bratenix.afrengfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class SearchAppWidgetTest {

    /**
     * The order is menu, then dictionary, translator, test and flashcards, and
     * buttonsOpenTheirScreens pairs this order with its pages array.
     */
    private static final int[] BUTTONS = {R.id.searchappwidget_menubutton,
            R.id.searchappwidget_dictionarybutton, R.id.searchappwidget_translatorbutton,
            R.id.searchappwidget_testbutton, R.id.searchappwidget_flashcardbutton};

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** The home screen binds the widget ids to the provider, then broadcasts APPWIDGET_UPDATE. */
    private void place(int... ids)
    {
        for (int id : ids) {
            // Binding each id to the provider lets the shadow manager hold a view for it.
            widgets.bindAppWidgetId(id, new ComponentName(app, SearchAppWidget.class));
        }
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // Idling the main looper delivers the queued broadcast, so the update is handled before
        // the caller asserts.
        shadowOf(app.getMainLooper()).idle();
    }

    @Test
    public void placedWidgetsShowTheirButtons()
    {
        place(1, 2);
        for (int id = 1; id <= 2; id++) {
            View widget = widgets.getViewFor(id);
            assertEquals(View.VISIBLE, widget.findViewById(R.id.searchappwidget_buttonsLayout).getVisibility());
            for (int button : BUTTONS) {
                assertEquals(View.VISIBLE, widget.findViewById(button).getVisibility());
            }
        }
    }

    private void assertColors(int id, int bg, int tx)
    {
        for (int button : BUTTONS) {
            ImageButton view = widgets.getViewFor(id).findViewById(button);
            // The background must be a plain ColorDrawable of bg, and the icon must be tinted with
            // tx through SRC_ATOP.
            assertEquals(bg, ((ColorDrawable) view.getBackground()).getColor());
            assertEquals(new PorterDuffColorFilter(tx, PorterDuff.Mode.SRC_ATOP), view.getColorFilter());
        }
    }

    @Test
    public void savedColoursTintTheButtonsAndUnsetOnesAreBlueGreyAndWhite()
    {
        place(1);
        // With nothing saved, the expected colours are blue-grey rgb(55, 66, 71) and white.
        assertColors(1, Color.rgb(55, 66, 71), Color.WHITE);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("widgetBackColor", Color.RED).putInt("widgetTextColor", Color.BLACK).commit();
        // Only widget 2, which is updated after the save, is checked for the saved red and black.
        place(2);
        assertColors(2, Color.RED, Color.BLACK);
    }

    @Test
    public void illegalModeHidesTheButtonsAndOpensNothing()
    {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("illegal", true).commit();
        place(1);
        View widget = widgets.getViewFor(1);
        // The layout is INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.searchappwidget_buttonsLayout).getVisibility());
        for (int button : BUTTONS) {
            widget.findViewById(button).performClick();
        }
        // No click may start any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenTheirScreens()
    {
        place(1, 2);
        // -1 is the getIntExtra fallback used below, so the menu button's intent must carry no
        // pageId, or -1.
        int[] pages = {-1, 1, 2, 8, 7};
        for (int i = 0; i < BUTTONS.length; i++) {
            // Clicking widget 2 while widget 1 also exists checks that each intent carries its own
            // widget's id.
            widgets.getViewFor(2).findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals((i == 0 ? MainActivity.class : AppsActivity.class).getName(),
                    started.getComponent().getClassName());
            assertEquals(pages[i], started.getIntExtra("pageId", -1));
            assertEquals(2, started.getIntExtra("appWidgetId", -1));
        }
    }
}
