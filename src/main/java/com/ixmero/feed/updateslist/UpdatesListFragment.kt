/*
 * Full-screen fragment that shows update items in a RecyclerView and carries out navigation for
 * its presenter. The presenter is field-injected and then handed to Moxy through createPresenter.
 * The presenter pushes items in through showUpdates and navigation commands through showScreen,
 * and item clicks go back to it. onViewCreated installs the adapter and the toolbar close action,
 * which exits the screen.
 */
package com.ixmero.feed.updateslist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.feed.updateslist.mvp.UpdatesListPresenter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.FeedIds
import pandora.HowYouKnowView
import pandora.LayoutIds
import pandora.NavigationCommand
import pandora.UpdateItem
import pandora.UpdatesAdapter
import pandora.UpdatesRouter

class UpdatesListFragment : BaseFullScreenFragment(LayoutIds.fragment_updates),
    HowYouKnowView,
    UpdatesRouter {

    @Inject
    @InjectPresenter
    lateinit var presenter: UpdatesListPresenter

    override fun showScreen(navigationCommand: NavigationCommand) {
        navigator().execute(navigationCommand)
    }

    override fun showUpdates(list: List<UpdateItem>) {
        val rvFeed = requireView().findViewById<RecyclerView>(FeedIds.rvFeed)
        (rvFeed.adapter as? UpdatesAdapter)?.submitList(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupRecyclerView() {
        val rvFeed = requireView().findViewById<RecyclerView>(FeedIds.rvFeed)
        // The lambda reads the presenter field at click time, so each click reaches whatever
        // presenter is assigned then.
        rvFeed.adapter = UpdatesAdapter{ presenter.onUpdateClicked(it) }
    }

    fun setupToolbar() {
        val toolbar = requireView().findViewById<AppToolbar>(FeedIds.appToolbar)
        toolbar.setOnCloseListener { exit() }
    }

    @ProvidePresenter
    fun createPresenter() = presenter

    companion object Factory {
        fun create() = UpdatesListFragment()
    }
}
