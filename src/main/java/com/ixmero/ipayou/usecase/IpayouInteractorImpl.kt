/*
 * Decides whether the current user can make an Ipayou payment, and supplies the profile,
 * funding-source and settings lookups that the payment flow uses. The user's own data is keyed by
 * prefUserInfo.accountUuid. A recipient is resolved in steps: account uuid, then that account's
 * ipayouProfileUuid, then the stored profile. getIpayouProfileState builds on the smaller checks
 * and returns the first state that matches, in a fixed priority order. The settings and
 * funding-source calls start an API request before they read or observe local data.
 */
package com.ixmero.ipayou.usecase

import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.awaitDeferred
import com.ixmero.data.utils.ioContext
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayou.R
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.ipayouapi.usecase.IpayouState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class IpayouInteractorImpl @Inject constructor(
    private val profileProvider: IpayouProfileProvider,
    private val apiService: ApiIpayouService,
    private val fundingSourceProvider: IpayouFundingSourceProvider,
    private val countryProvider: CountryProvider,
    private val parentProvider: ParentProvider,
    private val prefUserInfo: PrefUserInfo,
    private val resourceUtils: ResourceUtils,
    private val ipayouNavigate: IpayouNavigate,
    private val accountProvider: AccountProvider,
    private val settingsProvider: IpayouSettingsProvider
) : IpayouInteractor {

    /**
     * Stored settings win; awaitDeferred on the API request is used only when nothing is stored.
     */
    override suspend fun getIpayouSettings(): IpayouSettings? {
        val settings: IpayouSettings? = settingsProvider.getSettings()
        // The settings request is started even when stored settings exist.
        val settingsRequest = apiService.getIpayouSettings()
        return settings ?: awaitDeferred(
            settingsRequest
        )
    }

    /**
     * The when branches are checked in order and the first true one wins. For example, if both my
     * profile and the recipient's profile are suspended, the result is
     * OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY, not SUSPENDED. A null recipient skips every recipient
     * branch.
     */
    override suspend fun getIpayouProfileState(recipientAccountUuid: String?): IpayouState {
        return withContext(ioContext()) {
            val profile = profileProvider.getAll()
            // This is computed before the when, so the funding-source lookup runs even when an
            // earlier branch decides the state.
            val isHaveFundingSources = haveFundingSources()
            return@withContext when {
                !isUnitedStates() -> IpayouState.NOT_AVAILABLE_IN_COUNTRY
                // Every branch below this one can read profile without a null check, because a
                // null profile returns here first.
                profile == null || profile.isDisconnected -> IpayouState.DISCONNECTED
                isMyAccountPendingVerification() -> IpayouState.ACCOUNT_PENDING_VERIFICATION
                // A recipient with no profile makes this check false, so that case ends up at the
                // OTHER_PARTY_IS_DISCONNECTED branch further down.
                recipientAccountUuid != null &&
                    otherPartyIsCanNotReceiveMoney(recipientAccountUuid) ->
                    IpayouState.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY
                profile.isSuspended -> IpayouState.SUSPENDED
                profile.isDeactivated -> IpayouState.DEACTIVATED
                isHaveFundingSources.not() -> IpayouState.NEED_FUNDING_SOURCE
                recipientAccountUuid != null &&
                    otherPartyIsDisconnected(recipientAccountUuid) ->
                    IpayouState.OTHER_PARTY_IS_DISCONNECTED
                // Only this recipient branch also excludes a blank uuid.
                !recipientAccountUuid.isNullOrBlank() &&
                    isIpayouUnverifiedOnAccount(recipientAccountUuid) ->
                    IpayouState.OTHER_PARTY_NOT_VERIFIED
                isIpayouUnverifiedOnAccount(prefUserInfo.accountUuid) ->
                    IpayouState.MY_NOT_VERIFIED
                isMyAccountContinueVerification() -> IpayouState.ACCOUNT_CONTINUE_VERIFICATION
                else -> IpayouState.CAN_PAY
            }
        }
    }

    /**
     * The final let is not null-safe. A null uuid, an unknown account or a missing profile id all
     * pass null to observeByProfileId.
     */
    override suspend fun getIpayouProfileByAccountUuidFlow(accountUuid: String?) = accountUuid
        ?.let { accountProvider.findAccountByUuid(it) }?.ipayouProfileUuid.let(profileProvider::observeByProfileId)

    /**
     * The country comes from the parent record of the current account. If that record is missing,
     * null is passed to isUnitedStates.
     */
    override suspend fun isUnitedStates(): Boolean {
        val country = parentProvider.findByUuid(prefUserInfo.accountUuid)?.country
        return countryProvider.isUnitedStates(country)
    }

    /**
     * Starts the funding-source API call, then returns the locally observed list instead of the
     * call's result.
     */
    override suspend fun getFundingSources(): Flow<List<IpayouFundingSource>> {
        apiService.getFundingSources()
        val fundingSource = kotlin.run { fundingSourceProvider.observeAll() }
        return fundingSource
    }

    override suspend fun isMyAccountVerified(): Boolean =
        profileProvider.getAll()?.status == IpayouProfile.Status.VERIFIED

    /**
     * A warning string is returned only when neither party is verified.
     */
    override suspend fun getRequestWarningMessage(recipientAccountUuid: String?): String? {
        return if (!checkOnePartyVerified(recipientAccountUuid)) {
            resourceUtils.getString(R.string.B0)
        } else {
            null
        }
    }

    override suspend fun isMyAccountPendingVerification(): Boolean =
        profileProvider.getAll()?.pendingVerification ?: false

    /**
     * A null profile falls through to openVerification. DOCUMENT opens document upload, which is
     * editable unless pendingVerification is true (null counts as editable). KBA opens home.
     */
    override suspend fun getVerificationScreen() = profileProvider.getAll().let {
        when {
            it?.status == IpayouProfile.Status.DOCUMENT ->
                ipayouNavigate.openUploadDocuments(
                    UploadDocumentsParams(
                        editable = it.pendingVerification != true
                    )
                )
            it?.status == IpayouProfile.Status.KBA ->
                ipayouNavigate.openHome()
            else -> ipayouNavigate.openVerification()
        }
    }

    override suspend fun refreshFundingSources() = apiService.refreshFundingSources()

    /**
     * True when either the current user or the recipient is verified.
     */
    override suspend fun checkOnePartyVerified(recipientAccountUuid: String?) =
        isIpayouVerifiedOnAccount(prefUserInfo.accountUuid) || isIpayouVerifiedOnAccount(
            recipientAccountUuid
        )

    /**
     * Returns null if the uuid is null, the account is not found, or the account has no
     * ipayouProfileUuid.
     */
    override suspend fun getIpayouProfileByAccountUuid(accountUuid: String?): IpayouProfile? {
        return accountUuid?.let { accountProvider.findAccountByUuid(it) }?.ipayouProfileUuid?.let {
            profileProvider.findByUuid(it)
        }
    }

    /**
     * A source with deleted == null counts as present.
     */
    private suspend fun haveFundingSources() = fundingSourceProvider.getAll().any { it.deleted != true }

    /**
     * True when any of the retry, document or KBA flags is set; false when there is no profile.
     */
    override suspend fun isMyAccountContinueVerification(): Boolean {
        val profile = profileProvider.getAll() ?: return false
        return profile.run { isRetry || isDocument || isKba }
    }

    private suspend fun isIpayouUnverifiedOnAccount(recipientAccountUuid: String?): Boolean {
        return getIpayouProfileByAccountUuid(recipientAccountUuid)?.status == IpayouProfile.Status.UNVERIFIED
    }

    private suspend fun isIpayouVerifiedOnAccount(recipientAccountUuid: String?): Boolean {
        return getIpayouProfileByAccountUuid(recipientAccountUuid ?: "")?.isVerified == true
    }

    /**
     * A missing profile gives false here, so it is reported by otherPartyIsDisconnected instead.
     */
    override suspend fun otherPartyIsCanNotReceiveMoney(recipientAccountUuid: String?): Boolean {
        val profile = getIpayouProfileByAccountUuid(recipientAccountUuid) ?: return false
        return profile.run {
            isSuspended || isRetry || isDeactivated || isKba || isDocument
        }
    }

    /**
     * A recipient with no resolvable profile counts as disconnected.
     */
    override suspend fun otherPartyIsDisconnected(recipientAccountUuid: String?): Boolean =
        getIpayouProfileByAccountUuid(recipientAccountUuid).let { it == null || it.isDisconnected }
}
