/*
 * Lists the templates the picker offers, pairing each ParentDaysTemplate.Type with string resource
 * ids for its title and description. The adapter shows values() in declaration order, so
 * reordering constants reorders the list and changes which row gets the top or bottom spacing when
 * selected. Each constant maps to a different Type, which the adapter's diff callback relies on to
 * tell items apart.
 */
package com.ixmero.parentingtime.customview.templatepicker.adapter

import androidx.annotation.StringRes
import com.ixmero.data.entity.parentdays.ParentDaysTemplate.Type
import com.ixmero.parentingtime.R

enum class TemplateAdapterItem(
    val type: Type,
    @param:StringRes val title: Int,
    @param:StringRes val description: Int
) {
    /**
     * First in declaration order, so at position 0 it gets the top margin when selected.
     */
    TEMPLATE_CUSTOM_DAYS(
        Type.TEMPLATE_CUSTOM,
        R.string.template_custom_days_title,
        R.string.template_custom_days_description
    ),
    TEMPLATE_SUMMER_BREAK(
        Type.TEMPLATE_SUMMER_BREAK,
        R.string.template_summer_break_title,
        R.string.template_summer_break_description
    ),
    TEMPLATE_HOLIDAYS(
        Type.TEMPLATE_HOLIDAYS,
        R.string.template_holidays_title,
        R.string.template_holidays_description
    ),
    TEMPLATE_REPEATING_WEEKDAYS(
        Type.TEMPLATE_REPEATING_WEEKDAYS,
        R.string.template_repeating_weekdays_title,
        R.string.template_repeating_weekdays_description
    ),
    TEMPLATE_2_2_3(
        Type.TEMPLATE_2_2_3,
        R.string.template_2_2_3_title,
        R.string.template_2_2_3_description
    ),
    TEMPLATE_2_2_5_5(
        Type.TEMPLATE_2_2_5_5,
        R.string.template_2_2_5_5_title,
        R.string.template_2_2_5_5_description
    ),
    TEMPLATE_3_4_4_3(
        Type.TEMPLATE_3_4_4_3,
        R.string.template_3_4_4_3_title,
        R.string.template_3_4_4_3_description
    ),
    TEMPLATE_1_3_5_WEEKENDS(
        Type.TEMPLATE_1_3_5_WEEKENDS,
        R.string.template_1_3_5_weekends_title,
        R.string.template_1_3_5_weekends_description
    ),
    TEMPLATE_1_3_5_WEEKENDS_EXPANDED(
        Type.TEMPLATE_1_3_5_WEEKENDS_EXPANDED,
        R.string.template_1_3_5_weekends_expanded_title,
        R.string.template_1_3_5_weekends_expanded_description
    ),
    TEMPLATE_2_4_5_WEEKENDS(
        Type.TEMPLATE_2_4_5_WEEKENDS,
        R.string.template_2_4_5_weekends_title,
        R.string.template_2_4_5_weekends_description
    ),
    TEMPLATE_2_4_5_WEEKENDS_EXPANDED(
        Type.TEMPLATE_2_4_5_WEEKENDS_EXPANDED,
        R.string.template_2_4_5_weekends_expanded_title,
        R.string.template_2_4_5_weekends_expanded_description
    ),
    /**
     * The constant name differs from its Type name; code that matches on type must use
     * Type.TEMPLATE_ALTERNATING.
     */
    TEMPLATE_ALTERNATING_WEEKS(
        Type.TEMPLATE_ALTERNATING,
        R.string.template_alternating_weeks_title,
        R.string.template_alternating_weeks_description
    ),
    /**
     * Likewise maps to Type.TEMPLATE_ALTERNATING_DAYS rather than a Type of the same name.
     */
    TEMPLATE_ALTERNATING_CONSECUTIVE_DAYS(
        Type.TEMPLATE_ALTERNATING_DAYS,
        R.string.template_alternating_consecutive_days_title,
        R.string.template_alternating_consecutive_days_description
    ),
    TEMPLATE_EVERY_WEEKEND(
        Type.TEMPLATE_EVERY_WEEKEND,
        R.string.template_every_weekend_title,
        R.string.template_every_weekend_description
    ),
    TEMPLATE_EVERY_OTHER_WEEKEND(
        Type.TEMPLATE_EVERY_OTHER_WEEKEND,
        R.string.template_every_other_weekend_title,
        R.string.template_every_other_weekend_description
    ),
    /**
     * Last in declaration order, so at the final position it gets the bottom margin when selected.
     */
    TEMPLATE_EXPANDED_EVERY_WEEKEND(
        Type.TEMPLATE_EXPANDED_EVERY_WEEKEND,
        R.string.template_expanded_every_weekend_title,
        R.string.template_expanded_every_weekend_description
    );
}
