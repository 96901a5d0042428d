/*
 * Tests IpayouInteractorImpl.getIpayouProfileState and getRequestWarningMessage against in-memory
 * maps of accounts and profiles instead of a database. Providers are anonymous objects that
 * delegate to reflection proxies, which throw on every member except the few the interactor
 * reaches here. Each test changes the maps and the user's country step by step and checks the
 * resulting state, which shows the order the interactor applies its checks in. The user is always
 * "me", set in preferences at construction; the recipient defaults to "other", and passing null
 * leaves out the other-party checks.
 */
package com.ixmero.ipayou.usecase

import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouProfile.Status
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.ipayou.R
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayouapi.usecase.IpayouState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The pay gate's state: which of the user's and the other party's iPayou facts decides it, in the interactor's order. */
@RunWith(RobolectricTestRunner::class)
class IpayouInteractorImplTest {

    private val me = "me"
    private val other = "other"
    /**
     * Profiles are keyed by profile uuid and accounts by account uuid; profile() links the two.
     */
    private val profiles = mutableMapOf<String, IpayouProfile>()
    private val accounts = mutableMapOf<String, Account>()
    /**
     * Read by parentProvider on every lookup, so changing it between calls changes the user's
     * country for the next state.
     */
    private var myCountry = "US"
    /**
     * One source that is not deleted, so a fully verified user can pay until the test marks it
     * deleted.
     */
    private val fundingSources = mutableListOf(IpayouFundingSource("fs-1"))

    init {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        // The interactor takes the user's account uuid from PrefUserInfo, so it is set before any
        // state is asked for.
        PrefUserInfo.accountUuid = me
    }

    /** Members the interactor does not reach here throw. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    private val profileProvider = object : IpayouProfileProvider by unused() {
        // The user's own profile is found through their account's ipayouProfileUuid; with no
        // account for "me" it is null.
        override suspend fun getAll(): IpayouProfile? = accounts[me]?.ipayouProfileUuid?.let(profiles::get)
        override suspend fun findByUuid(uuid: String): IpayouProfile? = profiles[uuid]
    }
    private val accountProvider = object : AccountProvider by unused() {
        override suspend fun findAccountByUuid(uuid: String): Account? = accounts[uuid]
    }
    private val parentProvider = object : ParentProvider by unused() {
        // Only "me" has a parent record, and its country comes from myCountry.
        override suspend fun findByUuid(uuid: String): Parent? = if (uuid == me) Parent(me, country = myCountry) else null
    }
    private val fundingSourceProvider = object : IpayouFundingSourceProvider by unused() {
        override suspend fun getAll(): List<IpayouFundingSource> = fundingSources
    }

    /**
     * ApiIpayouService and IpayouSettingsProvider are throwing proxies, so these states are
     * decided from local data alone.
     */
    private val interactor = IpayouInteractorImpl(
        profileProvider, unused<ApiIpayouService>(), fundingSourceProvider, CountryProvider(), parentProvider,
        PrefUserInfo, ResourceUtilsImpl(ApplicationProvider.getApplicationContext()), IpayouNavigateImpl(),
        accountProvider, unused<IpayouSettingsProvider>()
    )

    /**
     * Replaces both the account and the profile for that account, linked by the uuid "p-" plus the
     * account name.
     */
    private fun profile(account: String, status: Status?, pending: Boolean? = null) {
        accounts[account] = Account(account, ipayouProfileUuid = "p-$account")
        profiles["p-$account"] = IpayouProfile("p-$account", status = status, pendingVerification = pending)
    }

    /**
     * Defaults the recipient to "other"; state(null) asks about the user alone.
     */
    private fun state(recipient: String? = other) = runBlocking { interactor.getIpayouProfileState(recipient) }

    @Test
    fun `the user's own account decides first, in order`() {
        // The country check comes before any account lookup: with "CA" the result is
        // NOT_AVAILABLE_IN_COUNTRY although no profile exists yet.
        myCountry = "CA"
        assertEquals(IpayouState.NOT_AVAILABLE_IN_COUNTRY, state())
        myCountry = "US"
        assertEquals(IpayouState.DISCONNECTED, state())
        profile(me, Status.VERIFIED, pending = true)
        // pendingVerification outranks a VERIFIED status, and it is reported even though "other"
        // has no account yet.
        assertEquals(IpayouState.ACCOUNT_PENDING_VERIFICATION, state())
        profile(me, Status.SUSPENDED)
        // From here the recipient is null, so only the user's own status decides.
        assertEquals(IpayouState.SUSPENDED, state(null))
        profile(me, Status.DEACTIVATED)
        assertEquals(IpayouState.DEACTIVATED, state(null))
        profile(me, Status.UNVERIFIED)
        assertEquals(IpayouState.MY_NOT_VERIFIED, state(null))
        profile(me, Status.RETRY)
        assertEquals(IpayouState.ACCOUNT_CONTINUE_VERIFICATION, state(null))
        profile(me, Status.VERIFIED)
        assertEquals(IpayouState.CAN_PAY, state(null))
        // A deleted funding source does not count, so a verified user with only that source gets
        // NEED_FUNDING_SOURCE.
        fundingSources[0] = IpayouFundingSource("fs-1", deleted = true)
        assertEquals(IpayouState.NEED_FUNDING_SOURCE, state(null))
    }

    @Test
    fun `the other party's account is checked around the user's own`() {
        profile(me, Status.SUSPENDED)
        profile(other, Status.KBA)
        // a recipient who cannot receive outranks the user's own suspension
        assertEquals(IpayouState.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY, state())
        profile(me, Status.VERIFIED)
        // Removing the recipient's account yields OTHER_PARTY_IS_DISCONNECTED once the user is
        // verified.
        accounts.remove(other)
        assertEquals(IpayouState.OTHER_PARTY_IS_DISCONNECTED, state())
        profile(other, Status.UNVERIFIED)
        assertEquals(IpayouState.OTHER_PARTY_NOT_VERIFIED, state())
        profile(other, Status.VERIFIED)
        assertEquals(IpayouState.CAN_PAY, state())
    }

    @Test
    fun `a request warns only when neither party is verified`() = runBlocking {
        profile(me, Status.UNVERIFIED)
        profile(other, Status.UNVERIFIED)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // With both parties unverified, the warning is the string resource B0.
        assertEquals(context.getString(R.string.B0), interactor.getRequestWarningMessage(other))
        profile(other, Status.VERIFIED)
        // A verified recipient alone is enough for no warning, even though the user is still
        // unverified.
        assertNull(interactor.getRequestWarningMessage(other))
    }
}
