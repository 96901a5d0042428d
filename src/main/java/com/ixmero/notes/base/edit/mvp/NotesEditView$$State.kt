/*
 * Passes each NotesEditView command to the view through BaseViewState's once, keyed by the
 * method's name, so each new command needs its own key and its own override here.
 */
package com.ixmero.notes.base.edit.mvp

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.mvp.BaseViewState

class `NotesEditView$$State` : BaseViewState<NotesEditView>(), NotesEditView {
    override fun showNoteText(text: String?) = once("showNoteText") { it.showNoteText(text) }
    override fun onEditFinished() = once("onEditFinished") { it.onEditFinished() }
    override fun showMoveToCalendar(selectedCalendar: UserCalendarPickerItem) =
        once("showMoveToCalendar") { it.showMoveToCalendar(selectedCalendar) }
}
