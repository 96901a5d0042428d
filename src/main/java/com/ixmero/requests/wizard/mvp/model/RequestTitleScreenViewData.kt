package com.ixmero.requests.wizard.mvp.model

import kotlinx.parcelize.Parcelize

/** The title page: the request's title and what the page asks for its type. */
@Parcelize
data class RequestTitleScreenViewData(
    val title: String,
    val screenTitle: String
) : RequestWizardViewData
