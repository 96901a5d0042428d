package com.ixmero.common.ui.dialog

/** One alert of a list that [AlertDialogs.show] shows one dialog after the other. */
data class AlertItem(
    val title: String?,
    val message: String
)
