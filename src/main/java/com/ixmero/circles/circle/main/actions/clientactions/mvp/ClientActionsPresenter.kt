/*
 * Loads a contact's account, then follows its payout profile and sends a ClientActionsViewData to
 * the view for each change. Each attachView restarts loadData and cancels the previous job, so
 * only one collection runs at a time. If the contact or its account uuid is missing, it renders
 * one disconnected state. Otherwise every payout emission recomputes the connection and
 * verification state and rebuilds selectedProfile, which the fragment reads when it opens call
 * permissions.
 */
package com.ixmero.circles.circle.main.actions.clientactions.mvp

import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsViewData
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class ClientActionsPresenter @Inject constructor(
    private val params: ClientActionsParams,
    private val contactProvider: ContactProvider,
    private val ipayouInteractor: IpayouInteractor,
    private val memberProfileProvider: FamilyMemberProfileProvider
) : BasePresenter<ClientActionsView>() {

    var selectedProfile: FamilyMemberProfile? = null

    private var loadJob: Job? = null

    override fun attachView(view: ClientActionsView?) {
        super.attachView(view)
        loadData()
    }

    private fun loadData() {
        loadJob?.cancel()
        loadJob = presenterScope.launch {
            val account = contactProvider.getContactByUuid(params.contactUuid)
            val accountUuid = account?.contactAccountUuid
            // Becomes hasAccount in the view data, which sets whether the permissions widget is
            // visible; it is false whenever the contact is not found.
            val contactAccountUuidNotEmpty = account != null && !account.isContactAccountUuidEmpty()
            // This early exit renders no connection and no verified state, and passes on whatever
            // selectedProfile already holds from an earlier load.
            if (account == null || accountUuid == null) {
                viewState.render(
                    ClientActionsViewData(
                        false,
                        null,
                        contactAccountUuidNotEmpty,
                        selectedProfile
                    )
                )
                return@launch
            }

            val isConnectedFlow = ipayouInteractor.getIpayouProfileByAccountUuidFlow(accountUuid)
            // The suspending stateIn waits for the first value. This collect keeps re-rendering on
            // every emission until this load is replaced or presenterScope is cancelled.
            isConnectedFlow.stateIn(this).collect { ipayouProfile ->
                val isConnected = ipayouProfile != null && !ipayouProfile.isDisconnected
                val verifiedState = ipayouProfile?.let {
                    IpayouStatusVerificationWidget.VerifiedState.fromProfile(it)
                }

                // Takes only the first value of the stored-profile flow and its first entry, so
                // later changes to the stored profile are picked up only on the next payout
                // emission.
                val cachedProfile = memberProfileProvider.observeByOtherSide(accountUuid).first().firstOrNull()

                // Reuse the stored profile with the contact's current data, otherwise build a new one
                selectedProfile = cachedProfile?.copy(
                    avatar = account.avatar,
                    name = account.name
                ) ?: FamilyMemberProfile.create(
                    accountUuid,
                    account.name,
                    account.avatar
                )

                viewState.render(
                    ClientActionsViewData(
                        isConnected,
                        verifiedState,
                        contactAccountUuidNotEmpty,
                        selectedProfile
                    )
                )
            }
        }
    }
}
