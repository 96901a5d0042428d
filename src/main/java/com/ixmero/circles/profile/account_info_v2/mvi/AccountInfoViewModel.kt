/*
 * Keeps the account-info screen state in stateFlow and turns the screen's intents into view
 * events. A coroutine started at construction watches the signed-in user's parent record and
 * rebuilds the whole contact info from the account and parent stores on each emission. The contact
 * info carries a listener that feeds taps back in as ContactInfoAction intents, and handleIntent
 * maps each action to one navigation event.
 */
package com.ixmero.circles.profile.account_info_v2.mvi

import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel.AccountInfoScreenState
import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel.ViewEvents
import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel.ViewModelIntent
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData.Action
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.format
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The signed-in user's contact details (phone, email, backup email with their verified marks, place, since when) and search visibility. */
class AccountInfoViewModel @Inject constructor(
    private val accountProvider: Lazy<AccountProvider>,
    private val parentProvider: Lazy<ParentProvider>,
) : BaseViewModel<ViewModelIntent, ViewEvents>(), IAccountInfoViewModel {

    /**
     * Holds the default state until the first load completes.
     */
    val stateFlow = MutableStateFlow(AccountInfoScreenState())

    init {
        // Any emission triggers load, whatever its value, and load reads both stores again. The
        // uuid used for watching is read once, here.
        launch { parentProvider.get().observeByUuid(PrefUserInfo.accountUuid).collect { load() } }
    }

    private suspend fun load() {
        val accountUuid = PrefUserInfo.accountUuid
        val account = accountProvider.get().findAccountByUuid(accountUuid)
        // Takes the first parent whose own uuid or accountUuid matches. With no match, every
        // parent-derived field stays null.
        val parent = parentProvider.get().getAll().firstOrNull { it.uuid == accountUuid || it.accountUuid == accountUuid }
        // Joins city, a "state zip" part and country with commas, dropping blank parts. Austin,
        // TX, 78701 and US give "Austin, TX 78701, US", and a country alone gives just the
        // country.
        val place = listOfNotNull(parent?.city, listOfNotNull(parent?.state, parent?.zipCode).joinToString(" ").ifBlank { null }, parent?.country)
            .filter { it.isNotBlank() }.joinToString(", ")
        // An empty phone or backup email becomes null, so the screen offers Add, and a null
        // verified flag counts as not verified. The creation time prefers the account's over the
        // parent's and shows as abbreviated month, day and year.
        val contactInfo = ContactInfoData(
            phone = parent?.phoneNumber?.ifEmpty { null }?.let { it to (parent.verifiedPhoneNumber == true) },
            email = parent?.email,
            backupEmail = parent?.backupEmail?.ifEmpty { null }?.let { it to (parent.verifiedBackupEmail == true) },
            location = place.ifBlank { null },
            accountCreatedAt = (account?.createdAt ?: parent?.createdAt)?.toZonedDateTime()?.format("MMM d, yyyy"),
            onActionClickListener = { sendIntent(ViewModelIntent.ContactInfoAction(it)) },
        )
        // update merges into the current state and keeps its other fields. A missing parent makes
        // visibleInSearch false.
        stateFlow.update { it.copy(contactInfo = contactInfo, visibleInSearch = parent?.searchable == true) }
    }

    override suspend fun handleIntent(intent: ViewModelIntent) {
        // Read when the intent is handled, so the values come from the last completed load.
        val info = stateFlow.value.contactInfo
        when (intent) {
            ViewModelIntent.Exit -> dispatchViewEvent { onCloseClick() }
            is ViewModelIntent.ContactInfoAction -> when (intent.action) {
                Action.CHANGE_EMAIL -> dispatchViewEvent { onChangeEmailClick(info?.email.orEmpty()) }
                // Add and change phone share one event, which passes the current number or an
                // empty string.
                Action.CHANGE_PHONE, Action.ADD_PHONE -> dispatchViewEvent { onChangePhoneClick(info?.phone?.first.orEmpty()) }
                Action.VERIFY_PHONE -> dispatchViewEvent { showPhoneVerification(info?.phone?.first.orEmpty()) }
                Action.VERIFY_BACKUP_EMAIL -> dispatchViewEvent { showEmailVerification(info?.backupEmail?.first.orEmpty(), true) }
                // The empty chain token here becomes null in the fragment.
                Action.ADD_BACKUP_EMAIL -> dispatchViewEvent { openSendCodeScreen("", SendCodeRequest.Type.BACKUP_EMAIL, ChangeEmailParams.Mode.BACKUP_CREATING) }
                Action.CHANGE_BACKUP_EMAIL -> dispatchViewEvent { openSendCodeScreen("", SendCodeRequest.Type.BACKUP_EMAIL, ChangeEmailParams.Mode.BACKUP_UPDATING) }
                // no row of the screen gives this action
                Action.BACKUP_EMAIL_INFO -> Unit
            }
        }
    }
}
