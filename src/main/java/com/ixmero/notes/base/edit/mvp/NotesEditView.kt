package com.ixmero.notes.base.edit.mvp

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.OneExecution

/** A note's actions: edit its text, move it to another calendar. */
interface NotesEditView : BaseView {

    /** The note's text, to be edited. */
    @OneExecution
    fun showNoteText(text: String?)

    @OneExecution
    fun onEditFinished()

    /** The calendar picker, the note's calendar selected. */
    @OneExecution
    fun showMoveToCalendar(selectedCalendar: UserCalendarPickerItem)
}
