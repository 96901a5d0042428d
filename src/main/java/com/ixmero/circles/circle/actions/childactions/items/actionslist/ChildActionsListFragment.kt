/*
 * Hosts a RecyclerView list of child actions that is driven by a Moxy presenter. newInstance
 * stores the params, and providePresenter builds the presenter from those params and the injected
 * dependencies. onViewCreated installs an ActionsAdapter whose clicks go to
 * presenter.onActionSelected. The presenter sends lists back through showItems and navigation
 * commands through navigate.
 */
package com.ixmero.circles.circle.actions.childactions.items.actionslist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.circle.actions.childactions.items.actionslist.mvp.ChildActionsListPresenter
import com.ixmero.common.ui.mvp.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ActionsAdapter
import pandora.ActionsListState
import pandora.ChildActionsConfig
import pandora.ChildActionsListView
import pandora.CirclesNavigator
import pandora.EventsNavigator
import pandora.LayoutIds2
import pandora.NavigationCommand
import pandora.ObservableProperty
import pandora.RelativeInfoProvider
import pandora.ResourceProvider
import pandora.ViewIds2

class ChildActionsListFragment : BaseFragment(LayoutIds2.fragment_circle_actions_child), ChildActionsListView {
    var params: CircleChildActionsParams by ObservableProperty()

    @InjectPresenter
    lateinit var presenter: ChildActionsListPresenter

    @Inject
    lateinit var relativeInfoRepository: RelativeInfoProvider
    @Inject
    lateinit var eventsNavigator: EventsNavigator
    @Inject
    lateinit var childNavigator: CirclesNavigator
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var measurementFormatter: ChildActionsConfig

    /**
     * Reads params and every lateinit dependency, so injection and newInstance must both happen
     * before Moxy asks for the presenter, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): ChildActionsListPresenter = ChildActionsListPresenter(
        params, relativeInfoRepository, eventsNavigator, childNavigator, resourceProvider, measurementFormatter
    )

    /**
     * The safe cast turns this into a no-op when the adapter is missing or is not an
     * ActionsAdapter, so items that arrive before setupActionsAdapter runs are silently dropped.
     */
    override fun showItems(state: ActionsListState) {
        (requireView().findViewById<RecyclerView>(ViewIds2.rvActions).adapter as? ActionsAdapter)?.submitList(state.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionsAdapter()
    }

    override fun navigate(command: NavigationCommand) {
        navigator.navigate(command)
    }

    /**
     * Creates a fresh adapter each time the view is created, and its list content comes only from
     * later showItems calls.
     */
    private fun setupActionsAdapter() {
        requireView().findViewById<RecyclerView>(ViewIds2.rvActions).adapter = ActionsAdapter { type ->
            presenter.onActionSelected(type)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(params: CircleChildActionsParams) = ChildActionsListFragment().apply { this.params = params }
    }
}
