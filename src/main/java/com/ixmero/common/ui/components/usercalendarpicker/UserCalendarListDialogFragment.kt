/*
 * Shows the user's calendars in a frameless dialog and returns the tapped one through the callback
 * given to newInstance. Only the selected uuid goes into the arguments, while the callback lives
 * in a field. The rows load in a coroutine tied to the view lifecycle. rows builds one mixed list
 * of group title strings and picker items, and the inner adapter picks each row's view type by
 * whether the row is a String.
 */
package com.ixmero.common.ui.components.usercalendarpicker

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentUserCalendarsBinding
import com.ixmero.common.databinding.ListItemUserCalendarPickerBinding
import com.ixmero.common.databinding.ListItemUserCalendarPickerGroupTitleBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.utils.SettingsUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's calendars (not deleted, disabled or hidden), under the titles of their groups, the selected one marked
 * (the default calendar when none is given); a tap hands the calendar to the caller and closes.
 */
class UserCalendarListDialogFragment : AppCompatDialogFragment() {

    companion object {
        private const val ARG_SELECTED = "selected_uuid"

        fun newInstance(selected: UserCalendarPickerItem?, onSelected: (UserCalendarPickerItem) -> Unit) =
            UserCalendarListDialogFragment().apply {
                // A null selection stores a null uuid, which later falls back to the default
                // calendar.
                arguments = bundleOf(ARG_SELECTED to selected?.uuid)
                this.onSelected = onSelected
            }
    }

    @Inject
    lateinit var settingsUtils: SettingsUtils

    @Inject
    lateinit var calendarUtils: CalendarUtils

    @Inject
    lateinit var userCalendarProvider: UserCalendarProvider

    @Inject
    lateinit var calendarGroupProvider: CalendarGroupProvider

    @Inject
    lateinit var prefCalendar: PrefCalendar

    /** Held in memory only, so a recreated picker closes at once. */
    private var onSelected: ((UserCalendarPickerItem) -> Unit)? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the dialog opens without
        // a frame in a light theme with no action bar.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        // savedInstanceState is non-null only when the fragment is recreated, and at that point
        // onSelected is null.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_calendars, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentUserCalendarsBinding.bind(view)
        binding.toolbar.apply {
            exitMode = AppToolbar.ExitMode.EXIT
            setTitle(R.string.user_calendar_picker_title)
            setOnCloseListener { dismissAllowingStateLoss() }
        }
        binding.calendarsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // The argument takes precedence. Without one, the default calendar is marked, and if
            // that is null too, no row is marked.
            val selectedUuid = requireArguments().getString(ARG_SELECTED) ?: calendarUtils.defaultCalendar()?.uuid
            // The adapter is set only once loading finishes, so the list stays empty until then.
            binding.calendarsRecyclerView.adapter = CalendarsAdapter(rows(), selectedUuid)
        }
    }

    /** Calendars without a group of the account first, then each group's title followed by its calendars. */
    private suspend fun rows(): List<Any> {
        // Calendars the user has hidden are filtered out by uuid.
        val hidden = prefCalendar.hiddenUuids()
        val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled()
            .filter { it.uuid !in hidden }
            .sortedBy { it.position ?: Int.MAX_VALUE }
        // A null result from the provider counts as no groups. Deleted groups are dropped.
        val groups = calendarGroupProvider.getByAccount().orEmpty().filter { it.deleted != true }
        // A calendar whose group is not in that list, for example a deleted group, lands under the
        // null key with the ungrouped calendars.
        val byGroup = calendars.groupBy { calendar -> groups.find { it.uuid == calendar.calendarGroupUuid } }
        // Calendar C1 with no group, followed by C2 and C3 in group G, gives [C1, "G", C2, C3]. A
        // group with no visible calendars gets no title row, and groups keep provider order.
        return byGroup[null].orEmpty().map { it.toPickerParams(settingsUtils) } +
            groups.filter { byGroup[it] != null }.flatMap { group ->
                listOf(group.title.orEmpty()) + byGroup.getValue(group).map { it.toPickerParams(settingsUtils) }
            }
    }

    private fun onCalendarClick(item: UserCalendarPickerItem) {
        onSelected?.invoke(item)
        // Dismissing runs after the callback, even when onSelected is null.
        dismissAllowingStateLoss()
    }

    private inner class CalendarsAdapter(private val rows: List<Any>, private val selectedUuid: String?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class CalendarHolder(val binding: ListItemUserCalendarPickerBinding) : RecyclerView.ViewHolder(binding.root)

        inner class GroupHolder(val binding: ListItemUserCalendarPickerGroupTitleBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * String rows are group titles (type 1), and every other row is a calendar (type 0).
         */
        override fun getItemViewType(position: Int) = if (rows[position] is String) 1 else 0

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                GroupHolder(ListItemUserCalendarPickerGroupTitleBinding.inflate(inflater, parent, false))
            } else {
                CalendarHolder(ListItemUserCalendarPickerBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is String -> (holder as GroupHolder).binding.titleText.text = row
                is UserCalendarPickerItem -> with((holder as CalendarHolder).binding) {
                    titleText.text = row.title
                    // The arrow is tinted with the calendar's own color.
                    leftArrow.imageTintList = ColorStateList.valueOf(row.color)
                    // The icon marks only the calendar whose uuid matches the selected one.
                    todayIcon.isVisible = row.uuid == selectedUuid
                    root.setOnClickListener { onCalendarClick(row) }
                }
            }
        }
    }
}
