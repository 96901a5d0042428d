/*
 * Hosts a two-page pager, with requests at REQUESTS and updates at UPDATES, whose tabs
 * TabLayoutMediator keeps in step. The presenter pushes new-item counts. showCount stores each
 * count in counts and retitles that tab, and tabTitle builds every title from the same array, so a
 * tab created later still gets the latest count. The toolbar's close button calls exit.
 */
package com.ixmero.feed.requests_and_updates.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.feed.R
import com.ixmero.feed.databinding.FragmentRequestsAndUpdatesTabsBinding
import com.ixmero.feed.requests_and_updates.requests.FeedRequestsFragment
import com.ixmero.feed.requests_and_updates.tabs.mvp.RequestsAndUpdatesTabsPresenter
import com.ixmero.feed.requests_and_updates.tabs.mvp.RequestsAndUpdatesTabsView
import com.ixmero.feed.requests_and_updates.updates.FeedUpdatesFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** The feed's requests and updates, one tab each; each tab's title tells how many are new. */
class RequestsAndUpdatesTabsFragment : BaseFragment(R.layout.fragment_requests_and_updates_tabs), RequestsAndUpdatesTabsView {
    private val viewBinding by viewBinding { fragment: RequestsAndUpdatesTabsFragment ->
        FragmentRequestsAndUpdatesTabsBinding.bind(fragment.requireView())
    }
    /**
     * Holds counts by tab position, so its size must match the pager's two pages.
     */
    private val counts = intArrayOf(0, 0)

    @Inject
    @InjectPresenter
    internal lateinit var presenter: RequestsAndUpdatesTabsPresenter

    @ProvidePresenter
    internal fun getPresenterInstance(): RequestsAndUpdatesTabsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.toolbar.setTitle(R.string.agenda_updates)
        viewBinding.toolbar.setOnCloseListener { exit() }
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Any position other than REQUESTS gives the updates page.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == REQUESTS) FeedRequestsFragment.newInstance() else FeedUpdatesFragment.newInstance()
        }
        // attach asks tabTitle for every tab, reading counts as they stand at that moment.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position -> tab.text = tabTitle(position) }.attach()
    }

    override fun showNewRequestsCount(count: Int) = showCount(REQUESTS, count)

    override fun showNewUpdatesCount(count: Int) = showCount(UPDATES, count)

    private fun showCount(position: Int, count: Int) {
        counts[position] = count
        // getTabAt gives null before the tabs exist; the stored count still reaches the title when
        // attach builds them.
        viewBinding.tabLayout.getTabAt(position)?.text = tabTitle(position)
    }

    private fun tabTitle(position: Int): String {
        val title = getString(if (position == REQUESTS) R.string.feed_requests_tab else R.string.feed_updates_tab)
        // A count of 3 on a title T gives "T (3)"; zero or less leaves the title bare.
        return if (counts[position] > 0) "$title (${counts[position]})" else title
    }

    companion object {
        private const val REQUESTS = 0
        private const val UPDATES = 1

        fun newInstance() = RequestsAndUpdatesTabsFragment()
    }
}
