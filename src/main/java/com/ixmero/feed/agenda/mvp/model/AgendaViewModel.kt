package com.ixmero.feed.agenda.mvp.model

import com.ixmero.feedapi.usecase.model.AgendaElement

/** The agenda as shown: sorted, the first element of each day carrying its header. */
data class AgendaViewModel(val items: List<AgendaElement>)
