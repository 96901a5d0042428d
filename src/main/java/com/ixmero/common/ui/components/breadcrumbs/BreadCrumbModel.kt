package com.ixmero.common.ui.components.breadcrumbs

import androidx.annotation.DrawableRes

/** What a wizard step chose, shown as a crumb: a name and an icon (url, else the default drawable). */
data class BreadCrumbModel(
    val name: String,
    val iconUrl: String? = null,
    @DrawableRes val iconDefaultRes: Int? = null
)
