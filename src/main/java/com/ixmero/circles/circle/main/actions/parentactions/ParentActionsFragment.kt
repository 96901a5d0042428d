/*
 * Drives a co-parent's page from ParentActionsPresenter. onViewCreated wires the invite button and
 * the call-permissions widget to the presenter. showData switches between two view groups and
 * fills the widgets once data is loaded. The presenter answers calls with openCallPermissions, the
 * connection-request dialogs whose buttons call back into it, or shareLink, which starts a share
 * intent. The class is open and takes a layout parameter, so a subclass can reuse this logic on
 * another layout by overriding binding().
 */
package com.ixmero.circles.circle.main.actions.parentactions

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter
import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsView
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsViewData
import com.ixmero.circles.circle.main.actions.ui.CallPermissionsWidget
import com.ixmero.circles.circle.main.actions.ui.EmergencyContactWidget
import com.ixmero.circles.circle.main.actions.ui.IpayouStatusWidget
import com.ixmero.circles.databinding.FragmentCircleActionsParentBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.extensions.showInfoDialog
import com.ixmero.common.utils.extensions.showResDialog
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.FamilyMemberProfile
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * A co-parent's page of the circle: while they have not joined, resending the invite; once joined, their
 * emergency contact, iPayou status and the call permissions (asking for a chat connection first when there is no chat).
 */
open class ParentActionsFragment(layoutRes: Int = R.layout.fragment_circle_actions_parent) : BaseFragment(layoutRes), ParentActionsView {

    /**
     * Dagger injects this field, and providePresenter hands it to Moxy.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ParentActionsPresenter

    @ProvidePresenter
    fun providePresenter(): ParentActionsPresenter = presenter

    @Inject
    lateinit var callsNavigate: CallsNavigate

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * newInstance sets this. ParentActionsModule reads it to give the presenter its arguments.
     */
    var params: ParentActionsParams by FragmentArgumentDelegate()

    /** The page's views; a page on another layout with the same views overrides this. */
    protected open fun binding() = FragmentCircleActionsParentBinding.bind(requireView()).run {
        // Binds from requireView() on every call, so it works only while the view exists.
        Views(button, callPermissionsWidget, emergencyContactWidget, ipayouStatusWidget, group1, group2)
    }

    /**
     * One shape for all layouts: showData shows group1 once loaded and group2 before that.
     */
    class Views(val button: Button, val callPermissionsWidget: CallPermissionsWidget, val emergencyContactWidget: EmergencyContactWidget,
                val ipayouStatusWidget: IpayouStatusWidget, val group1: Group, val group2: Group)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Both listeners are set once per view. The button asks the presenter to resend the invite
         * link.
         */
        binding().button.setOnClickListener { presenter.resendLink() }
        binding().callPermissionsWidget.setOnClickListener { presenter.onCallPermissionsClick() }
    }

    override fun showData(viewData: ParentActionsViewData): Unit = with(binding()) {
        // When isLoaded is false, group2 shows, group1 hides, and the method returns before any
        // widget is touched.
        group1.isVisible = viewData.isLoaded
        group2.isVisible = !viewData.isLoaded
        if (!viewData.isLoaded) return@with
        emergencyContactWidget.setViewData(viewData.emergencyContactInfo)
        ipayouStatusWidget.updateStatus(viewData.isIpayoutEnabled, viewData.verifiedState)
        callPermissionsWidget.setPermissions(viewData.familyMemberProfile)
    }

    override fun openCallPermissions(profile: FamilyMemberProfile) {
        // The permissions screen gets a one-item list holding just this profile.
        router?.navigateTo(callsNavigate.callsPermissionsScreen(CallsPermissionsParams(listOf(profile))))
    }

    override fun showRequestConnection() {
        // Confirming sends a connection request through the presenter; cancel only closes the
        // dialog.
        showResDialog(
            titleRes = R.string.parent_actions_connect_title,
            messageRes = R.string.parent_actions_connect_text,
            positiveButton = getString(R.string.parent_actions_connect_send) to { presenter.createConnectionRequest() },
            negativeButton = getString(android.R.string.cancel) to {},
        )
    }

    override fun showConnectionRequestSent(connectionRequest: ConnectionRequest) =
        showInfo(R.string.parent_actions_request_sent)

    override fun showOwnRequestPending() = showInfo(R.string.parent_actions_request_pending)

    override fun showIncomingRequest(connectionRequest: ConnectionRequest) {
        // Accepting hands this same request back to the presenter.
        showResDialog(
            titleRes = R.string.parent_actions_connect_title,
            messageRes = R.string.parent_actions_request_incoming,
            positiveButton = getString(R.string.connection_request_accept) to { presenter.acceptConnectionRequest(connectionRequest) },
            negativeButton = getString(android.R.string.cancel) to {},
        )
    }

    override fun showOwnRequestRejected() = showInfo(R.string.parent_actions_request_rejected)

    override fun showIncomingRequestRejected() = showInfo(R.string.parent_actions_request_incoming_rejected)

    /**
     * Every info dialog shares the connect title; only the message differs.
     */
    private fun showInfo(textRes: Int) {
        showInfoDialog(getString(R.string.parent_actions_connect_title), getString(textRes))
    }

    override fun shareLink(subject: String, body: String) {
        // When the fragment is detached, context is null and nothing is shared.
        context?.startActivity(intentUtils.createShareIntent(subject, body))
    }

    companion object {
        /**
         * Always builds this class with its default layout.
         */
        fun newInstance(params: ParentActionsParams) = ParentActionsFragment().apply { this.params = params }
    }
}
