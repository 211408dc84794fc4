package com.zendabex.clone.whatsdelete.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase

/**
 * Shows the counts of recovered messages and media on the given widgets; a tap opens the
 * recovery screen. A failed count shows 0.
 */
suspend fun Context.notifyUpdate(appWidgetIds: IntArray, appWidgetManager: AppWidgetManager) {
    val database = WhatsDeleteDatabase.getInstance(this)
    val messageCount = runCatching { database.chatMessageDao().count() }.getOrDefault(0)
    val mediaCount = runCatching { database.deletedMediaDao().count() }.getOrDefault(0)
    val views = RemoteViews(packageName, R.layout.widget_recovered_messages)
    views.setTextViewText(R.id.tvMessageCount, messageCount.toString())
    views.setTextViewText(R.id.tvMediaCount, mediaCount.toString())
    val intent = Intent(this, RestoreMessagesActivity::class.java)
    views.setOnClickPendingIntent(
        R.id.widgetRoot,
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    )
    appWidgetManager.updateAppWidget(appWidgetIds, views)
}
