package com.ixmero.parentingtime.customview.monthweekswidget

/**
 * Settings for applyParams; a null preselectedWeeks leaves every week unchecked.
 */
data class ParentingTimeWeeksOfMonthLayoutParams(
    val isEditable: Boolean,
    val preselectedWeeks: List<Int>?,
    val onChangeWeeks: ((List<Int>) -> Unit)?
)
