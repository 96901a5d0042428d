/*
 * Hosts the user's own actions screen: last contact date, contact info, check-in list, emergency
 * contact editing, help and a lock switch. It carries two presenters, MyActionsPresenter for
 * contact data and LockWidgetPresenter for the lock, both injected and then handed to Moxy through
 * the provide methods. Clicks are wired once the view is created. Check-in and emergency contact
 * taps build navigation commands from params.familyUuid. Lock widget events go to the lock
 * presenter, which answers through showLockState.
 */
package com.ixmero.circles.circle.actions.myactions.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixmero.circles.circle.actions.myactions.base.mvp.MyActionsPresenter
import com.ixmero.circles.circle.actions.ui.ContactInfoWidget
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.common.ui.components.lock.LockWidget
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter
import com.ixmero.common.ui.mvp.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ActionsHost
import pandora.CirclesNavigator
import pandora.HelpLauncher
import pandora.LayoutIds
import pandora.LockRequest
import pandora.LockState
import pandora.MyActionsView
import pandora.MyActionsViewState
import pandora.NavigationCommand
import pandora.ObservableProperty
import pandora.ViewIds

class MyActionsFragment : BaseFragment(LayoutIds.fragment_circle_actions_my), MyActionsView, ActionsHost {

    private val paramsDelegate = ObservableProperty<MyActionsParams>()
    var params by paramsDelegate

    /**
     * Not injected here; it must be assigned before a check-in or emergency contact tap, or the
     * lateinit read throws.
     */
    lateinit var circlesNavigate: CirclesNavigator

    @Inject
    @InjectPresenter
    lateinit var presenter: MyActionsPresenter

    @Inject
    @InjectPresenter
    lateinit var lockWidgetPresenter: LockWidgetPresenter

    @ProvidePresenter
    fun providePresenter(): MyActionsPresenter = presenter

    @ProvidePresenter
    fun provideLockWidgetPresenter(): LockWidgetPresenter = lockWidgetPresenter

    override fun showContactInfo(state: MyActionsViewState) {
        requireView().findViewById<TextView>(ViewIds.tvECLastContact).text = state.lastContactDate
        requireView().findViewById<ContactInfoWidget>(ViewIds.contactInfoWidget).setData(state.contactInfoViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners need the inflated view, so they are attached here rather than earlier.
        setupListeners()
    }

    fun setupListeners() {
        requireView().findViewById<ConstraintLayout>(ViewIds.clCheckIn).setOnClickListener {
            // familyUuid is read at click time, so a later change to params is picked up.
            router.navigateTo(
                circlesNavigate.checkInList(
                    CheckInListParams(
                        familyUuid = params.familyUuid
                    )
                )
            )
        }
        requireView().findViewById<ConstraintLayout>(ViewIds.clEmergencyContact).setOnClickListener {
            router.navigateTo(
                circlesNavigate.addEditEC(
                    AddEditECParams(
                        familyUuid = params.familyUuid
                    )
                )
            )
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.clHelp).setOnClickListener {
            HelpLauncher.launch(requireActivity())
        }

        // Toggles and permission prompts are both delegated to the lock presenter; the widget is
        // redrawn when that presenter calls showLockState.
        requireView().findViewById<LockWidget>(ViewIds.lockWidget).setListener(object : LockWidget.Listener {
            override fun onStateChanged(isChecked: Boolean) {
                lockWidgetPresenter.requestLockStateChange(isChecked)
            }

            override fun onRequestPermission(request: LockRequest) {
                lockWidgetPresenter.requestPermission(request)
            }
        })
    }

    /**
     * Lets callers that hold this fragment as ActionsHost push a command onto the same router the
     * click handlers use.
     */
    override fun navigate(navigationCommand: NavigationCommand) {
        router.navigateTo(navigationCommand)
    }

    companion object {
        /**
         * Params are set on the new instance; the click handlers later read familyUuid from them.
         */
        fun newInstance(params: MyActionsParams) = MyActionsFragment().apply { this.params = params }
    }

    override fun showLockState(lockState: LockState) {
        requireView().findViewById<LockWidget>(ViewIds.lockWidget).render(lockState)
    }
}
