/*
 * Maps each parenting-time navigation request to a Cicerone Screen. Every method passes
 * fragmentScreen a lambda that calls the matching fragment's newInstance with the request's
 * params. Only the merge screen also gives fragmentScreen an explicit key.
 */
package com.ixmero.parentingtime.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.parentingtime.parentdayranges.details.ParentDayRangesDetailsFragment
import com.ixmero.parentingtime.parentdayranges.edit.ParentDayRangesEditFragment
import com.ixmero.parentingtime.template.details.ParentingTimeDetailsFragment
import com.ixmero.parentingtime.template.list.ParentingTimeListFragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.parentingtimeapi.interfaces.ParentTimeMergeFragmentScreen
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesEditParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeEditParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeListParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import com.ixmero.parentingtime.template.wizard.ParentingTimeWizardFragment
import com.ixmero.parentingtime.template.edit.ParentingTimeEditFragment
import com.ixmero.parentingtime.mergeparentdays.ParentTimeMergeFragment
import javax.inject.Inject

/** The parenting-time screens as Cicerone screens. */
class ParentingTimeNavigateImpl @Inject constructor() : ParentingTimeNavigate {

    /**
     * The lambda captures params and hands them to newInstance each time fragmentScreen invokes
     * it.
     */
    override fun parentDayRangesEditScreen(params: ParentDayRangesEditParams): Screen =
        fragmentScreen { ParentDayRangesEditFragment.newInstance(params) }

    /**
     * Same shape as the edit screen: params travel only through the fragment's newInstance.
     */
    override fun parentDayRangesDetailsScreen(params: ParentDayRangesDetailsParams): Screen =
        fragmentScreen { ParentDayRangesDetailsFragment.newInstance(params) }

    /**
     * The list, details, wizard and edit screens below follow the same shape, and none of them
     * passes a screen key.
     */
    override fun parentingTimeListScreen(params: ParentingTimeListParams): Screen =
        fragmentScreen { ParentingTimeListFragment.newInstance(params) }

    override fun parentingTimeDetailsScreen(params: ParentingTimeDetailsParams): Screen =
        fragmentScreen { ParentingTimeDetailsFragment.newInstance(params) }

    /**
     * The wizard fragment gets its params the same way, through newInstance.
     */
    override fun parentingTimeWizardScreen(params: ParentingTimeWizardParams): Screen =
        fragmentScreen { ParentingTimeWizardFragment.newInstance(params) }

    override fun parentingTimeEditScreen(params: ParentingTimeEditParams): Screen =
        fragmentScreen { ParentingTimeEditFragment.newInstance(params) }

    /**
     * Only this screen passes a key: the simple name of ParentTimeMergeFragmentScreen, an
     * interface that ParentTimeMergeFragment implements. Renaming that interface changes the key.
     */
    override fun parentingTimeMergeScreen(params: ParentingTimeMergeParams): Screen =
        fragmentScreen(ParentTimeMergeFragmentScreen::class.java.simpleName) { ParentTimeMergeFragment.newInstance(params) }
}
