/*
 * Groups the breadcrumb models for the chosen co-parent, children and template, each of which may
 * be null.
 */
package com.ixmero.parentingtime.template.wizard.mvp.model

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel

data class ParentTimeBreadCrumbsViewData(
    val selectedCoParent: BreadCrumbModel?,
    val selectedChildren: BreadCrumbModel?,
    val selectedTemplate: BreadCrumbModel?,
)
