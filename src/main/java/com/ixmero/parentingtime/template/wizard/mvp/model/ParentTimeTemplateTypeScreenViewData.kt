/*
 * Holds the template type chosen on the template type screen, or null.
 */
package com.ixmero.parentingtime.template.wizard.mvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate

data class ParentTimeTemplateTypeScreenViewData(
    val selectedTemplateType: ParentDaysTemplate.Type?
): ParentingTimeViewData
