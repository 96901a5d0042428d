/*
 * Lets the user fill in an event's fields and sends them to the presenter on save. showData copies
 * the presenter's event into the text fields, the switch, the pickers, and the repeat and reminder
 * layouts. It also keeps the selected children and pets in fields that the picker callbacks
 * replace. The toolbar action reads the text, the all-day switch, those lists and the share picker
 * at tap time and passes them to save. Repeat and reminder edits go straight to the presenter
 * through callbacks.
 */
package com.ixmero.events.edit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.datetime.RepeatPeriod
import com.ixmero.events.R
import com.ixmero.events.cusomview.EventRepeatType
import com.ixmero.events.cusomview.EventTimeRepeatLayoutParams
import com.ixmero.events.databinding.FragmentEventEditBinding
import com.ixmero.events.edit.model.EventEditViewData
import com.ixmero.events.edit.mvp.EventEditPresenter
import com.ixmero.events.edit.mvp.EventEditView
import com.ixmero.eventsapi.navigation.params.EventEditMode
import com.ixmero.eventsapi.navigation.params.EventEditParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** Creates or edits an event: title, calendar, children, pets, times, repeat, reminders, memo, place, who sees it. */
class EventEditFragment : BaseFragment(R.layout.fragment_event_edit), EventEditView {

    @Inject
    @InjectPresenter
    lateinit var presenter: EventEditPresenter

    /**
     * Its edit mode chooses the toolbar title; newInstance sets it.
     */
    var params: EventEditParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentEventEditBinding by viewBinding(FragmentEventEditBinding::bind)

    /**
     * Seeded in showData from the preselected items and replaced by each picker callback, so save
     * sends the most recent selection.
     */
    private var children: List<PickerItem> = emptyList()
    private var pets: List<PickerItem> = emptyList()

    @ProvidePresenter
    fun providePresenterInstance(): EventEditPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // Any mode other than CREATE gets the edit title.
            toolbar.setTitle(if (params.editMode == EventEditMode.CREATE) R.string.event_edit_new else R.string.event_edit_edit)
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { exit() }
            // Values are read when the action is tapped, so text typed after showData is included.
            toolbar.setOnActionListener {
                presenter.save(
                    firstEditText.text, secondEditText.text, thirdEditText.text, switchCompat.isChecked,
                    children, pets, shareWithPicker.selected,
                )
            }
        }
    }

    override fun showData(viewData: EventEditViewData) = with(viewBinding) {
        val event = viewData.event
        val zone = ZoneId.systemDefault()
        firstEditText.setText(event.title)
        secondEditText.setText(event.memo)
        thirdEditText.setText(event.locationName)
        // Times are shown in the device zone, and a missing time leaves its field empty.
        fourthEditText.setText(event.from?.atZone(zone)?.format(DATE_TIME))
        fifthEditText.setText(event.to?.atZone(zone)?.format(DATE_TIME))
        switchCompat.isChecked = event.allDay == true
        calendarPicker.setCalendar(viewData.selectedCalendar)
        val share = viewData.shareData
        // Reset on every showData, so a new push discards picks that have not been saved.
        children = share.children.items.filter { it.selected }
        pets = share.pets.items.filter { it.selected }
        firstRelativePicker.initOneLinePicker(share.children, { children = it })
        secondRelativePicker.initOneLinePicker(share.pets, { pets = it })
        shareWithPicker.setModels(share.shareWith)
        val isReminder = event.type?.contains("reminder") == true
        // The repeat layout receives every period and the event's current repeat. A picked end
        // date is written back into the layout itself rather than sent to the presenter.
        timeRepeatLayout.bind(
            EventTimeRepeatLayoutParams(isReminder, RepeatPeriod.values().toList(), EventRepeatType.fromEvent(event)),
            { date -> timeRepeatLayout.setRepeatUntilDate(date) },
            presenter::onRepeatChanged,
        )
        // The all-day flag selects the day-based reminder options. The presenter receives both
        // values after each real change.
        reminderLayout.bind(event.allDay == true, event.reminder1, event.reminder2, presenter::onRemindersChanged)
        // Someone else's event: only its own fields, not who it concerns or is shared with.
        listOf(firstRelativeLayout, secondRelativeLayout, shareWithPicker, attachmentWidget)
            .forEach { it.isVisible = !viewData.hideExtendedEditControls }
    }

    companion object {
        /**
         * Shows the date followed by a 24-hour time.
         */
        private val DATE_TIME = DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm")

        fun newInstance(params: EventEditParams) = EventEditFragment().apply { this.params = params }
    }
}
