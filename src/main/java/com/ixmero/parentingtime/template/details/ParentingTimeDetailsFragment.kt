/*
 * Shows a stored parenting-time template as read-only text rows. Each time its view is created, it
 * asks the presenter to load the template named in params. render then fills every row from the
 * view model and hides any row whose text is null or empty.
 */
package com.ixmero.parentingtime.template.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.details.mvp.ParentingTimeDetailsPresenter
import com.ixmero.parentingtime.template.details.mvp.ParentingTimeDetailsView
import com.ixmero.parentingtime.template.details.mvp.model.ParentingTimeDetailsViewModel
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** One parenting-time schedule: its kind, whom it is for, its dates, handover times and split of days. */
class ParentingTimeDetailsFragment : BaseFragment(R.layout.fragment_parenting_time_details), ParentingTimeDetailsView {

    companion object {
        fun newInstance(params: ParentingTimeDetailsParams) = ParentingTimeDetailsFragment().apply { this.params = params }
    }

    var params: ParentingTimeDetailsParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: ParentingTimeDetailsPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.loadTemplate(params.templateUuid)
    }

    /**
     * Looks the row up by id in the fragment's view, so this may only run while that view exists.
     */
    private fun text(id: Int, value: String?) = requireView().findViewById<TextView>(id).run {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun render(viewModel: ParentingTimeDetailsViewModel) = with(viewModel) {
        text(R.id.parenting_time_details_title, title)
        // The Pet flow shows pet names, and any other flow shows the children's names.
        text(R.id.parenting_time_details_relatives, (if (flow == Flow.Pet) petsModel else childrenModel).value)
        // This row is always visible, because the label prefix makes its text non-empty even when
        // dates is empty.
        text(R.id.parenting_time_details_dates, "$fromFieldName: $dates")
        text(R.id.parenting_time_details_pickup, timePickup.takeIf { it.isNotEmpty() }?.let { "${getString(R.string.parent_day_ranges_pickup_time)}: $it" })
        text(R.id.parenting_time_details_dropoff, timeDropoff.takeIf { it.isNotEmpty() }?.let { "${getString(R.string.parent_day_ranges_dropoff_time)}: $it" })
        // The split row appears only when myDays is set, and a missing co-parent count is shown as
        // 0. For example, myDays 3 with otherDays null formats with 3 and 0.
        text(R.id.parenting_time_details_split, myDays?.let { getString(R.string.parenting_time_details_split, it, coParentDays ?: 0) })
    }
}
