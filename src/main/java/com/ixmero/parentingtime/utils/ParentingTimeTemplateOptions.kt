package com.ixmero.parentingtime.utils

import androidx.annotation.StringRes
import com.ixmero.data.entity.parentdays.ParentDaysTemplate.Type
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.Variation
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat

/*
 * What each schedule template lets the user choose: the orders of a rotating pattern (which parent
 * starts and how the blocks of days follow each other) and the ways a period repeats.
 */

/** The orders of the 2-2-3 rotation. */
fun possibleVariationsFor223(): List<Variation> =
    listOf(Variation.VARIATION_223, Variation.VARIATION_232, Variation.VARIATION_322)

/** The orders of the 2-2-5-5 rotation. */
fun possibleVariationsFor2255(): List<Variation> =
    listOf(Variation.VARIATION_2255, Variation.VARIATION_5522, Variation.VARIATION_5225, Variation.VARIATION_2525, Variation.VARIATION_5252)

/** The orders of the 3-4-4-3 rotation. */
fun defaultPossibleVariation(): List<Variation> =
    listOf(Variation.VARIATION_3443, Variation.VARIATION_4343, Variation.VARIATION_3434, Variation.VARIATION_4433, Variation.VARIATION_3344)

/** A custom period: once, on a date, or every some weeks, months or years. */
fun defaultRepeatTypes(): List<ParentingTimeRepeat> =
    listOf(ParentingTimeRepeat.Never(), ParentingTimeRepeat.Date(), ParentingTimeRepeat.Week(), ParentingTimeRepeat.Month(), ParentingTimeRepeat.Year())

/** The summer break comes once or every year. */
fun summerBreakRepeatTypes(): List<ParentingTimeRepeat> =
    listOf(ParentingTimeRepeat.Never(), ParentingTimeRepeat.Year())

/** Week days come every some weeks (or on chosen weeks of the month), or every month. */
fun repeatingWeekdaysRepeatTypes(): List<ParentingTimeRepeat> =
    listOf(ParentingTimeRepeat.Week(), ParentingTimeRepeat.Month())

/** The block lengths of alternating consecutive days, for each parent: one to seven days. */
fun getConsecutiveDayValues(): List<Int> = (1..7).toList()

/** The name of a schedule's repeat: its template's title (every order of a rotation goes by the rotation's name). */
@StringRes
fun repeatTitleRes(type: Type, @Suppress("UNUSED_PARAMETER") variation: Variation?): Int = when (type) {
    Type.TEMPLATE_CUSTOM -> R.string.template_custom_days_title
    Type.TEMPLATE_REPEATING_WEEKDAYS -> R.string.template_repeating_weekdays_title
    Type.TEMPLATE_ALTERNATING_DAYS -> R.string.template_alternating_consecutive_days_title
    Type.TEMPLATE_HOLIDAYS -> R.string.template_holidays_title
    Type.TEMPLATE_SUMMER_BREAK -> R.string.template_summer_break_title
    Type.TEMPLATE_2_2_3 -> R.string.template_2_2_3_title
    Type.TEMPLATE_2_2_5_5 -> R.string.template_2_2_5_5_title
    Type.TEMPLATE_3_4_4_3 -> R.string.template_3_4_4_3_title
    Type.TEMPLATE_1_3_5_WEEKENDS -> R.string.template_1_3_5_weekends_title
    Type.TEMPLATE_1_3_5_WEEKENDS_EXPANDED -> R.string.template_1_3_5_weekends_expanded_title
    Type.TEMPLATE_2_4_5_WEEKENDS -> R.string.template_2_4_5_weekends_title
    Type.TEMPLATE_2_4_5_WEEKENDS_EXPANDED -> R.string.template_2_4_5_weekends_expanded_title
    Type.TEMPLATE_ALTERNATING -> R.string.template_alternating_weeks_title
    Type.TEMPLATE_EVERY_WEEKEND -> R.string.template_every_weekend_title
    Type.TEMPLATE_EVERY_OTHER_WEEKEND -> R.string.template_every_other_weekend_title
    Type.TEMPLATE_EXPANDED_EVERY_WEEKEND -> R.string.template_expanded_every_weekend_title
}

/** A rotation order's label: its blocks of days, e.g. 2-2-3. */
@StringRes
fun variationTitleRes(variation: Variation): Int = when (variation) {
    Variation.VARIATION_223 -> R.string.parenting_time_variation_223
    Variation.VARIATION_232 -> R.string.parenting_time_variation_232
    Variation.VARIATION_322 -> R.string.parenting_time_variation_322
    Variation.VARIATION_2255 -> R.string.parenting_time_variation_2255
    Variation.VARIATION_5522 -> R.string.parenting_time_variation_5522
    Variation.VARIATION_5225 -> R.string.parenting_time_variation_5225
    Variation.VARIATION_2525 -> R.string.parenting_time_variation_2525
    Variation.VARIATION_5252 -> R.string.parenting_time_variation_5252
    Variation.VARIATION_3443 -> R.string.parenting_time_variation_3443
    Variation.VARIATION_4343 -> R.string.parenting_time_variation_4343
    Variation.VARIATION_3434 -> R.string.parenting_time_variation_3434
    Variation.VARIATION_4433 -> R.string.parenting_time_variation_4433
    else -> R.string.parenting_time_variation_3344
}
