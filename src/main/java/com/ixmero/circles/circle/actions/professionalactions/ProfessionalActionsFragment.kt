/*
 * Shows a professional's profile and a lock widget, with two Moxy presenters driving it. The
 * presenters are injected into lateinit fields, and the @ProvidePresenter methods hand those same
 * instances back to Moxy through the generated binder. onViewCreated installs the list adapter and
 * click listeners, and presenter callbacks then fill the text views, the list and the lock widget.
 * Navigation commands are passed through to the fragment's navigator.
 */
package com.ixmero.circles.circle.actions.professionalactions

import android.os.Bundle
import android.view.View

import com.ixmero.circles.circle.actions.professionalactions.mvp.ProfessionalActionsPresenter
import com.ixmero.common.ui.components.lock.LockWidget
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter
import com.ixmero.common.ui.mvp.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_circle_actions_professional.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import pandora.ActionsHost
import pandora.CirclesNavigator
import pandora.ErrorLogger
import pandora.HelpLauncher
import pandora.LayoutIds2
import pandora.LockRequest
import pandora.LockState
import pandora.NavigationCommand
import pandora.ProfessionalActionsView
import pandora.ProfessionalInfo
import pandora.ProfessionalInfoAdapter
import pandora.displayIf
import pandora.showIf

class ProfessionalActionsFragment : BaseFragment(LayoutIds2.fragment_circle_actions_professional), ProfessionalActionsView, ActionsHost {

    /**
     * Set by injection and also reassigned by the binder's bind call;
     * provideProfessionalActionsPresenter returns this instance, so Moxy keeps the injected one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ProfessionalActionsPresenter

    @Inject
    @InjectPresenter
    lateinit var lockWidgetPresenter: LockWidgetPresenter

    var listener: CirclesNavigator? = null

    /**
     * The adapter must be in place before info arrives, because showProfessionalInfo only fills
     * the list through a safe cast of the current adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()
    }

    /**
     * The presenter has already turned missing values into false or "", so blank checks are enough
     * to hide empty fields; list items are set only when the adapter is a ProfessionalInfoAdapter.
     */
    override fun showProfessionalInfo(info: ProfessionalInfo) {
        ErrorLogger.log(info.toString())

        tvInformationForYou.displayIf(info.informationForYou)

        // The divider follows the company name, so a blank name hides both.
        tvCompanyName.showIf(info.companyName.isNotBlank())
        tvCompanyName.text = info.companyName
        companyDivider.showIf(info.companyName.isNotBlank())

        tvDescription.showIf(info.description.isNotBlank())
        tvDescription.text = info.description

        tvOccupation.showIf(info.occupation.isNotBlank())
        tvOccupation.text = info.occupation

        // licenseSince arrives preformatted, or as "" when there is no usable year, which hides
        // the view.
        tvLicenseSince.showIf(info.licenseSince.isNotBlank())
        tvLicenseSince.text = info.licenseSince

        (rvProfessionalInfo.adapter as? ProfessionalInfoAdapter)?.setItems(info.items)
    }

    override fun setLockState(state: LockState) {
        lockWidget.render(state)
    }

    /**
     * Passes any command unchanged to the navigator and returns its result.
     */
    override fun executeCommand(navigationCommand: NavigationCommand<*>) = navigator.execute(navigationCommand)

    @ProvidePresenter
    fun provideProfessionalActionsPresenter(): ProfessionalActionsPresenter = presenter

    @ProvidePresenter
    fun provideLockWidgetPresenter(): LockWidgetPresenter = lockWidgetPresenter

    fun setupListeners() {
        iHelp.setOnClickListener { HelpLauncher.start(requireActivity()) }

        // Both lock events are forwarded to lockWidgetPresenter unchanged, so lock logic lives in
        // that presenter.
        lockWidget.setListener(object : LockWidget.Listener {
            override fun onLockChanged(locked: Boolean) = lockWidgetPresenter.onLockChanged(locked)
            override fun onLockRequested(lockRequest: LockRequest) = lockWidgetPresenter.onLockRequested(lockRequest)
        })
    }

    fun setupRecyclerView() {
        rvProfessionalInfo.adapter = ProfessionalInfoAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, since the presenter reads the user id from preferences.
         */
        fun newInstance() = ProfessionalActionsFragment()
    }

}
