/*
 * Shows a calendar's schedules in a RecyclerView driven by its presenter. onViewCreated sets a
 * linear layout and asks the presenter to load the templates of params.calendarUuid. The presenter
 * answers through render. A tapped item goes back to the presenter's onTemplateClick, which
 * answers with openScreen.
 */
package com.ixmero.parentingtime.template.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.list.adapter.ParentingTimeAdapterItem
import com.ixmero.parentingtime.template.list.adapter.ParentingTimeListAdapter
import com.ixmero.parentingtime.template.list.mvp.ParentingTimeListPresenter
import com.ixmero.parentingtime.template.list.mvp.ParentingTimeListView
import com.ixmero.parentingtime.template.list.mvp.model.ParentingTimeListViewModel
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeListParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** A calendar's parenting-time schedules; a tap opens the schedule. */
class ParentingTimeListFragment : BaseFragment(R.layout.fragment_parenting_time_list), ParentingTimeListView {

    companion object {
        fun newInstance(params: ParentingTimeListParams) = ParentingTimeListFragment().apply { this.params = params }
    }

    var params: ParentingTimeListParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: ParentingTimeListPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The list is looked up by id here and again on each render.
        view.findViewById<RecyclerView>(R.id.parenting_time_list).layoutManager = LinearLayoutManager(requireContext())
        presenter.loadTemplates(params.calendarUuid)
    }

    override fun render(viewModel: ParentingTimeListViewModel) {
        // Only ParentingTimeAdapterItem entries are kept. Each render sets a new adapter, so the
        // whole list is rebuilt from the view model.
        requireView().findViewById<RecyclerView>(R.id.parenting_time_list).adapter =
            ParentingTimeListAdapter(viewModel.parentingTimeAdapterItems.filterIsInstance<ParentingTimeAdapterItem>(), presenter::onTemplateClick)
    }

    override fun openScreen(screen: Screen) {
        // With no router, nothing is navigated.
        router?.navigateTo(screen)
    }

    /** Sharing a schedule is not part of the list yet (see the README). */
    override fun showSuccessShareDialog() = Unit
}
