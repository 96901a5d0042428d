/*
 * Shows one client's payout connection status and a call-permissions entry, taking every screen
 * state from ClientActionsPresenter. newInstance passes the params in, providePresenter gives the
 * injected presenter to Moxy, and render applies each ClientActionsViewData the presenter sends.
 * Tapping the permissions widget opens the calls permissions screen for the presenter's currently
 * selected profile.
 */
package com.ixmero.circles.circle.main.actions.clientactions

import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.clientactions.mvp.ClientActionsPresenter
import com.ixmero.circles.circle.main.actions.clientactions.mvp.ClientActionsView
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsViewData
import com.ixmero.circles.databinding.FragmentCircleActionsClientBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ClientActionsFragment : BaseFragment(R.layout.fragment_circle_actions_client), ClientActionsView {

    private val viewBinding by viewBinding(FragmentCircleActionsClientBinding::bind)

    var params: ClientActionsParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: ClientActionsPresenter

    @Inject
    lateinit var callsNavigate: CallsNavigate

    /**
     * Moxy takes its presenter from here, so it keeps the injected instance, built with this
     * screen's params, instead of creating its own.
     */
    @ProvidePresenter
    fun providePresenter(): ClientActionsPresenter = presenter

    override fun render(viewData: ClientActionsViewData) {
        viewBinding.run {
            ipayouStatusWidget.updateStatus(viewData.isConnected, viewData.verifiedState)
            callPermissionsWidget.setVisible(viewData.hasAccount)
            callPermissionsWidget.setPermissions(viewData.profile)
            // The listener is replaced on each render and reads presenter.selectedProfile at tap
            // time, not viewData.profile. If that is still null, the tap does nothing, and nothing
            // navigates while router is null.
            callPermissionsWidget.setOnClickListener {
                presenter.selectedProfile?.let {
                    val params = CallsPermissionsParams(listOf(it))
                    router?.navigateTo(callsNavigate.callsPermissionsScreen(params))
                }
            }
        }
    }

    companion object {

        fun newInstance(params: ClientActionsParams): ClientActionsFragment {
            return ClientActionsFragment().apply { this.params = params }
        }
    }
}
