package com.ixmero.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The parenting schedule is stored for day ranges cut at local midnight: after a time-zone change
 * the next update reloads it (FirstUpdateHelper reads isScheduleReloadNeeded).
 */
class TimeZoneChangeBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var userInfo: PrefUserInfo

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
        AndroidInjection.inject(this, context)
        if (userInfo.getMyUuid().isNotEmpty()) userInfo.isScheduleReloadNeeded = true
    }
}
