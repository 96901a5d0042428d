/*
 * Displays whether a client's status is active through a status widget. An instance is built with
 * newInstance, which stores the params. Moxy then binds the presenter field from providePresenter,
 * which returns the injected object. The presenter calls showStatus once it has resolved the
 * client's profile.
 */
package com.ixmero.circles.circle.actions.clientactions

import com.ixmero.circles.circle.actions.clientactions.mvp.ClientActionsPresenter
import com.ixmero.circles.circle.actions.ui.IpayouStatusWidget
import com.ixmero.common.ui.mvp.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ClientActionsView
import pandora.IpayouStatusModel
import pandora.LayoutIds
import pandora.ObservableProperty
import pandora.ViewIds

class ClientActionsFragment : BaseFragment(LayoutIds.fragment_circle_actions_client), ClientActionsView {

    private val paramsDelegate = ObservableProperty<ClientActionsParams>()
    var params by paramsDelegate

    @Inject
    @InjectPresenter
    lateinit var presenter: ClientActionsPresenter

    @ProvidePresenter
    fun providePresenter(): ClientActionsPresenter = presenter

    override fun showStatus(model: IpayouStatusModel) {
        // requireView throws if this runs before the view exists or after it is destroyed.
        requireView().findViewById<IpayouStatusWidget>(ViewIds.ipayouStatus).setStatus(model.isActive)
    }

    companion object {
        fun newInstance(params: ClientActionsParams) = ClientActionsFragment().apply { this.params = params }
    }
}
