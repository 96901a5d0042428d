package com.ixmero.calls_api

import android.app.PendingIntent
import android.content.Context
import com.ixmero.calls_api.navigation.params.CallParams

/** What the calls feature offers other modules (e.g. the call notification). */
interface CallsApi {
    /** Opens the call screen for params; used as the full-screen intent of a call notification. */
    fun callPendingIntent(context: Context, params: CallParams): PendingIntent

    /** Hangs up the call the app is in; the decline button of the ongoing-call notification. */
    fun hangUpPendingIntent(context: Context): PendingIntent

    /** Declines the call [callUuid] another member makes, as its incoming call screen does; the incoming-call notification's decline. */
    fun declinePendingIntent(context: Context, callUuid: String): PendingIntent
}
