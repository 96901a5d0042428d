package com.ixmero.common.ui.dialog

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.common.R
import com.ixmero.common.ui.CommonActivity
import com.ixmero.common.utils.extensions.AlertBuilder
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.navigation.router.MainRouter
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Alerts that outlive the screen that asks for them: they are shown in the activity, one dialog
 * after the other, so a screen may close right after handing them over.
 */
class AlertDialogs @Inject constructor(
    private val prefUserInfo: PrefUserInfo,
    private val relativeProvider: RelativeProvider,
    private val relationProvider: RelationProvider,
    private val contactProvider: ContactProvider,
    private val mainRouter: MainRouter,
    private val circlesNavigate: CirclesNavigate,
    private val navigationHandler: NavigationHandler
) {

    /** The alerts in order; [cancelable] lets back or a tap outside close each one. */
    fun show(activity: Activity, alerts: List<AlertItem>, cancelable: Boolean = false) =
        showInOrder(activity, alerts.map { it.title to it.message }, cancelable) {}

    /**
     * What the server told the other people of a connection change, each titled with the name
     * this user knows that person by (relative first, then contact). With [openCircle] the
     * circle tab opens once the last one is closed.
     */
    fun showNotifications(
        activity: CommonActivity,
        notifications: List<ConnectNotification>,
        openCircle: Boolean = false
    ) {
        activity.lifecycleScope.launch {
            val alerts = notifications.filter { !it.text.isNullOrBlank() }
                .map { nameOf(it.accountUuid) to it.text.orEmpty() }
            showInOrder(activity, alerts, true) {
                if (openCircle) mainRouter.openTab(circlesNavigate.mainScreen())
            }
        }
    }

    /** The user has no access to the account's data (export, reports). */
    fun showNoAccessDialog(activity: Activity?) {
        activity ?: return
        AlertBuilder(activity)
            .setTitle(activity.getString(R.string.no_access_title))
            .setMessage(activity.getString(R.string.no_access_message))
            .okButton {}
            .show()
    }

    private suspend fun nameOf(accountUuid: String?): String? {
        accountUuid ?: return null
        val familyUuid = prefUserInfo.currentFamilyUuid
        val relative = relativeProvider.getAll().firstOrNull {
            it.relativeAccountUuid == accountUuid && (familyUuid.isEmpty() || it.familyUuid == familyUuid)
        } ?: relativeProvider.getAll().firstOrNull { it.relativeAccountUuid == accountUuid }
        return relative?.name
            ?: contactProvider.getAllContacts().firstOrNull { it.contactAccountUuid == accountUuid }?.name
    }

    private fun showInOrder(
        activity: Activity,
        alerts: List<Pair<String?, String>>,
        cancelable: Boolean,
        onLast: () -> Unit
    ) {
        val alert = alerts.firstOrNull() ?: return onLast()
        if (activity.isFinishing) return
        AlertBuilder(activity)
            .setTitle(alert.first)
            .setMessage(alert.second)
            .setCancelable(cancelable)
            .okButton {}
            .setOnDismissListener { showInOrder(activity, alerts.drop(1), cancelable, onLast) }
            .show()
    }
}
