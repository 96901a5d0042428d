/*
 * Shows one parenting-time range. The presenter passes a ParentDayRangesDetailsViewData to render,
 * which fills each TextView and hides the empty ones. The edit label opens the edit screen for the
 * same range uuid. The params travel in the fragment arguments through FragmentArgumentDelegate.
 * The presenter instance comes from injection and reaches Moxy through providePresenter.
 */
package com.ixmero.parentingtime.parentdayranges.details

import android.widget.TextView
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.parentdayranges.details.mvp.ParentDayRangesDetailsPresenter
import com.ixmero.parentingtime.parentdayranges.details.mvp.ParentDayRangesDetailsView
import com.ixmero.parentingtime.parentdayranges.details.mvp.model.ParentDayRangesDetailsViewData
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesEditParams
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** One parenting-time range: schedule, children or pets, pickup and drop-off, its length and change against the plan. */
class ParentDayRangesDetailsFragment : BaseFragment(R.layout.fragment_parent_day_ranges_details), ParentDayRangesDetailsView {

    companion object {
        /**
         * Params must be set here before the fragment is shown, because the module and the edit
         * click both read them.
         */
        fun newInstance(params: ParentDayRangesDetailsParams) = ParentDayRangesDetailsFragment().apply { this.params = params }
    }

    var params: ParentDayRangesDetailsParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: ParentDayRangesDetailsPresenter

    @Inject
    lateinit var parentingTimeNavigate: ParentingTimeNavigate

    /**
     * Returns the injected instance, so injection has to run before Moxy asks for the presenter.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        // The listener is set even while the label is hidden; render shows the label only when
        // showMenu is true.
        view.findViewById<TextView>(R.id.parent_day_ranges_details_edit).setOnClickListener {
            router?.navigateTo(parentingTimeNavigate.parentDayRangesEditScreen(ParentDayRangesEditParams(params.rangeUuid)))
        }
    }

    /**
     * A null or empty value leaves the view GONE, so missing parts take no space. requireView
     * means this may only run while the fragment's view exists.
     */
    private fun text(id: Int, value: String?) = requireView().findViewById<TextView>(id).run {
        text = value
        visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun render(viewData: ParentDayRangesDetailsViewData) = with(viewData) {
        text(R.id.parent_day_ranges_details_title, title)
        // In the Pet flow the pet names are shown, otherwise the child names; a range with only
        // pets has the Pet flow.
        text(R.id.parent_day_ranges_details_relatives, (if (flow == Flow.Pet) petsModel else childrenModel).value)
        text(R.id.parent_day_ranges_details_with, parentingTimeWith)
        // Equal formatted days show one date; different days show both, joined by a dash.
        text(R.id.parent_day_ranges_details_dates, if (datePickup == dateDropoff) datePickup else "$datePickup – $dateDropoff")
        // The string always holds at least the dash and parentheses, so this line is never hidden.
        text(R.id.parent_day_ranges_details_times, "$timeRanges ($displayDuration)")
        text(R.id.parent_day_ranges_details_changed, changedMarkText)
        // only a kept range of the user's own can be changed
        text(R.id.parent_day_ranges_details_edit, if (showMenu) getString(R.string.parent_day_ranges_edit) else null)
    }
}
