// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui), which no registry
// serves: only the members the edit-profile screen calls. The SDK is always ready and never asks to
// collect consent by itself; the banner shows nothing and answers as when the user accepts: a consent
// response with this device's controller id (made on the first consent, then kept, as the SDK keeps it).
package com.usercentrics.sdk

import android.content.Context

enum class UsercentricsLoggerLevel { NONE, ERROR, WARNING, DEBUG }

class UsercentricsOptions(
    val settingsId: String,
    val defaultLanguage: String,
    val loggerLevel: UsercentricsLoggerLevel = UsercentricsLoggerLevel.NONE,
)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean)

class UsercentricsError(message: String) : Throwable(message)

class UsercentricsConsentUserResponse(val controllerId: String)

class GeneralStyleSettings(vararg val values: Any?)

class BannerSettings(val generalStyleSettings: GeneralStyleSettings? = null)

class UsercentricsBanner(val context: Context, val settings: BannerSettings? = null) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) = callback(UsercentricsConsentUserResponse(Usercentrics.controllerId))
}

object Usercentrics {
    private var options: UsercentricsOptions? = null
    internal val controllerId by lazy { java.util.UUID.randomUUID().toString() }

    fun initialize(context: Context, options: UsercentricsOptions) {
        this.options = options
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        if (options == null) onFailure(UsercentricsError("Usercentrics is not initialized")) else onSuccess(UsercentricsReadyStatus(false))
    }
}
