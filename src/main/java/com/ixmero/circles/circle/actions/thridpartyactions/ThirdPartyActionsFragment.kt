/*
 * Shows a circle relative's connection state, emergency contact and status widget, and lets the
 * user resend an invite. The fragment is created through newInstance with its params and gets its
 * presenter by injection. It hands that same presenter to Moxy via providePresenter. The presenter
 * then calls showIpayouState with loaded state, and calls shareInviteLink after a resend.
 */
package com.ixmero.circles.circle.actions.thridpartyactions

import android.widget.Button
import androidx.constraintlayout.widget.Group
import com.ixmero.circles.circle.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter
import com.ixmero.circles.circle.actions.ui.EmergencyContactWidget
import com.ixmero.circles.circle.actions.ui.IpayouStatusWidget
import com.ixmero.common.ui.mvp.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.IntentUtils
import pandora.LayoutIds
import pandora.ObservableProperty
import pandora.RelativeStringRes
import pandora.ThirdPartyActionsView
import pandora.ThirdPartyActionsViewState
import pandora.ViewIds
import pandora.setVisible
import pandora.start

class ThirdPartyActionsFragment : BaseFragment(LayoutIds.fragment_circle_actions_third_party),
    ThirdPartyActionsView {

    var params by ObservableProperty<ThirdPartyActionsParams?>()

    lateinit var intentUtils: IntentUtils

    @Inject
    @InjectPresenter
    lateinit var presenter: ThirdPartyActionsPresenter

    /**
     * A null isConnected counts as false, so exactly one of the two groups is visible. The resend
     * listener is set again on each call and replaces the earlier one.
     */
    override fun showIpayouState(state: ThirdPartyActionsViewState) {
        requireView().findViewById<Group>(ViewIds.groupTPConnected)
            .setVisible(state.isConnected == true)
        requireView().findViewById<Group>(ViewIds.groupTpNotConnected)
            .setVisible(!(state.isConnected == true))
        requireView().findViewById<EmergencyContactWidget>(ViewIds.emergencyContactWidget)
            .setViewData(state.emergencyContact)
        requireView().findViewById<IpayouStatusWidget>(ViewIds.ipayouStatus)
            .setStatus(state.ipayouEnabled == true)
        requireView().findViewById<Button>(ViewIds.btnResend).setOnClickListener { presenter.resendInvite() }
    }

    /**
     * The binder's presenter field calls this, so Moxy binds the injected instance. If injection
     * has not run yet, the lateinit access throws.
     */
    @ProvidePresenter
    fun providePresenter(): ThirdPartyActionsPresenter = presenter

    override fun shareInviteLink(link: String) {
        val subject = getString(RelativeStringRes.invite_message_subject)
        // The link is passed as the format argument of the message string, and the result becomes
        // the body of the share intent.
        val message = getString(RelativeStringRes.invite_third_party_message, link)
        intentUtils.buildShareIntent(subject, message).start(context)
    }

    companion object {
        fun newInstance(params: ThirdPartyActionsParams) = ThirdPartyActionsFragment().apply {
            this.params = params
        }
    }
}
