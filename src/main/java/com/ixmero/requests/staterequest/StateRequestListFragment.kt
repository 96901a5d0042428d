/*
 * Shows the requests of one state in the shared requests adapter, using the list the presenter
 * loads for the params; a tapped row opens that request's details. An empty result swaps the list
 * for the empty icon and text.
 */
package com.ixmero.requests.staterequest

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.requests.R
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import com.ixmero.requests.databinding.FragmentStateRequestListBinding
import com.ixmero.requests.list.RequestsListFragment
import com.ixmero.requests.staterequest.mvp.StateRequestListPresenter
import com.ixmero.requests.staterequest.mvp.StateRequestListView
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.StateRequestListParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The requests of a statistics line (one state in the page's period); a row opens the request. */
class StateRequestListFragment : BaseFragment(R.layout.fragment_state_request_list), StateRequestListView {

    @Inject
    @InjectPresenter
    lateinit var presenter: StateRequestListPresenter

    @Inject
    lateinit var requestNavigate: RequestNavigate

    var params: StateRequestListParams by FragmentArgumentDelegate()

    val viewBinding: FragmentStateRequestListBinding by viewBinding(FragmentStateRequestListBinding::bind)

    /**
     * Reuses the requests list adapter. Its click callback navigates on this fragment's router and
     * does nothing when there is none.
     */
    private val adapter = RequestsListFragment.RequestsAdapter { item ->
        router?.navigateTo(requestNavigate.requestDetailsScreen(RequestDetailsParams(item.uuid)))
    }

    @ProvidePresenter
    fun providePresenter(): StateRequestListPresenter = presenter.also { it.params = params }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The title is the same state label the requests list uses.
            toolbar.setTitle(RequestsListFragment.stateText(params.state))
            toolbar.setOnCloseListener { exit() }
            stateList.layoutManager = LinearLayoutManager(requireContext())
            stateList.adapter = adapter
        }
    }

    override fun showRequests(items: List<RequestsListAdapterItem>) = with(viewBinding) {
        contentLayout.isVisible = items.isNotEmpty()
        emptyIcon.isVisible = items.isEmpty()
        stateText.isVisible = items.isEmpty()
        // The items go in with an empty second list.
        adapter.show(items, emptyList())
    }

    companion object {
        fun newInstance(params: StateRequestListParams) = StateRequestListFragment().apply { this.params = params }
    }
}
