package com.ixmero.events.wizard.mvp.model

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel

/** The crumbs of the pages passed so far, one per page; null while its page was not passed. */
data class EventWizardBreadCrumbModel(
    val titleModel: BreadCrumbModel? = null,
    val whenModel: BreadCrumbModel? = null,
    val whoModel: BreadCrumbModel? = null
)
