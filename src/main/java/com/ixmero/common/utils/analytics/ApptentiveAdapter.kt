package com.ixmero.common.utils.analytics

import androidx.appcompat.app.AppCompatActivity

/**
 * In-app feedback and surveys (Apptentive): the app registers once, names the foreground activity,
 * and engages events by name; com.ixmero.android.apptentive.ApptentiveAdapterImpl talks to the SDK.
 */
abstract class ApptentiveAdapter {

    abstract fun initialize()

    abstract fun registerActivity(activity: AppCompatActivity)

    abstract fun sendEvent(event: String, customData: Map<String, Any?>? = null, onFinish: (() -> Unit)? = null)

    abstract fun shutdown()
}
