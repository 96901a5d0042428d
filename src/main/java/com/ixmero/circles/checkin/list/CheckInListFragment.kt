/*
 * Lists a circle's check-ins and leaves the decisions to CheckInListPresenter. onViewCreated wires
 * the toolbar export action, subscription banner, date label, search field, add button and endless
 * scroll to the presenter. It then starts the load with the params and the view's lifecycle owner.
 * The presenter answers with render, which sets the date label, banner, empty stub and list, and
 * also with the range picker and the export result. Rows open the details screen, and the add
 * button opens the create screen for the circle in the params.
 */
package com.ixmero.circles.checkin.list

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixmero.circles.R
import com.ixmero.circles.checkin.details.CheckInDetailsFragment
import com.ixmero.circles.checkin.list.adapter.CheckInAdapter
import com.ixmero.circles.checkin.list.mvp.CheckInListPresenter
import com.ixmero.circles.checkin.list.mvp.CheckInListView
import com.ixmero.circles.checkin.list.mvp.model.CheckInListModel
import com.ixmero.circles.databinding.FragmentCheckInListBinding
import com.ixmero.circlesapi.navigation.params.CheckInCreateParams
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.circles.checkin.create.CheckInCreateFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showOkDialog
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/** The check-ins of a circle in a date range: search by address, pick the range, export by email. */
class CheckInListFragment : BaseFullScreenFragment(R.layout.fragment_check_in_list), PopUpFragment, CheckInListView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CheckInListPresenter

    private var params: CheckInListParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCheckInListBinding::bind)

    private val adapter by lazy {
        // Night mode is read once, when the adapter is first used, and handed to it. A tapped row
        // opens the details of its check-in by uuid, and does nothing while router is null.
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        CheckInAdapter(night) { router?.navigateTo(fragmentScreen { CheckInDetailsFragment.newInstance(it.uuid) }) }
    }

    @ProvidePresenter
    fun providePresenter(): CheckInListPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setTitle(R.string.check_in_list_title)
            toolbar.setOnCloseListener { exit() }
            toolbar.setActionMode(AppToolbar.ActionMode.MENU)
            // The export request runs only as the callback of checkActiveSubscription.
            toolbar.setOnActionListener { presenter.checkActiveSubscription { presenter.requestExport() } }
            stubLayout.setTitle(R.string.check_in_list_empty_title)
            stubLayout.setDescription(R.string.check_in_list_empty_description)
            subscriptionBanner.setOnSubscribeClickListener {
                showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
            }
            textView.setOnClickListener { presenter.showDateRange() }
            searchWidget.editText.doAfterTextChanged { presenter.filterByQuery(it?.toString().orEmpty()) }
            // A null familyUuid opens the create screen with an empty one.
            floatingActionButton.setOnClickListener { router?.navigateTo(fragmentScreen { CheckInCreateFragment.newInstance(CheckInCreateParams(params.familyUuid.orEmpty())) }) }
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Asks for more only on a downward scroll that reaches the bottom. The dy > 0
                    // check leaves out layout passes and upward scrolls, but every further
                    // downward event at the bottom asks again.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) presenter.loadMoreCheckIns()
                }
            })
        }
        // The view's lifecycle owner goes along with the params, and changeDateRange passes it as
        // well.
        presenter.getCheckIns(params, viewLifecycleOwner)
    }

    override fun render(model: CheckInListModel) = with(binding) {
        textView.text = model.dateString
        subscriptionBanner.isVisible = !model.isActiveSubscription
        // The stub shows only for an empty list, and the banner only when there is no active
        // subscription.
        stubLayout.isVisible = model.checkInItems.isEmpty()
        adapter.submitList(model.checkInItems)
    }

    override fun showSelectRangeDialog(from: Instant, to: Instant) {
        MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(Pair(from.toEpochMilli(), to.toEpochMilli()))
            .build()
            .apply {
                // For example, a last day starting at T ms becomes T + 86 400 000 − 1 ms, its
                // final millisecond, so check-ins made during that day fall inside the range.
                addOnPositiveButtonClickListener { range ->
                    // The picker gives the first moment of each day: the range ends with its last day.
                    presenter.changeDateRange(
                        Instant.ofEpochMilli(range.first),
                        Instant.ofEpochMilli(range.second).plus(1, ChronoUnit.DAYS).minusMillis(1),
                        viewLifecycleOwner,
                    )
                }
            }
            .show(childFragmentManager, MaterialDatePicker::class.java.simpleName)
    }

    override fun showExportSuccess() {
        showOkDialog(R.string.check_in_list_export_sent_title, R.string.check_in_list_export_sent_message)
    }

    companion object {
        fun newInstance(params: CheckInListParams) = CheckInListFragment().apply { this.params = params }
    }
}
