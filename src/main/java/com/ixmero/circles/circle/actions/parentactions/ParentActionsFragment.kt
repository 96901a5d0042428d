/*
 * Shows the co-parent relation screen. The presenter pushes a ParentActionsStatus, and showState
 * switches between the connected and not-connected view groups, fills the emergency contact and
 * status widgets, and wires the resend button back to the presenter. When the presenter produces
 * an invite link, showInviteLink puts it in a share intent with a localized subject and message
 * and launches it. Params are set through newInstance before the fragment is shown.
 */
package com.ixmero.circles.circle.actions.parentactions

import androidx.constraintlayout.widget.Group
import com.ixmero.circles.circle.actions.parentactions.mvp.ParentActionsPresenter
import com.ixmero.circles.circle.actions.ui.EmergencyContactWidget
import com.ixmero.circles.circle.actions.ui.IpayouStatusWidget
import com.ixmero.common.ui.mvp.BaseFragment
import kotlinx.android.synthetic.main.fragment_circle_actions_parent.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.IntentLauncher
import pandora.IntentUtils
import pandora.LayoutIds2
import pandora.ParamsDelegate
import pandora.ParentActionsStatus
import pandora.ParentActionsView
import pandora.RelativeStringRes
import pandora.setVisible

class ParentActionsFragment : BaseFragment(LayoutIds2.fragment_circle_actions_parent), ParentActionsView {

    companion object {
        /**
         * Params go through ParamsDelegate instead of a constructor argument, because Android
         * fragments need a no-argument constructor.
         */
        fun newInstance(params: ParentActionsParams): ParentActionsFragment {
            val fragment = ParentActionsFragment()
            fragment.params = params
            return fragment
        }
    }

    var params by ParamsDelegate<ParentActionsParams>()

    lateinit var intentUtils: IntentUtils

    /**
     * The instance comes from injection, and providePresenter gives this same object to Moxy
     * rather than letting Moxy build one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ParentActionsPresenter

    @ProvidePresenter
    fun providePresenter(): ParentActionsPresenter = presenter

    /**
     * The two groups are always shown in opposite states. ipayouActive is nullable, so null counts
     * as inactive. Each state replaces the previous click listener.
     */
    override fun showState(state: ParentActionsStatus) {
        groupParentConnected.setVisible(state.isConnected)
        groupParentNotConnected.setVisible(!state.isConnected)
        emergencyContactWidget.setViewData(state.inviteStatus)
        ipayouStatus.status = state.ipayouActive == true
        btnResend.setOnClickListener { presenter.resendInvite() }
    }

    override fun showInviteLink(link: String) {
        val subject = getString(RelativeStringRes.invite_message_subject)
        // The link fills the placeholder in the invite message.
        val message = getString(RelativeStringRes.invite_co_parent_message, link)
        val intent = intentUtils.createShareIntent(subject, message)
        IntentLauncher.start(intent, context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
