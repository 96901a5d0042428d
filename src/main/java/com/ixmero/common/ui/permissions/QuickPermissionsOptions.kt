package com.ixmero.common.ui.permissions

/**
 * How a permission request behaves: whether [rationaleMessage] is shown first when Android advises
 * it, and what happens when the user turns the rationale down or has denied for good.
 */
class QuickPermissionsOptions(
    val showRationale: Boolean = false,
    val rationaleMessage: String = "",
    val onRationaleDenied: (() -> Unit)? = null,
    val onPermanentlyDenied: (() -> Unit)? = null,
)
