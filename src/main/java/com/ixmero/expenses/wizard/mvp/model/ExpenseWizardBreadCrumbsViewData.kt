/*
 * Mutable holder of four optional breadcrumb models, each null by default; unlike the step
 * classes, it does not implement ExpenseWizardViewData.
 */
package com.ixmero.expenses.wizard.mvp.model

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel

data class ExpenseWizardBreadCrumbsViewData(
    var amountModel: BreadCrumbModel? = null,
    var categoryModel: BreadCrumbModel? = null,
    var childrenModel: BreadCrumbModel? = null,
    var detailsModel: BreadCrumbModel? = null
)
