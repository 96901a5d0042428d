/*
 * Tests IpayouStateRendererImpl by rendering each state in a real Robolectric activity and
 * clicking the dialog's positive button. Every navigation call on both fakes returns a
 * FragmentScreen keyed by a short name, and a few also record their params. Two Cicerone routers
 * are wired to navigators that only record commands: the renderer holds the main router from its
 * constructor and gets the tab router on each renderState call. Assertions compare the keys of the
 * recorded commands, read back through key(), after idling the main looper.
 */
package com.ixmero.ipayou.usecase

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.ipayou.R
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.ipayouapi.usecase.IpayouState
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.ixmero.navigation.router.MainRouter
import com.ixmero.navigation.router.TransitionRouter
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The "select and pay" gate: which dialog each iPayou state shows and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class IpayouStateRendererImplTest {

    /**
     * Params passed to openSendPayment and openRequestSelectAndPay, kept so tests can check which
     * request uuids reached each screen.
     */
    private val sentPayments = mutableListOf<SendPaymentParams>()
    private val selections = mutableListOf<RequestSelectAndPayParams>()

    private val ipayouNavigate = object : IpayouNavigate {
        // The wallet tab's root screen is keyed "ipayou-root"; the set-up and wallet buttons
        // produce commands with this key.
        override fun openTabRoot() = TabRootScreen.create(NavigationTab.IPAYOU, "ipayou-root") { Fragment() }
        override fun openHome(): Screen = screen("home")
        override fun openAccounts(): Screen = screen("accounts")
        override fun openHistory(): Screen = screen("history")
        override fun openPaymentMethods(): Screen = screen("methods")
        override fun openSettings(): Screen = screen("settings")
        override fun openOneTimePassword(params: OneTimePasswordParams): Screen = screen("otp")
        override fun openFundingSourcePicker(params: FundingSourcePickerParams): Screen = screen("picker")
        override fun openUploadDocuments(params: UploadDocumentsParams): Screen = screen("documents")
        override fun openProfile(): Screen = screen("profile")
        override fun openVerification(): Screen = screen("verification")
        override fun openSendMoney(params: SendMoneyParams): Screen = screen("send-money")
        override fun openTransferFunds(params: TransferFundsParams): Screen = screen("transfer")
        override fun openSendPayment(params: SendPaymentParams): Screen = screen("send-payment").also { sentPayments += params }
        override fun openTransactionDetails(params: TransactionDetailsParams): Screen = screen("transaction")
        override fun openSuccess(params: IpayouSuccessParam): Screen = screen("success")
    }

    private val requestNavigate = object : RequestNavigate {
        override fun createRequestScreen(params: RequestCreateParams): Screen = screen("create-request")
        override fun requestDetailsScreen(params: RequestDetailsParams): Screen = screen("request")
        override fun openRequestSelectAndPay(params: RequestSelectAndPayParams): Screen =
            screen("select-and-pay").also { selections += params }
        override fun requestResubmitScreen(requestUuid: String): Screen = screen("resubmit")
        override fun mergeSwapDaysScreen(requestUuid: String): Screen = screen("merge-swap-days")
        override fun stateRequestListScreen(params: com.ixmero.requestsapi.navigation.params.StateRequestListParams): Screen = screen("state-requests")
    }

    /**
     * Commands on mainRouter come from the renderer's own router and those on tabRouter from the
     * router passed into renderState; they are recorded in separate lists.
     */
    private val mainRouter = MainRouter()
    private val tabRouter = TransitionRouter()
    private val mainCommands = record(mainRouter)
    private val tabCommands = record(tabRouter)
    private val renderer = IpayouStateRendererImpl(ipayouNavigate, requestNavigate, mainRouter)
    /**
     * The AppCompat theme is applied so AppCompat alert dialogs can be built on this activity.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }

    /**
     * Runs pending main-looper tasks so work posted after a button click reaches the routers
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(key: String) = FragmentScreen(key) { Fragment() }

    /**
     * Binds a navigator that only appends each applied command, so router calls are recorded
     * instead of changing fragments.
     */
    private fun record(router: com.github.terrakok.cicerone.Router): MutableList<Command> {
        val commands = mutableListOf<Command>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(applied: Array<out Command>) { commands += applied }
        })
        return commands
    }

    /**
     * Returns the latest dialog Robolectric saw, or null when it is not an AlertDialog.
     */
    private fun render(state: IpayouState, uuids: List<String?> = emptyList(), verification: Screen? = null): AlertDialog? {
        renderer.renderState(activity, StateRendererModel(state, uuids, verification), tabRouter)
        return ShadowDialog.getLatestDialog() as? AlertDialog
    }

    private fun AlertDialog.message() = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    /**
     * Reduces a command to the key of its target screen; a BackTo with no screen gives null, and
     * other command types fall back to toString().
     */
    private fun Command.key() = when (this) {
        is Forward -> screen.screenKey
        is Replace -> screen.screenKey
        is BackTo -> screen?.screenKey
        else -> toString()
    }

    @Test
    fun `without an account the set-up button opens the wallet tab, or its root when the tab is already shown`() {
        // With no wallet account the dialog shows need_account, and its button leads to two
        // main-router commands, both with the "ipayou-root" key.
        val dialog = render(IpayouState.DISCONNECTED)!!
        assertEquals(activity.getString(R.string.need_account), dialog.message())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("ipayou-root", "ipayou-root"), mainCommands.map { it.key() })

        // Once the wallet tab is selected, the same kind of button adds no main-router command and
        // sends one BackTo with no screen on the tab router, returning that tab to its root.
        mainRouter.selectedTab = NavigationTab.IPAYOU
        render(IpayouState.NEED_FUNDING_SOURCE)!!.also {
            assertEquals(activity.getString(R.string.need_altpay_funding_source), it.message())
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(2, mainCommands.size)
        assertTrue(tabCommands.single() is BackTo && (tabCommands.single() as BackTo).screen == null)
    }

    @Test
    fun `a disconnected other party sends the user to the wallet, an unverified one only closes`() {
        // For an unverified recipient the button only closes the dialog: neither router receives a
        // command.
        render(IpayouState.OTHER_PARTY_NOT_VERIFIED)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(mainCommands.isEmpty() && tabCommands.isEmpty())

        render(IpayouState.OTHER_PARTY_IS_DISCONNECTED)!!.also {
            assertEquals(activity.getString(R.string.other_party_is_disconnected), it.message())
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // A disconnected recipient sends one command to the tab router as well as the two
        // "ipayou-root" commands to the main router.
        assertEquals(1, tabCommands.size)
        assertEquals(listOf("ipayou-root", "ipayou-root"), mainCommands.map { it.key() })
    }

    @Test
    fun `verification dialog opens the verification screen it was given`() {
        // The screen passed in the model as verification is the only one the button opens.
        render(IpayouState.MY_NOT_VERIFIED, verification = screen("kba"))!!.also {
            assertEquals(activity.getString(R.string.verification_needed), it.message())
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("kba"), mainCommands.map { it.key() })
    }

    @Test
    fun `can pay opens send payment with the requests, select and pay needs requests`() {
        // Clears earlier dialogs so a null latest dialog proves CAN_PAY shows none.
        ShadowDialog.reset()
        // The null among the request uuids is dropped before send payment opens, leaving r1 and
        // r2.
        renderer.renderState(activity, StateRendererModel(IpayouState.CAN_PAY, listOf("r1", null, "r2"), null), tabRouter)
        idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(listOf("send-payment"), mainCommands.map { it.key() })
        assertEquals(listOf("r1", "r2"), sentPayments.single().approvedRequestUuids)

        // With no requests select and pay opens nothing, so selections ends up with only the next
        // call's params.
        renderer.selectAndPay(emptyList(), emptyList())
        renderer.selectAndPay(listOf("r1", "r2"), listOf("r2"))
        idle()
        assertEquals(listOf(RequestSelectAndPayParams(listOf("r1", "r2"), listOf("r2"))), selections)
        assertEquals("select-and-pay", mainCommands.last().key())
    }
}
