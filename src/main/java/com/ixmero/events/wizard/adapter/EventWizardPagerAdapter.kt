/*
 * Builds one view for each wizard page and uses the position as the view type, so each position
 * always gets its own layout. The presenter pushes each page's data through updatePage, which
 * stores it by page and rebinds only that position. Binding reads the stored data back, and a page
 * with no data yet stays as inflated. Listeners are attached once, at inflation, and report edits
 * straight to the presenter; the share picker is kept so the fragment can read who was picked at
 * create time.
 */
package com.ixmero.events.wizard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.events.cusomview.EventReminderLayout
import com.ixmero.events.cusomview.EventRepeatType
import com.ixmero.events.cusomview.EventTimeRepeatLayoutParams
import com.ixmero.events.databinding.ViewEventWizardStepMoreBinding
import com.ixmero.events.databinding.ViewEventWizardStepTitleBinding
import com.ixmero.events.databinding.ViewEventWizardStepWhenBinding
import com.ixmero.events.databinding.ViewEventWizardStepWhoBinding
import com.ixmero.events.wizard.mvp.EventWizardPresenter
import com.ixmero.events.wizard.mvp.model.EventMoreViewData
import com.ixmero.events.wizard.mvp.model.EventTitleViewData
import com.ixmero.events.wizard.mvp.model.EventWhenViewData
import com.ixmero.events.wizard.mvp.model.EventWhoViewData
import com.ixmero.events.wizard.mvp.model.EventWizardViewData
import com.ixmero.events.wizard.mvp.model.EventWizardViewState
import com.ixmero.data.model.datetime.RepeatPeriod
import pandora.EditMode

/** The wizard's four pages as views of one ViewPager2; each page shows the latest data the presenter gave it. */
class EventWizardPagerAdapter(private val presenter: EventWizardPresenter) : RecyclerView.Adapter<EventWizardPagerAdapter.Page>() {

    /**
     * Latest data for each page; each update replaces a page's entry whole, and entries are never
     * removed.
     */
    private val pages = mutableMapOf<EventWizardViewState, EventWizardViewData>()

    /**
     * Set when the who page is inflated; until then sharedWith is empty.
     */
    private var sharePicker: ShareWithPicker? = null

    /** Who the event is shared with, as picked on the who page. */
    val sharedWith: List<PickerItem> get() = sharePicker?.selected.orEmpty()

    fun updatePage(state: EventWizardViewState, viewData: EventWizardViewData) {
        pages[state] = viewData
        notifyItemChanged(state.pageNumber)
    }

    override fun getItemCount() = EventWizardViewState.values().size

    /**
     * With the position as the view type, each position gets a holder inflated for its own page,
     * so in onBindViewHolder the binding's type always matches its page.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a position, so values()[viewType] is that page's enum.
        val binding: ViewBinding = when (EventWizardViewState.values()[viewType]) {
            EventWizardViewState.TITLE -> ViewEventWizardStepTitleBinding.inflate(inflater, parent, false).also {
                // The listener also fires on the setText calls made in onBindViewHolder, so those
                // values reach the presenter as well.
                it.titleInput.editText.doAfterTextChanged { text -> presenter.onTitleChanged(text?.toString().orEmpty()) }
            }
            EventWizardViewState.WHEN -> ViewEventWizardStepWhenBinding.inflate(inflater, parent, false).also {
                // Start and end cannot be typed into; a click opens the presenter's date-time
                // picker instead.
                it.startInput.setEditMode(EditMode.NOT_EDITABLE)
                it.endInput.setEditMode(EditMode.NOT_EDITABLE)
                it.startInput.setOnClickListener { presenter.onStartClick() }
                it.endInput.setOnClickListener { presenter.onEndClick() }
                it.allDaySwitch.setOnCheckedChangeListener { _, checked -> presenter.onAllDayChanged(checked) }
            }
            EventWizardViewState.WHO -> ViewEventWizardStepWhoBinding.inflate(inflater, parent, false).also {
                sharePicker = it.sharePicker
            }
            EventWizardViewState.MORE -> ViewEventWizardStepMoreBinding.inflate(inflater, parent, false).also {
                it.noteInput.editText.doAfterTextChanged { text -> presenter.onMemoChanged(text?.toString().orEmpty()) }
                // This description field carries the location: its text goes to onLocationChanged,
                // and binding fills it from the event's location.
                it.descriptionInput.editText.doAfterTextChanged { text -> presenter.onLocationChanged(text?.toString().orEmpty()) }
                // Attachments are not offered by the wizard yet (no picker host in the build).
                it.attachments.setVisible(false)
            }
        }
        // ViewPager2 requires every page view to fill the pager and throws otherwise.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Page(binding)
    }

    override fun onBindViewHolder(holder: Page, position: Int) {
        when (val binding = holder.binding) {
            is ViewEventWizardStepTitleBinding -> (pages[EventWizardViewState.TITLE] as? EventTitleViewData)?.let {
                // Setting equal text again would reset the cursor and fire the text listener;
                // comparing first avoids both.
                if (binding.titleInput.text != it.eventTitle) binding.titleInput.setText(it.eventTitle)
                binding.titleInput.setEditMode(if (it.isEditableTitle) EditMode.EDITABLE else EditMode.NOT_EDITABLE)
                binding.labelText.text = it.screenTitle
            }
            is ViewEventWizardStepWhenBinding -> (pages[EventWizardViewState.WHEN] as? EventWhenViewData)?.let {
                // These fields cannot be typed into, so they are set without comparing.
                binding.startInput.setText(it.startText)
                binding.endInput.setText(it.endText)
                binding.allDaySwitch.isChecked = it.allDay
            }
            is ViewEventWizardStepWhoBinding -> (pages[EventWizardViewState.WHO] as? EventWhoViewData)?.let {
                binding.calendarPicker.setCalendar(it.selectedCalendar)
                binding.firstPicker.initOneLinePicker(it.childPickerModel, presenter::onChildrenSelected)
                binding.secondPicker.initOneLinePicker(it.petPickerModel, presenter::onPetsSelected)
                binding.sharePicker.setModels(it.shareModels)
            }
            is ViewEventWizardStepMoreBinding -> (pages[EventWizardViewState.MORE] as? EventMoreViewData)?.let {
                if (binding.noteInput.text != it.memo) binding.noteInput.setText(it.memo)
                // The location is compared as non-null text, so a null location and an empty field
                // count as equal.
                if (binding.descriptionInput.text != it.location.orEmpty()) binding.descriptionInput.setText(it.location)
                binding.descriptionInput.setVisible(it.showLocation)
                // isReminder selects which repeat options apply, and the layout gets only the
                // RepeatPeriod entries from the list.
                val repeat = EventRepeatType.fromRepeatPeriod(it.selectedPeriod, it.isReminder)
                binding.timeRepeatLayout.bind(
                    EventTimeRepeatLayoutParams(it.isReminder, it.periodPickerList.filterIsInstance<RepeatPeriod>(), repeat),
                    { date -> binding.timeRepeatLayout.setRepeatUntilDate(date) },
                    presenter::onRepeatChanged,
                )
                // Reminder choices depend on the when page's all-day switch, read from its stored
                // data; a when page with no data yet counts as not all day.
                val allDay = (pages[EventWizardViewState.WHEN] as? EventWhenViewData)?.allDay == true
                binding.reminderLayout.bind(
                    allDay, EventReminderLayout.toMinutes(it.selectedFirstReminder),
                    EventReminderLayout.toMinutes(it.selectedSecondReminder), presenter::onRemindersChanged,
                )
            }
        }
    }

    class Page(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
