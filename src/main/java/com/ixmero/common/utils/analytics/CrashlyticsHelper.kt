package com.ixmero.common.utils.analytics

import android.content.Context
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/** Crash reporting tagged with the signed-in user; the start screen holds one. */
class CrashlyticsHelper @Inject constructor(
    private val prefUserInfo: PrefUserInfo,
    private val context: Context
)
