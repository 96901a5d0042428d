package com.ixmero.circles.circle.main.actions.thridpartyactions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsView
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsViewData
import com.ixmero.circles.databinding.FragmentCircleActionsThirdPartyBinding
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
 * A family member's or friend's (third party) page of the circle, as the co-parent's: resending the invite until they join,
 * then their emergency contact, iPayou status and, while they are connected, the call permissions.
 */
class ThirdPartyActionsFragment : BaseFragment(R.layout.fragment_circle_actions_third_party), ThirdPartyActionsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ThirdPartyActionsPresenter

    @ProvidePresenter
    fun providePresenter(): ThirdPartyActionsPresenter = presenter

    @Inject
    lateinit var callsNavigate: CallsNavigate

    @Inject
    lateinit var intentUtils: IntentUtils

    var params: ThirdPartyActionsParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCircleActionsThirdPartyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { presenter.resendLink() }
        binding.callPermissionsWidget.setOnClickListener { presenter.onCallPermissionsClick() }
    }

    override fun render(viewData: ThirdPartyActionsViewData) = with(binding) {
        group1.isVisible = viewData.relativeIsConnected
        group2.isVisible = !viewData.relativeIsConnected
        if (!viewData.relativeIsConnected) return@with
        emergencyContactWidget.setViewData(viewData.emergencyContact)
        ipayouStatusWidget.updateStatus(viewData.isIpayouConnected == true, viewData.verifiedState)
        callPermissionsWidget.isVisible = viewData.showCallPermissions
        callPermissionsWidget.setPermissions(viewData.familyMemberProfile)
    }

    override fun openCallPermissions(profile: FamilyMemberProfile) {
        router?.navigateTo(callsNavigate.callsPermissionsScreen(CallsPermissionsParams(listOf(profile))))
    }

    override fun showRequestConnection() {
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
        showResDialog(
            titleRes = R.string.parent_actions_connect_title,
            messageRes = R.string.parent_actions_request_incoming,
            positiveButton = getString(R.string.connection_request_accept) to { presenter.acceptConnectionRequest(connectionRequest) },
            negativeButton = getString(android.R.string.cancel) to {},
        )
    }

    override fun showOwnRequestRejected() = showInfo(R.string.parent_actions_request_rejected)

    override fun showIncomingRequestRejected() = showInfo(R.string.parent_actions_request_incoming_rejected)

    private fun showInfo(textRes: Int) {
        showInfoDialog(getString(R.string.parent_actions_connect_title), getString(textRes))
    }

    override fun shareLink(subject: String, body: String) {
        context?.startActivity(intentUtils.createShareIntent(subject, body))
    }

    companion object {
        fun newInstance(params: ThirdPartyActionsParams) = ThirdPartyActionsFragment().apply { this.params = params }
    }
}
