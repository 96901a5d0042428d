/*
 * Implements WidgetUpdater by looking up the ids of the placed AppWidget instances and
 * broadcasting the standard update action to that class with those ids, which leads to its
 * onUpdate.
 */
package com.ixmero.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ixmero.data.commoninterfaces.WidgetUpdater
import javax.inject.Inject

/** Asks every placed AppWidget to redraw (the system's update broadcast, sent to the widget only). */
class WidgetUpdaterImpl @Inject constructor(private val context: Context) : WidgetUpdater {

    override fun updateWidget() {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, AppWidget::class.java))
        // With no widget placed there is nothing to redraw, so no broadcast is sent.
        if (ids.isEmpty()) return
        // The ids extra tells onUpdate which widgets to draw.
        context.sendBroadcast(
            Intent(context, AppWidget::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
