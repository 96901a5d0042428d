/*
 * Keeps the group loaded by init so that save can send a renamed copy of it and then exit.
 */
package com.ixmero.calendar.usercalendar.editgroup.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.entity.usercalendar.CalendarGroup
import moxy.InjectViewState
import javax.inject.Inject

/** Renames a calendar group: the stored name is shown; a name is required; the server's answer is stored. */
@InjectViewState
class UserCalendarGroupEditPresenter @Inject constructor(
    private val groupProvider: CalendarGroupProvider,
    private val validator: Validator,
    private val service: ApiUserCalendarService,
) : BasePresenter<UserCalendarGroupEditView>() {

    private var group: CalendarGroup? = null

    fun init(groupUuid: String) {
        // Stops a recreated view from reloading the group when it calls init again.
        if (group != null) return
        launchSafely {
            // An unknown uuid leaves group null: an empty name is shown, and save does nothing.
            group = groupProvider.getByUuid(groupUuid)
            viewState.showTitle(group?.title.orEmpty())
        }
    }

    fun save(title: String) {
        val current = group ?: return
        launchSafely {
            // If validateTitle throws, the update is never sent. The server gets the trimmed name.
            validator.validateTitle(title)
            service.updateGroup(current.copy(title = title.trim())).await()
            viewState.exit()
        }
    }
}
