/*
 * Shows the rows that FeedUpdatesPresenter renders in a vertical list, with the no-updates stub
 * visible while the list is empty. Taps go from the shared adapter to presenter.onItemClicked, and
 * openScreen pushes whatever screen it is handed on the router. Dagger injects presenter, and Moxy
 * reuses that instance through getPresenterInstance, so presenter has to be injected before Moxy
 * asks for it.
 */
package com.ixmero.feed.requests_and_updates.updates

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.feed.R
import com.ixmero.feed.databinding.FragmentFeedUpdatesBinding
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesAdapter
import com.ixmero.feed.requests_and_updates.updates.mvp.FeedUpdatesPresenter
import com.ixmero.feed.requests_and_updates.updates.mvp.FeedUpdatesView
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** The updates tab of the feed's requests and updates; the stub shows while there are none. */
class FeedUpdatesFragment : BaseFragment(R.layout.fragment_feed_updates), FeedUpdatesView {
    private val viewBinding by viewBinding { fragment: FeedUpdatesFragment -> FragmentFeedUpdatesBinding.bind(fragment.requireView()) }
    /**
     * The lambda reads presenter at tap time rather than when the adapter is built, so the field
     * may still be empty here.
     */
    private val adapter = RequestsAndUpdatesAdapter { presenter.onItemClicked(it) }

    @Inject
    @InjectPresenter
    lateinit var presenter: FeedUpdatesPresenter

    @ProvidePresenter
    fun getPresenterInstance(): FeedUpdatesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // Only the stub's title is set here; render decides its visibility.
        viewBinding.stubLayout.setTitle(R.string.feed_no_updates)
    }

    override fun render(list: List<UpdatesAdapterItem>) {
        adapter.items = list
        viewBinding.stubLayout.setVisible(list.isEmpty())
    }

    override fun openScreen(screen: Screen) {
        // When there is no router, nothing happens.
        router?.navigateTo(screen)
    }

    companion object {
        fun newInstance() = FeedUpdatesFragment()
    }
}
