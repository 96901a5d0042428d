/*
 * Fills a home-screen widget with today's events. On each update it asks EventProvider for the
 * events between the start and the end of the local day, sorts them by start and joins them into
 * one text block. It then applies the same RemoteViews to every requested widget id. Injection
 * runs in onReceive before the base class dispatches to onUpdate, so eventProvider is set by the
 * time it is read.
 */
package com.ixmero.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.ixmero.androidapp.R
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Home-screen widget: today's events from the local store, earliest first; a tap opens the app.
 * Redrawn by WidgetUpdaterImpl whenever an update brings events, requests or calendars.
 */
class AppWidget : AppWidgetProvider() {

    @Inject lateinit var eventProvider: EventProvider

    override fun onReceive(context: Context, intent: Intent) {
        // This must come before super.onReceive, which calls onUpdate and so reads eventProvider.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val from = today.atStartOfDay(zone).toInstant().toString()
        // The end is today's last millisecond, e.g. 23:59:59.999 local time, written as an ISO
        // instant string, so the upper bound stays inside today.
        val to = today.plusDays(1).atStartOfDay(zone).toInstant().minusMillis(1).toString()
        // runBlocking holds the broadcast thread until the query returns; sortedBy puts events
        // with a null from first.
        val events = runBlocking { eventProvider.getEventsInRange(from, to) }.sortedBy { it.from }
        val views = RemoteViews(context.packageName, R.layout.app_widget).apply {
            setTextViewText(R.id.appWidgetEvents, eventsText(context, events, zone))
            setOnClickPendingIntent(R.id.appWidgetRoot, openAppIntent(context))
        }
        // One RemoteViews serves every id, so all placed widgets show the same list.
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }

    private fun eventsText(context: Context, events: List<Event>, zone: ZoneId): String {
        // An empty day shows the no-events string instead of a blank widget.
        if (events.isEmpty()) return context.getString(R.string.app_widget_no_events)
        val time = DateTimeFormatter.ofPattern("HH:mm")
        // Each line is the start, two spaces and the title, e.g. "09:30  Pickup"; all-day events
        // show the all-day label instead, and a null from leaves the start empty.
        return events.joinToString("\n") { event ->
            val start = if (event.allDay == true) context.getString(R.string.app_widget_all_day)
            else event.from?.atZone(zone)?.format(time).orEmpty()
            "$start  ${event.title.orEmpty()}"
        }
    }

    private fun openAppIntent(context: Context): PendingIntent? {
        // Without a launch intent this returns null, so no tap action is attached.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        return PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
