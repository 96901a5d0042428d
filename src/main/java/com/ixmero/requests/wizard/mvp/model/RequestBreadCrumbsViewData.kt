package com.ixmero.requests.wizard.mvp.model

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel

/** The crumbs of the pages passed so far; null while its page was not passed. */
data class RequestBreadCrumbsViewData(
    val titleModel: BreadCrumbModel? = null,
    val whoModel: BreadCrumbModel? = null,
    val childModel: BreadCrumbModel? = null,
    val amountModel: BreadCrumbModel? = null
)
