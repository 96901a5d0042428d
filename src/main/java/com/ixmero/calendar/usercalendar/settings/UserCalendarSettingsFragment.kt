/*
 * Draws whatever UserCalendarSettingsViewData the presenter sends. Each call drops and rebuilds
 * every group block, and each block gets its own list, adapter and gesture handling. A switch
 * calls showCalendar or hideCalendar, and a drag calls updateItemPosition. Only groups of the
 * user's own calendars react to a tap.
 */
package com.ixmero.calendar.usercalendar.settings

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.calendar.R
import com.ixmero.calendar.databinding.ViewUserCalendarsGroupSettingsBinding
import com.ixmero.calendar.usercalendar.settings.adapter.UserCalendarsSettingsGroupAdapter
import com.ixmero.calendar.usercalendar.settings.mvp.UserCalendarSettingsPresenter
import com.ixmero.calendar.usercalendar.settings.mvp.UserCalendarSettingsView
import com.ixmero.calendar.usercalendar.settings.mvp.model.TypeOfSettingsGroup
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsGroupItem
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsItem
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsViewData
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.hide
import com.thesurix.gesturerecycler.GestureAdapter
import com.thesurix.gesturerecycler.GestureManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/**
 * The user's calendars by group, each group's through [UserCalendarsSettingsGroupAdapter]: a switch shows or hides a
 * calendar in the calendar tab, a calendar dragged to another place in its group is moved there; a group's name opens
 * it to rename.
 */
class UserCalendarSettingsFragment : BaseFragment(R.layout.fragment_user_calendar_settings), UserCalendarSettingsView {

    companion object {
        fun newInstance(params: UserCalendarSettingsParams) = UserCalendarSettingsFragment().apply { this.params = params }
    }

    var params: UserCalendarSettingsParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: UserCalendarSettingsPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    @Inject
    lateinit var calendarNavigate: CalendarNavigate

    override fun showViewData(viewData: UserCalendarSettingsViewData) {
        val groups = requireView().findViewById<LinearLayout>(R.id.user_calendar_settings_list)
        // Everything is rebuilt on each call, so the old adapters and their listeners go away with
        // the old views.
        groups.removeAllViews()
        viewData.groups.forEach { group ->
            val binding = ViewUserCalendarsGroupSettingsBinding.inflate(layoutInflater, groups, true)
            binding.titleText.text = group.name
            // a group of the user's calendars opens its name to edit
            if (group.type == TypeOfSettingsGroup.COMMON_CALENDAR) binding.containerLayout.setOnClickListener {
                // With no router the tap does nothing.
                router?.navigateTo(calendarNavigate.userCalendarGroupEditScreen(group.id))
            } else binding.imageView.hide()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = groupAdapter(group)
            // Attaches the library's gesture handling to this list; moves reach the adapter's data
            // change listener.
            GestureManager.Builder(binding.recyclerView).build()
        }
    }

    /**
     * The id arrives untyped and is cast to String before it reaches the presenter.
     */
    private fun groupAdapter(group: UserCalendarSettingsGroupItem) = UserCalendarsSettingsGroupAdapter { visible, id ->
        if (visible) presenter.showCalendar(id as String) else presenter.hideCalendar(id as String)
    }.apply {
        data = group.items
        setDataChangeListener(object : GestureAdapter.OnDataChangeListener<UserCalendarSettingsItem> {
            // Only the moved item is sent, with its new index in this group's list and this
            // group's uuid: dragging the fourth calendar to the top sends position 0.
            override fun onItemReorder(item: UserCalendarSettingsItem, fromPos: Int, toPos: Int) =
                presenter.updateItemPosition(item.copy(position = toPos, groupUuid = group.id))
        })
    }
}
