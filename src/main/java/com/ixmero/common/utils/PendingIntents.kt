package com.ixmero.common.utils

import android.app.PendingIntent

/** Flags for the app's PendingIntents: replace the extras of an equal one, and immutable as Android 12+ requires. */
fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
