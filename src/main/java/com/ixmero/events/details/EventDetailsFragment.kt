/*
 * Renders an event's details from the presenter's view data and forwards close and delete taps.
 * showData fills the header text views and colours the screen from the calendar label. It shows
 * each optional row only when the row has content, using two local show helpers that hide a view
 * for empty text or a null model. The presenter is injected and then handed to the Moxy binder
 * through providePresenterInstance, so injection has to come first; otherwise the lateinit read
 * throws.
 */
package com.ixmero.events.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.valueviewer.ValueLayout
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.events.R
import com.ixmero.events.databinding.FragmentEventDetailsBinding
import com.ixmero.events.details.mvp.EventDetailsPresenter
import com.ixmero.events.details.mvp.EventDetailsView
import com.ixmero.events.details.mvp.model.EventDetailsViewData
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** One event: title, times, calendar, memo, location, who it concerns, repeat and reminders; the owner can delete it. */
class EventDetailsFragment : BaseFragment(R.layout.fragment_event_details), EventDetailsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: EventDetailsPresenter

    /**
     * Set by newInstance; the screen's DI module reads it to provide the presenter's params.
     */
    var params: EventDetailsParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentEventDetailsBinding by viewBinding(FragmentEventDetailsBinding::bind)

    @ProvidePresenter
    fun providePresenterInstance(): EventDetailsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        // Taps before the first event arrives do nothing, because the presenter returns while its
        // event is still null.
        viewBinding.button.setOnClickListener { presenter.deleteEvent() }
    }

    override fun showData(viewData: EventDetailsViewData) = with(viewBinding) {
        val header = viewData.headerInfo
        val fields = viewData.fieldsInfo
        firstTextView.text = header.title
        secondTextView.text = header.subTitle
        thirdTextView.text = header.firstPartOfTime
        fourthTextView.text = header.secondPartOfTime
        // The selected state marks the end time when the screen was opened for the event's end.
        fourthTextView.isSelected = header.markEndTime
        fifthTextView.text = header.date
        sixthTextView.text = header.dayName
        view.setBackgroundColor(fields.labelColor)
        calendarPicker.selected = viewData.selectedUserCalendar
        // Hidden when the event's calendar could not be resolved.
        calendarPicker.isVisible = viewData.selectedUserCalendar != null
        seventhTextView.show(fields.memo)
        eighthTextView.show(fields.locationName)
        // The sharer's name appears only for an event owned by another account; otherwise the
        // empty string hides the view.
        ninthTextView.show(fields.sharedByName.takeIf { fields.isSharedToMe }.orEmpty())
        // Visibility follows the identifier list, since an empty list still produces a model, just
        // with empty joined text.
        firstValueLayout.show(fields.sharedModel.takeIf { viewData.sharedToRelativeUuids.isNotEmpty() })
        // Children and pets rows hide when no found relative has a name, for example when none of
        // the uuids resolve.
        secondValueLayout.show(fields.childrenModel.takeIf { it.value.isNotEmpty() })
        thirdValueLayout.show(fields.petsModel.takeIf { it.value.isNotEmpty() })
        // Repeat, end and reminder rows hide whenever the presenter sends null for them.
        fourthValueLayout.show(fields.repeatModel)
        fifthValueLayout.show(fields.endRepeatModel)
        sixthValueLayout.show(fields.firstReminderModel)
        seventhValueLayout.show(fields.secondReminderModel)
        attachmentWidget.isVisible = fields.attachmentUuids.isNotEmpty()
        // The delete button appears only on an event belonging to the user's own account.
        button.isVisible = viewData.showExtendedControls
    }

    private fun android.widget.TextView.show(value: String) {
        text = value
        isVisible = value.isNotEmpty()
    }

    private fun ValueLayout.show(model: ValueParamsModel?) {
        model?.let(::setParams)
        // A null model hides the layout but leaves its previous params in place.
        isVisible = model != null
    }

    companion object {
        fun newInstance(params: EventDetailsParams) = EventDetailsFragment().apply { this.params = params }
    }
}
