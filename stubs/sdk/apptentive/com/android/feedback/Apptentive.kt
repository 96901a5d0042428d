// Stand-in for the Apptentive SDK (com.apptentive:apptentive-kit-android, not served): only the members the app calls.
// There is no Apptentive service here: nothing is registered remotely and no survey is shown; an engaged event
// completes at once as "no interaction".
package apptentive.com.android.feedback

import android.app.Activity
import android.app.Application

class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String)

interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}

/** How an engaged event ended. */
sealed class EngagementResult {
    /** An interaction (survey, note, …) was shown. */
    data class InteractionShown(val interactionId: String) : EngagementResult()

    /** No interaction is targeted at the event. */
    data object InteractionNotShown : EngagementResult()

    data class Error(val message: String) : EngagementResult()
}

fun interface EngagementCallback {
    fun onComplete(result: EngagementResult)
}

object Apptentive {
    private var configuration: ApptentiveConfiguration? = null
    private var activityInfo: ApptentiveActivityInfo? = null

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(apptentiveActivityInfo: ApptentiveActivityInfo) {
        activityInfo = apptentiveActivityInfo
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfo = null
    }

    @JvmStatic
    fun engage(eventName: String, customData: Map<String, Any?>? = null, callback: EngagementCallback? = null) {
        val result = if (configuration == null) EngagementResult.Error("Apptentive is not registered")
        else EngagementResult.InteractionNotShown
        callback?.onComplete(result)
    }
}
