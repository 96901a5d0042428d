/*
 * Opens LockActivity from the given context through an explicit intent that has no extras or
 * flags.
 */
package com.ixmero.circles

import android.content.Context
import android.content.Intent
import com.ixmero.circles.lock.LockActivity
import com.ixmero.circlesapi.navigation.LockStarter
import javax.inject.Inject

class LockStarterImpl @Inject constructor() : LockStarter {
    override fun start(activityContext: Context) {
        activityContext.startActivity(Intent(activityContext, LockActivity::class.java))
    }
}
