/*
 * What the agenda presenter can ask of its screen: the agenda, the unseen updates count, and a
 * calendar warning dialog.
 */
package com.ixmero.feed.agenda.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.feed.agenda.mvp.model.AgendaViewModel

interface AgendaView : BaseView {
    fun showAgenda(viewModel: AgendaViewModel)
    fun updateUnseenCount(countUnseenUpdates: Int)
    fun showCalendarWarningDialog()
}
