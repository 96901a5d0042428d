package com.ixmero.common.ui.components.breadcrumbs

import androidx.annotation.DrawableRes

/** One crumb of a [BreadCrumbsWidget]; crumbs are ordered by index and one index holds one crumb. */
data class CrumbDisplayModel(
    val index: Int,
    val name: String,
    val iconUrl: String? = null,
    @DrawableRes val iconDefaultRes: Int? = null,
    val avatarType: BreadCrumbItemLayout.AvatarForm = BreadCrumbItemLayout.AvatarForm.CIRCLE,
    val onBreadCrumbClick: () -> Unit = {}
)
