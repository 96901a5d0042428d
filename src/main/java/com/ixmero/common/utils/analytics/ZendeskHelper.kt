/*
 * The helper only keeps its injected context, parent provider and preferences; the help-center
 * launcher lives in the companion and needs no instance.
 */
package com.ixmero.common.utils.analytics

import android.app.Activity
import android.content.Context
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import zendesk.support.guide.HelpCenterActivity

/** Zendesk support for the signed-in parent. */
class ZendeskHelper @Inject constructor(
    private val context: Context,
    private val parentProvider: ParentProvider,
    private val prefUserInfo: PrefUserInfo,
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout
) {
    companion object {
        fun showHelpCenter(activity: Activity) {
            // Opens the Help Center screen over the given activity, using the builder's defaults.
            HelpCenterActivity.builder().show(activity)
        }
    }
}
