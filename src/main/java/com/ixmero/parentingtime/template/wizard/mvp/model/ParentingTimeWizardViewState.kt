package com.ixmero.parentingtime.template.wizard.mvp.model

/**
 * The wizard's steps in page order: the fragment reads the step of page n as values()[n], and the
 * pager adapter keys its pages by [pageNumber].
 */
enum class ParentingTimeWizardViewState(val pageNumber: Int) {
    CO_PARENT(0),
    CHILD(1),
    TEMPLATE(2),
    PERIOD(3)
}
