package com.ixmero.mainapi.usecase

/** The consent settings to open Usercentrics with; consent is a must while no controller id is kept. */
data class UsercentricsSettingsData(
    val settingsId: String?,
    val isMustConsent: Boolean,
)
