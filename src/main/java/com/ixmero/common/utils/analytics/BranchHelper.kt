package com.ixmero.common.utils.analytics

import android.content.Context
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/** Branch deep-link attribution for the signed-in user; the start screen holds one. */
class BranchHelper @Inject constructor(
    private val context: Context,
    private val prefUserInfo: PrefUserInfo
)
