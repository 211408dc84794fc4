package com.zendabex.clone.whatsdelete.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [AppWidgetProvider] that updates the widget for recovered messages.
 */
class RecoveredMessagesWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Make sure widgets exist
        if (appWidgetIds.isEmpty()) return

        // The application context is kept because the coroutine may outlive the receiver's
        // short-lived context.
        val appContext = context.applicationContext

        // Refresh the widgets on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            // notifyUpdate is a Context extension; here it runs off the main thread.
            appContext.notifyUpdate(appWidgetIds, appWidgetManager)
        }
    }


}
