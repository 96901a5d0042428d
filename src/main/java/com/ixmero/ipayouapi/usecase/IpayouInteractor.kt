/*
 * Declares suspend queries about the user's wallet and a recipient's wallet: settings, the
 * IpayouState for a recipient, profiles, funding sources, verification checks and the Screen to
 * open for verification. Every recipient or account parameter is nullable.
 */
package com.ixmero.ipayouapi.usecase

import com.github.terrakok.cicerone.Screen
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouSettings
import kotlinx.coroutines.flow.Flow

/** The iPayou (wallet) questions the screens ask: the user's and the other party's profile state. */
interface IpayouInteractor {
    suspend fun getIpayouSettings(): IpayouSettings?
    suspend fun getIpayouProfileState(recipientAccountUuid: String?): IpayouState
    /**
     * Emits a nullable profile as a Flow, while getIpayouProfileByAccountUuid returns a single
     * nullable value for the same kind of id.
     */
    suspend fun getIpayouProfileByAccountUuidFlow(accountUuid: String?): Flow<IpayouProfile?>
    suspend fun isUnitedStates(): Boolean
    /**
     * Gives funding sources as a Flow; refreshFundingSources instead suspends and returns one
     * list.
     */
    suspend fun getFundingSources(): Flow<List<IpayouFundingSource>>
    suspend fun isMyAccountVerified(): Boolean
    suspend fun getRequestWarningMessage(recipientAccountUuid: String?): String?
    suspend fun isMyAccountPendingVerification(): Boolean
    suspend fun getVerificationScreen(): Screen
    suspend fun refreshFundingSources(): List<IpayouFundingSource>
    suspend fun checkOnePartyVerified(recipientAccountUuid: String?): Boolean
    suspend fun getIpayouProfileByAccountUuid(accountUuid: String?): IpayouProfile?
    suspend fun isMyAccountContinueVerification(): Boolean
    suspend fun otherPartyIsCanNotReceiveMoney(recipientAccountUuid: String?): Boolean
    suspend fun otherPartyIsDisconnected(recipientAccountUuid: String?): Boolean
}
