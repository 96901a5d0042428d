package com.ixmero.circlesapi.navigation

import android.content.Context

/** Opens the app lock: the PIN to unlock the app, or to set one while none is kept. */
interface LockStarter {
    fun start(activityContext: Context)
}
