/*
 * Builds the home-screen widget's RemoteViews and pushes them to AppWidgetManager. Each update
 * reads stored settings, then either hides the button row or wires five buttons to launch
 * MainActivity or AppsActivity and tints them with stored colors. onUpdate calls the static
 * updateAppWidget once per widget id. updateAppWidget calls updateColors only on the
 * visible-buttons path.
 */
package com.bratenix.afrengfree;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.bratenix.eflatoolkit.helpers.Settings;

public class SearchAppWidget extends AppWidgetProvider {

    /**
     * Builds a new RemoteViews from scratch on every call, so every visibility, click target and
     * color is set again on each update instead of carrying over from the last one.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId)
    {
        // Settings is installed here before the flag is read, and again inside updateColors, so
        // each method can read settings when called on its own.
        Settings.install(context);

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.search_app_widget);

        // illegal mode
        if (Settings.getBoolean("illegal",false))
        {
            // INVISIBLE keeps the row's space in the layout. With the flag set, no click intents
            // or colors are applied, but the views are still pushed at the end so the widget shows
            // the hidden state.
            views.setViewVisibility(R.id.searchappwidget_buttonsLayout,View.INVISIBLE);
        }
        else {
            views.setViewVisibility(R.id.searchappwidget_buttonsLayout,View.VISIBLE);
            // menu button
            Intent intentmain = new Intent(context, MainActivity.class);
            intentmain.putExtra("appWidgetId", appWidgetId);
            intentmain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Encoding the intent, extras included, into its own data URI makes each intent
            // distinct under Intent.filterEquals. All five PendingIntents share request code 0, so
            // without this, intents differing only in extras would match one PendingIntent, and
            // FLAG_UPDATE_CURRENT would overwrite its extras with the last button's values.
            intentmain.setData(Uri.parse(intentmain.toUri(Intent.URI_INTENT_SCHEME))); // to prevent flag cache
            PendingIntent pendIntentmain = PendingIntent.getActivity(context, 0, intentmain,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchappwidget_menubutton, pendIntentmain);


            // Dictionary button
            Intent intentdict = new Intent(context, AppsActivity.class);
            intentdict.putExtra("appWidgetId", appWidgetId);
            // The pageId extra is the only thing that tells the four AppsActivity buttons apart:
            // 1, 2, 8 and 7 here.
            intentdict.putExtra("pageId", 1);
            intentdict.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The data trick matters most here, since dictionary, translator, test and flashcard
            // all target AppsActivity with request code 0.
            intentdict.setData(Uri.parse(intentdict.toUri(Intent.URI_INTENT_SCHEME))); // to prevent flag cache
            PendingIntent pendIntentdict = PendingIntent.getActivity(context, 0, intentdict,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchappwidget_dictionarybutton, pendIntentdict);


            // translator button
            Intent intenttranslator = new Intent(context, AppsActivity.class);
            intenttranslator.putExtra("appWidgetId", appWidgetId);
            intenttranslator.putExtra("pageId", 2);
            intenttranslator.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intenttranslator.setData(Uri.parse(intenttranslator.toUri(Intent.URI_INTENT_SCHEME))); // to prevent flag cache
            PendingIntent pendIntenttranslator = PendingIntent.getActivity(context, 0, intenttranslator,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchappwidget_translatorbutton, pendIntenttranslator);



            // test button
            Intent intenttest = new Intent(context, AppsActivity.class);
            intenttest.putExtra("appWidgetId", appWidgetId);
            intenttest.putExtra("pageId", 8);
            intenttest.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intenttest.setData(Uri.parse(intenttest.toUri(Intent.URI_INTENT_SCHEME))); // to prevent flag cache
            PendingIntent pendIntenttest = PendingIntent.getActivity(context, 0, intenttest,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchappwidget_testbutton, pendIntenttest);

            // flashcard button
            Intent intentflash = new Intent(context, AppsActivity.class);
            intentflash.putExtra("appWidgetId", appWidgetId);
            intentflash.putExtra("pageId", 7);
            intentflash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentflash.setData(Uri.parse(intentflash.toUri(Intent.URI_INTENT_SCHEME))); // to prevent flag cache
            PendingIntent pendIntentflash = PendingIntent.getActivity(context, 0, intentflash,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.searchappwidget_flashcardbutton, pendIntentflash);

            updateColors(context, views);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * RemoteViews.setInt invokes the named int setter on each target view when the widget is
     * drawn. Each of the five buttons gets the text color as a color filter and the back color as
     * its background.
     */
    private static void updateColors(Context context, RemoteViews views)
    {

        Settings.install(context);

        // get colors
        int bg = Color.argb(255,55,66,71); // bluegray
        // Example: with no stored widgetBackColor, bg stays opaque (alpha 255) RGB 55,66,71. A
        // stored value replaces it entirely, alpha included.
        bg = Settings.getInt("widgetBackColor",bg);

        int tx = Color.WHITE;
        tx = Settings.getInt("widgetTextColor",tx);

        views.setInt(R.id.searchappwidget_dictionarybutton,
                "setColorFilter", tx);
        views.setInt(R.id.searchappwidget_dictionarybutton,
                "setBackgroundColor", bg);


        views.setInt(R.id.searchappwidget_menubutton,
                "setColorFilter", tx);
        views.setInt(R.id.searchappwidget_menubutton,
                "setBackgroundColor", bg);



        views.setInt(R.id.searchappwidget_testbutton,
                "setColorFilter", tx);
        views.setInt(R.id.searchappwidget_testbutton,
                "setBackgroundColor", bg);

        views.setInt(R.id.searchappwidget_translatorbutton,
                "setColorFilter", tx);
        views.setInt(R.id.searchappwidget_translatorbutton,
                "setBackgroundColor", bg);

        views.setInt(R.id.searchappwidget_flashcardbutton,
                "setColorFilter", tx);
        views.setInt(R.id.searchappwidget_flashcardbutton,
                "setBackgroundColor", bg);

    }

    /**
     * Each id in appWidgetIds gets its own RemoteViews, and its PendingIntents carry that id as an
     * extra.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context)
    {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context)
    {
        // Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Delegating to super keeps AppWidgetProvider's dispatch of update, enable and disable
        // broadcasts to the methods above.
        super.onReceive(context, intent);
    }
}
