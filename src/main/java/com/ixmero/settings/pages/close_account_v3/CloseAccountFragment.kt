/*
 * Hosts the account-closing flow as a Compose fragment: CloseAccountScreen is drawn from the view
 * model's state, and taps, back presses and each resume are sent back as intents. The fragment
 * also implements CloseAccountViewEvents, turning each event into a dialog, a picker, the Google
 * Play subscription page or the two-factor screen. That screen carries the delete request, and
 * once it reports success the deleted-account dialog leads to logout.
 */
package com.ixmero.settings.pages.close_account_v3

import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.ixmero.common.R
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.compose.ButtonType
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.extensions.openGooglePlaySubscription
import com.ixmero.common.utils.extensions.showConfirmationDialog
import com.ixmero.common.utils.extensions.showInfoDialog
import com.ixmero.common.utils.extensions.showTwoButtonsDialog
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.responses.graphql.SubscriptionStore
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.utils.PickerModel
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.navigation.PopUpFragment
import com.ixmero.settings.pages.close_account_v3.mvi.CloseAccountViewModel
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel
import javax.inject.Inject

class CloseAccountFragment :
    BaseComposeFragment<ICloseAccountViewModel.CloseAccountVMIntent, ICloseAccountViewModel.CloseAccountViewEvents, ICloseAccountViewModel>(),
    ICloseAccountViewModel.CloseAccountViewEvents, PopUpFragment {

    companion object {
        fun create() = CloseAccountFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginNavigate: LoginNavigate

    /**
     * Created on first read, so viewModelFactory must already be injected by then; the instance
     * belongs to this fragment's ViewModelStore.
     */
    override val viewModel: CloseAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CloseAccountViewModel::class.java)
    }

    @Composable
    override fun Content() {
        // Every new state emission recomposes the screen and the loader below.
        val state by viewModel.state.collectAsState()

        CloseAccountScreen(
            state = state,
            onIntent = viewModel::sendIntent
        )

        // System back never pops the fragment directly; it becomes OnBackClick, and the view model
        // chooses what follows.
        BackHandler {
            viewModel.sendIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnBackClick)
        }

        if (state.isFullScreenLoading) {
            AppProgressIndicator()
        }

    }
    /**
     * Fires on every resume, including a return from the Play Store or the two-factor screen, so
     * the view model can reload.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnResume)
    }

    /**
     * If the host activity is not a Logout, nothing happens.
     */
    private fun logout() {
        (activity as? Logout)?.logout(isAuthError = false)
    }

    /**
     * The left button exits; the right one opens the store dialog 250 ms later on the main thread
     * rather than inside the button callback.
     */
    override fun manageGooglePlaySubscriptions(productId: String, store: SubscriptionStore) {
        showTwoButtonsDialog(
            title = getString(com.ixmero.settings.R.string.d),
            body = getString(com.ixmero.settings.R.string.g),
            leftButton = Pair(
                getString(com.ixmero.settings.R.string.f),
                ::exit
            ),
            rightButton = Pair(
                getString(com.ixmero.settings.R.string.e),
                {
                    Handler(Looper.getMainLooper()).postDelayed(
                        { showStoreSubscriptionDialog(productId, store) },
                        250
                    )
                }
            ),
            orientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL
        )
    }

    override fun showStoreSubscriptionDialog(
        productId: String,
        store: SubscriptionStore,
    ) {
        // Text put into the store dialog body: APPLE uses u4, MAXIO and STRIPE use v4, and any
        // other store gets an empty string.
        val moreText: String = when (store) {
            SubscriptionStore.APPLE -> getString(R.string.u4)
            SubscriptionStore.MAXIO, SubscriptionStore.STRIPE -> getString(R.string.v4)
            else -> ""
        }
        // GOOGLE skips the dialog and opens the Play subscription page for productId, so its empty
        // moreText is never used.
        if (store == SubscriptionStore.GOOGLE) {
            requireContext().openGooglePlaySubscription(
                productId
            )
            return
        }
        showInfoDialog(
            title = getString(R.string.C4),
            body = getString(R.string.B4, moreText),
            buttonType = ButtonType.PRIMARY
        )
    }

    override fun showVerifyPhoneToDeleteAccount(phone: String, request: DeleteAccountRequest) {
        // The delete request goes to the two-factor screen; when that screen reports the operation
        // done, the deleted-account dialog is shown here.
        val params = TfaParams(
            value = phone,
            mode = TfaParams.Mode.DELETE_ACCOUNT,
            deleteAccountRequest = request,
            onOperationExecuted = { _, _ -> showYourAccountHasBeenDeletedDialog()}
        )
        // With no router, nothing is opened.
        router?.navigateTo(loginNavigate.tfaScreen(params))
    }

    override fun showYourAccountHasBeenDeletedDialog() {
        // Logout runs only from the primary button, after the user acknowledges the deletion.
        showInfoDialog(
            title = getString(com.ixmero.settings.R.string.a),
            body = getString(com.ixmero.settings.R.string.d0),
            onPrimaryButtonClicked = { logout() }
        )
    }

    override fun showCourtOrderedPicker(selected: Boolean?) {
        val courtOrderedPickerOptionYes =
            getString(com.ixmero.settings.R.string.a0)
        val courtOrderedPickerOptionNo = getString(com.ixmero.settings.R.string.u)


        // A null selected leaves both options unmarked; true marks Yes and false marks No.
        val data = listOf(
            PickerModel(
                title = courtOrderedPickerOptionYes,
                isSelected = selected == true
            ),
            PickerModel(
                title = courtOrderedPickerOptionNo,
                isSelected = selected == false
            ),
        )

        PickerDialogBottomSheet.create(
            list = data,
            title = viewModel.state.value.courtOrderedTitle,
            ret = { selected ->
                val selectedItems = selected.firstOrNull { it.isSelected }?.title ?: selected.firstOrNull()?.title
                viewModel.sendIntent(
                    ICloseAccountViewModel.CloseAccountVMIntent.OnStep1CourtOrderedSelected(
                        selectedItems == courtOrderedPickerOptionYes
                    )
                )
            }
        ).showOnce(childFragmentManager)
    }

    override fun showExitConfirmationDialog() {
        // Confirming calls exit; cancelling just closes the dialog.
        showConfirmationDialog(
            titleRes = R.string.t1,
            onExit = Pair(
                getString(com.ixmero.settings.R.string.b0),
                ::exit
            ),
            onCancel = Pair(
                getString(com.ixmero.settings.R.string.u),
                {}
            ),
            buttonsOrientation = TwoButtonsBottomSheet.ButtonsOrientation.HORIZONTAL
        )
    }


}
