package com.ixmero.common.appupdate.dialog

/** Told by [AppUpdateDialogFragment] whether the user went to update (true) or dismissed it. */
interface AppUpdateListener {
    fun onUpdateDialogResult(accepted: Boolean)
}
