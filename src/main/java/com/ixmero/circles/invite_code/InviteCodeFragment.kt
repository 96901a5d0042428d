/*
 * Hosts a Compose invite-code screen: it renders the view model's state and sends user actions and
 * keyboard visibility changes to the view model as intents. The view model answers through the
 * ViewEvents methods implemented here. These show notification dialogs, bottom sheets and errors,
 * or open the join-to-circle screen. A family picked on the join-to-circle screen comes back as an
 * OnFamilySelected intent. A keyboard listener is registered in onViewCreated and released in
 * onDestroyView, so at most one listener exists per view.
 */
package com.ixmero.circles.invite_code

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel.InviteCodeScreenState
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel.ViewModelIntent
import com.ixmero.circles.invite_code.mvi.InviteCodeViewModel
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.CommonActivity
import com.ixmero.common.ui.bottomsheets.OkBottomSheet
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.dialog.AlertDialogs
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.navigation.SlideFragment
import dagger.Lazy
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class InviteCodeFragment :
    BaseComposeFragment<IInviteCodeViewModel.ViewModelIntent, IInviteCodeViewModel.ViewEvents, InviteCodeViewModel>(),
    IInviteCodeViewModel.ViewEvents,
    SlideFragment {

    companion object {
        fun newInstance() = InviteCodeFragment()
    }

    /**
     * The Dagger Lazy wrappers here are resolved with get() only when the matching event method
     * runs.
     */
    @Inject
    lateinit var navigationHandler: Lazy<NavigationHandler>

    @Inject
    lateinit var circlesNavigate: Lazy<CirclesNavigate>

    @Inject
    lateinit var alertDialogs: Lazy<AlertDialogs>

    /**
     * Must be injected before viewModel is first read, because the lazy initializer below uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds a value only between onViewCreated and onDestroyView.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider(this). Repeated
     * reads return the same instance.
     */
    override val viewModel: InviteCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InviteCodeViewModel::class.java)
    }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time stateFlow emits. The raw value is cast by
        // unwrapScreenState.
        val state = viewModel.stateFlow.collectAsState()
        InviteCodeScreen(
            state = state.unwrapScreenState(),
            sendIntent = viewModel::sendIntent
        )
        // The progress indicator is part of the composition only while the current state reports
        // loading.
        if (state.unwrapScreenState().isLoading) {
            AppProgressIndicator()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is tied to the activity, not the view. The returned unregistrar must be
        // kept so a recreated view does not leave an earlier listener active.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) = onKeyboardVisibilityChanged(isOpen)
        })
    }

    override fun onDestroyView() {
        // Unregistering before super stops callbacks before the view is torn down. Clearing the
        // field prevents a second unregister.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    private fun onKeyboardVisibilityChanged(isShow: Boolean) {
        viewModel.sendIntent(
            ViewModelIntent.OnKeyboardVisibilityChanged(
                isShow,
            )
        )
    }

    /**
     * stateFlow exposes Any, so the value is cast. A value of any other type throws
     * ClassCastException during composition.
     */
    private fun State<Any>.unwrapScreenState(): InviteCodeScreenState {
        return value as InviteCodeScreenState
    }

    override fun showNotifications(notifications: List<ConnectNotification>) {
        // exit() runs right after the dialog is requested; it does not wait for the dialog to be
        // dismissed.
        alertDialogs.get().showNotifications(requireActivity() as CommonActivity, notifications, true)
        exit()
    }

    /**
     * The account id is passed as the invite token, and migration linking is always off. router is
     * nullable, so nothing happens when it is absent.
     */
    override fun showChooseFamilyScreen(accountUuid: String, relationType: RelationType) {
        router?.navigateTo(
            circlesNavigate.get()
                .joinToCircleScreen(
                    JoinToCircleParams(
                        relationType = relationType,
                        inviteToken = accountUuid,
                        isMigrationLinking = false,
                        onFamilySelected = { family ->
                            viewModel.sendIntent(ViewModelIntent.OnFamilySelected(family))
                        },
                    )
                )
        )
    }

    /**
     * This sheet and the hint sheet share the icon and title and differ only in the message.
     */
    override fun showHowToGetCodeSheet() {
        OkBottomSheet.newInstance().apply {
            setIcon(com.ixmero.common.R.drawable.s)
            setTitle(this@InviteCodeFragment.getString(com.ixmero.common.R.string.q))
            setMessage(this@InviteCodeFragment.getString(com.ixmero.common.R.string.n))
        }.show(requireActivity().supportFragmentManager)
    }

    override fun showInviteCodeHintSheet() {
        OkBottomSheet.newInstance().apply {
            setIcon(com.ixmero.common.R.drawable.s)
            setTitle(this@InviteCodeFragment.getString(com.ixmero.common.R.string.q))
            setMessage(this@InviteCodeFragment.getString(com.ixmero.common.R.string.O2))
        }.show(requireActivity().supportFragmentManager)
    }

    /**
     * showError is inherited from the base fragment.
     */
    override fun showInviteLinkError(throwable: Throwable) {
        showError(throwable)
        // After the error the global connect-on-invite action is over.
        navigationHandler.get().actionFinished(GlobalActionType.CONNECT_ON_INVITE)
    }
}
