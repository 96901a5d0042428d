/*
 * Moxy presenter for the preset-creation screen: it collects the presets the user checks and, on
 * confirm, turns each one into edit parameters for one calendar group and sends them to the view.
 * Checks arrive through onPresetCheckedChanged and stay in presenter state until
 * createCalendarButtonPressed runs. That method needs a current account and at least one collected
 * preset; otherwise it reports the problem instead. initPresetCreate tells the view whether the
 * group's family has relatives.
 */
package com.ixmero.calendar.usercalendar.presetcreate.mvp

import com.ixmero.calendar.R
import com.ixmero.calendarapi.navigation.params.CalendarPresetCreateParams
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.entity.usercalendar.CalendarPreset
import com.ixmero.data.model.exception.ValidateException
import com.ixmero.data.utils.ResourceUtils
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class PresetCreatePresenter @Inject constructor(private val resourceUtils: ResourceUtils,
                            private val accountProvider: AccountProvider,
                            private val calendarGroupProvider: CalendarGroupProvider,
                            private val relativeProvider: RelativeProvider)
    : BasePresenter<PresetCreateView>() {

    /**
     * These are joined in the order checked, enabled, other to build the list of calendars to
     * edit.
     */
    private val checkedPresets: MutableList<CalendarPreset> = mutableListOf()
    private val enabledPresets: MutableList<CalendarPreset> = mutableListOf()
    private val otherPresets: MutableList<CalendarPreset> = mutableListOf()

    //确认按钮
    fun createCalendarButtonPressed(params: CalendarPresetCreateParams) {
        launchSafely {
            if (!accountProvider.getCurrentAccount()) {
                viewState.showNoAccount()
            } else {

                // An empty selection goes to handleError as a ValidateException with the
                // R.string.C text, and no edit screens open.
                if (checkedPresets.isEmpty() && enabledPresets.isEmpty() && otherPresets.isEmpty()) {
                    handleError(ValidateException(resourceUtils.getString(R.string.C)))
                } else {
                    createCalendars(params)
                }
            }
        }
    }

    private suspend fun createCalendars(params: CalendarPresetCreateParams) {
        // Without a group id in params, the group with the highest sort key (the latest created) is used; the id stays
        // null when no groups exist.
        val calendarGroupId = params.calendarGroupId ?: searchSuitableCalendarGroup()
        // Each preset becomes one FROM_PRESET entry, and all entries share the group id resolved
        // above, so two checked presets open two edit screens for the same group.
        val list = (checkedPresets + enabledPresets + otherPresets).map {
            EditUserCalendarParams("", calendarGroupId, mode = EditUserCalendarParams.Mode.FROM_PRESET, preset = it)
        }
        viewState.openEditCalendars(list)
    }

    fun initPresetCreate(params: CalendarPresetCreateParams) {
        scope().launch {
            val calendarGroupId = params.calendarGroupId ?: ""
            // relatives belong to the group's family
            val familyUuid = calendarGroupProvider.getByUuid(calendarGroupId)?.familyUuid ?: ""
            val list = relativeProvider.findByFamily(familyUuid)
            viewState.setHasRelatives(list.isNotEmpty())
        }
    }

    //找到比较大的组赋值给该组
    private suspend fun searchSuitableCalendarGroup(): String? {
        return calendarGroupProvider.getAllGroups().sortedByDescending { it.createdAt }.firstOrNull()?.uuid
    }


    fun onPresetCheckedChanged(isChecked: Boolean, preset: CalendarPreset) {
        // Checking the same preset twice stores it twice, and each uncheck removes only the first
        // equal entry.
        if (isChecked)
            checkedPresets.add(preset)
        else
            checkedPresets.remove(preset)
    }

}
