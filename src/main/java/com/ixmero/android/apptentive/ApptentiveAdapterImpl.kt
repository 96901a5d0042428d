/*
 * Singleton that connects the Apptentive SDK to the app's ApptentiveAdapter contract. initialize
 * reads the key and signature from string resources and registers the SDK only when the injected
 * context is an Application. registerActivity gives the SDK a callback that returns the passed
 * activity and keeps it in activityInfo until shutdown unregisters it and clears the field.
 * sendEvent forwards an event and optional custom data, then logs the engagement result before
 * running the caller's onFinish.
 */
package com.ixmero.android.apptentive

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import apptentive.com.android.feedback.ApptentiveConfiguration
import apptentive.com.android.feedback.EngagementCallback
import apptentive.com.android.feedback.EngagementResult
import com.ixmero.androidapp.R
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import javax.inject.Singleton
import timber.log.Timber
import javax.inject.Inject

@Singleton
class ApptentiveAdapterImpl @Inject constructor(val context: Context) : ApptentiveAdapter() {
    var activityInfo: ApptentiveActivityInfo? = null

    override fun initialize() {
        // Any exception here, such as a missing resource, is swallowed, so a failed setup leaves
        // the SDK unregistered without crashing.
        runCatching {
            val apptentiveKey: String = context.getString(R.string.apptentive_key)
            val apptentiveSignature: String = context.getString(R.string.apptentive_signature)
            val configuration = ApptentiveConfiguration(apptentiveKey, apptentiveSignature)

            (context as? Application)?.let {
                Apptentive.register(it, configuration)
            }
        }
    }

    override fun registerActivity(activity: AppCompatActivity) {
        Apptentive.registerApptentiveActivityInfoCallback(
            object : ApptentiveActivityInfo {
                override fun getApptentiveActivityInfo(): Activity = activity
            }.also { activityInfo = it }
        )
    }

    override fun sendEvent(event: String, customData: Map<String, Any?>?, onFinish: (() -> Unit)?) {
        // With a null onFinish this callback does nothing, but the result is still logged below.
        val apptentiveCallback = EngagementCallback { onFinish?.invoke() }

        Apptentive.engage(
            event,
            customData,
            EngagementCallback {
                // Logging runs first, so the result is recorded even if onFinish throws.
                logSurveyFinished(it)
                apptentiveCallback.onComplete(it)
            }
        )
    }

    override fun shutdown() {
        Apptentive.unregisterApptentiveActivityInfoCallback()
        activityInfo = null
    }

    fun logSurveyFinished(completed: EngagementResult) {
        Timber.d("Apptentive onSurveyFinished=$completed")
    }
}
