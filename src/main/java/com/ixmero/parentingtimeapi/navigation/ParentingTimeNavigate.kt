/*
 * Declares a factory contract that turns each typed, Parcelable parameter object from the params
 * package into a Cicerone Screen. Callers depend only on this interface and pass the returned
 * Screen on for navigation, while an implementation decides the actual destinations. Each method
 * takes exactly one params class and returns one Screen.
 */
package com.ixmero.parentingtimeapi.navigation

import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesEditParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeEditParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeListParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import com.github.terrakok.cicerone.Screen

interface ParentingTimeNavigate {
    fun parentDayRangesEditScreen(params: ParentDayRangesEditParams): Screen
    fun parentDayRangesDetailsScreen(params: ParentDayRangesDetailsParams): Screen
    fun parentingTimeListScreen(params: ParentingTimeListParams): Screen
    fun parentingTimeDetailsScreen(params: ParentingTimeDetailsParams): Screen
    fun parentingTimeWizardScreen(params: ParentingTimeWizardParams): Screen
    fun parentingTimeEditScreen(params: ParentingTimeEditParams): Screen
    /**
     * The merge params carry lists typed only as Parcelable, so an implementation receives untyped
     * entries.
     */
    fun parentingTimeMergeScreen(params: ParentingTimeMergeParams): Screen
}
