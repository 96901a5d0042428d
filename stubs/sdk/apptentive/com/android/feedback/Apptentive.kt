// Stand-in for the Apptentive Kit Android SDK (apptentive.com.android.feedback), which no registry
// serves: only the members ApptentiveAdapterImpl calls. Nothing is sent anywhere; every engaged
// event completes at once with EngagementResult.Failure (no interaction shown).
package apptentive.com.android.feedback

import android.app.Activity
import android.app.Application

class ApptentiveConfiguration(val apptentiveKey: String, val apptentiveSignature: String)

fun interface ApptentiveActivityInfo {
    fun getApptentiveActivityInfo(): Activity?
}

sealed class EngagementResult {
    data class Success(val interactionId: String) : EngagementResult()
    data class Failure(val description: String) : EngagementResult()
}

fun interface EngagementCallback {
    fun onComplete(result: EngagementResult)
}

object Apptentive {
    private var activityInfo: ApptentiveActivityInfo? = null

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration) = Unit

    @JvmStatic
    fun registerApptentiveActivityInfoCallback(info: ApptentiveActivityInfo) {
        activityInfo = info
    }

    @JvmStatic
    fun unregisterApptentiveActivityInfoCallback() {
        activityInfo = null
    }

    @JvmStatic
    fun engage(event: String, customData: Map<String, Any?>? = null, callback: EngagementCallback? = null) {
        callback?.onComplete(EngagementResult.Failure("no interaction for $event"))
    }
}
