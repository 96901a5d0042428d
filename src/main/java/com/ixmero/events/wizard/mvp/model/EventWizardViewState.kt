package com.ixmero.events.wizard.mvp.model

/** The wizard's pages in pager order: the title, when it is, who it concerns, and the rest. */
enum class EventWizardViewState(val pageNumber: Int) {
    TITLE(0),
    WHEN(1),
    WHO(2),
    MORE(3)
}
