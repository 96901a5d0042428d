package com.ixmero.calendar.usercalendar.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.calendar.R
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
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** The user's calendars by group, each with a switch that shows or hides it in the calendar tab; a group's name opens it to rename. */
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

    private val adapter = RowsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        view.findViewById<RecyclerView>(R.id.user_calendar_settings_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UserCalendarSettingsFragment.adapter
        }
    }

    override fun showViewData(viewData: UserCalendarSettingsViewData) {
        adapter.rows = viewData.groups.flatMap { group -> listOf<Any>(group) + group.items }
    }

    private fun onVisibilityChanged(item: UserCalendarSettingsItem, visible: Boolean) =
        if (visible) presenter.showCalendar(item.id) else presenter.hideCalendar(item.id)

    /** A group's name, then a switch row per calendar. */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position] is UserCalendarSettingsGroupItem) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == 0) R.layout.list_item_user_calendar_settings_group else R.layout.list_item_user_calendar_settings
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                // a group of the user's calendars opens its name to edit
                is UserCalendarSettingsGroupItem -> (holder.itemView as TextView).apply {
                    text = row.name
                    setOnClickListener(if (row.type != TypeOfSettingsGroup.COMMON_CALENDAR) null else View.OnClickListener {
                        router?.navigateTo(calendarNavigate.userCalendarGroupEditScreen(row.id))
                    })
                }
                is UserCalendarSettingsItem -> (holder.itemView as SwitchCompat).apply {
                    setOnCheckedChangeListener(null)
                    text = row.name
                    setTextColor(row.color)
                    isChecked = row.isVisible
                    setOnCheckedChangeListener { _, checked -> onVisibilityChanged(row, checked) }
                }
            }
        }
    }
}
