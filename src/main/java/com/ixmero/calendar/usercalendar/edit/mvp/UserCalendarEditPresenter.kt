/*
 * Holds the calendar being named between init and save. init builds a new calendar or loads a
 * stored one and shows its name. save sends a copy with the new name and then calls exit.
 */
package com.ixmero.calendar.usercalendar.edit.mvp

import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.usercalendar.UserCalendar
import moxy.InjectViewState
import java.util.UUID
import javax.inject.Inject

/**
 * Creates a user calendar in the params' group (last in it; a preset gives its name) or renames a stored one:
 * a name is required; the calendar goes to the server and its answer is stored.
 */
@InjectViewState
class UserCalendarEditPresenter @Inject constructor(
    private val userCalendarProvider: UserCalendarProvider,
    private val validator: Validator,
    private val service: ApiUserCalendarService,
) : BasePresenter<UserCalendarEditView>() {

    /**
     * Null until init has built or found the calendar. save does nothing while it is null, for
     * example when the uuid to edit is not stored.
     */
    private var calendar: UserCalendar? = null
    private var create = true

    fun init(params: EditUserCalendarParams) {
        if (calendar != null) return
        launchSafely {
            // Any mode other than EDIT creates a new calendar.
            create = params.mode != EditUserCalendarParams.Mode.EDIT
            val current = if (create) {
                // The new calendar goes after the group's last visible one, with missing positions
                // counted as 0: positions 0, 2 and null give 3, and an empty group gives 0.
                val last = userCalendarProvider.getAllNotDeletedAndNotDisabled()
                    .filter { it.calendarGroupUuid == params.calendarGroupId }.maxOfOrNull { it.position ?: 0 }
                UserCalendar(
                    uuid = UUID.randomUUID().toString(), title = params.preset?.title, deleted = false,
                    calendarGroupUuid = params.calendarGroupId, position = last?.plus(1) ?: 0
                )
            } else userCalendarProvider.getByUuid(params.calendarUuid) ?: return@launchSafely
            calendar = current
            viewState.showTitle(current.title.orEmpty())
        }
    }

    fun save(title: String) {
        val current = calendar ?: return
        launchSafely {
            validator.validateTitle(title)
            // If validateTitle throws, nothing is sent. exit runs only after the server call
            // completes.
            service.saveCalendar(current.copy(title = title.trim()), create).await()
            viewState.exit()
        }
    }
}
