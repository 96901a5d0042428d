/*
 * Maps each circles navigation request to a Cicerone screen whose lambda builds the matching
 * fragment through its newInstance and passes any params object straight to it. mainScreen alone
 * is a tab root, bound to the CIRCLE tab; the rest are plain fragment screens.
 * addEditRelativeInfoScreen is the only one that chooses among fragments, by infoUuid,
 * showToolbarMenu and category. relativeInfoMergeScreen is the only one given its own key, so the
 * others rely on whatever fragmentScreen does without one.
 */
package com.ixmero.circles.navigation

import com.ixmero.calls.screen.historyV2.CallHistoryFragmentV2
import com.ixmero.circles.profile.edit_v2.EditProfileFragmentV2
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.checkin.list.CheckInListFragment
import com.ixmero.circles.profile.account_info_v2.AccountInfoFragmentV2
import com.ixmero.circles.circle.edit.CircleEditFragment
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.EmergencyContactAddEditFragment
import com.ixmero.circles.circle.jointo.JoinToCircleFragment
import com.ixmero.circles.profile.editprofessional.EditProfileProfessionalFragment
import com.ixmero.circles.circle.picker.CirclesPickerFragment
import com.ixmero.circles.onboarding.addchild.AddChildrenFragment
import com.ixmero.circles.onboarding.connect.CircleConnectFragment
import com.ixmero.circles.relative.add_or_edit.AddOrEditRelativeFragment
import com.ixmero.circles.relative.info.child.childcare.ChildCareAddEditFragment
import com.ixmero.circles.relative.info.child.education.ChildEducationAddEditFragment
import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsAddEditFragment
import com.ixmero.circles.relative.info.child.medical.ChildMedicalAddEditFragment
import com.ixmero.circles.relative.info.child.notes.ChildNotesAddEditFragment
import com.ixmero.circles.relative.info.matchchildren.match.ChildrenMatchFragment
import com.ixmero.circles.relative.info.merge.RelativeInfoMergeFragment
import com.ixmero.circles.relative.info.details.RelativeInfoDetailsFragment
import com.ixmero.circlesapi.navigation.interfaces.RelativeInfoMergeFragmentScreen
import com.ixmero.circles.relative.info.matchchildren.success.ChildrenMatchSuccessFragment
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.circlesapi.navigation.params.CircleConnectParams
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.navigation.tabRootScreen
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import javax.inject.Inject

/** The circles screens as Cicerone screens. */
class CirclesNavigateImpl @Inject constructor() : CirclesNavigate {

    /**
     * The circle screen as the CIRCLE tab's root, carrying params; circlesScreen opens the same
     * fragment with no params as an ordinary screen.
     */
    override fun mainScreen(params: CircleParams): TabRootScreen =
        tabRootScreen(NavigationTab.CIRCLE) { CircleFragment.newInstance(params) }

    override fun circlesScreen(): Screen = fragmentScreen { CircleFragment.newInstance() }

    /**
     * parentScreen and createFamilyScreen both lead to AddChildrenFragment with no arguments, so
     * the two requests open the same screen.
     */
    override fun parentScreen(): Screen = fragmentScreen { AddChildrenFragment.newInstance() }

    override fun createFamilyScreen(): Screen = fragmentScreen { AddChildrenFragment.newInstance() }

    /**
     * The picker is built without arguments, so what it lists is decided inside the fragment.
     */
    override fun circleSelectorScreen(): Screen = fragmentScreen { CirclesPickerFragment.newInstance() }

    /**
     * Editing and connecting a circle take their params objects as given; nothing here checks
     * them.
     */
    override fun circleEdit(params: CircleEditParams): Screen = fragmentScreen { CircleEditFragment.newInstance(params) }

    override fun circleConnectScreen(params: CircleConnectParams): Screen = fragmentScreen { CircleConnectFragment.newInstance(params) }

    override fun joinToCircleScreen(params: JoinToCircleParams): Screen =
        fragmentScreen { JoinToCircleFragment.newInstance(params) }

    override fun editRelativeScreen(params: EditRelativeParams): Screen = fragmentScreen { AddOrEditRelativeFragment.newInstance(params) }

    /**
     * Both profile screens take EditProfileParams; the caller picks the plain or the professional
     * form by which method it calls.
     */
    override fun editProfileScreen(params: EditProfileParams): Screen =
        fragmentScreen { EditProfileFragmentV2.newInstance(params) }

    override fun editProfileAsProScreen(params: EditProfileParams): Screen =
        fragmentScreen { EditProfileProfessionalFragment.newInstance(params) }

    /**
     * The form of the info's category: child care, education, measurements, medical, notes ("extra"); a kept info
     * opened without the toolbar menu (to look at, as the merge screen does) shows its details.
     */
    override fun addEditRelativeInfoScreen(params: AddEditRelativeInfoParams): Screen = fragmentScreen {
        // e.g. infoUuid set with showToolbarMenu false gives the details screen whatever the
        // category; with infoUuid null, or with the menu shown, the category decides.
        if (params.infoUuid != null && !params.showToolbarMenu) return@fragmentScreen RelativeInfoDetailsFragment.newInstance(params)
        // Categories must match these strings exactly; any other value, including a different
        // case, throws IllegalArgumentException when this lambda runs rather than when the Screen
        // is built.
        when (params.category) {
            "child_care" -> ChildCareAddEditFragment.newInstance(params)
            "education" -> ChildEducationAddEditFragment.newInstance(params)
            "measurements" -> ChildMeasurementsAddEditFragment.newInstance(params)
            "medical" -> ChildMedicalAddEditFragment.newInstance(params)
            "extra" -> ChildNotesAddEditFragment.newInstance(params)
            else -> throw IllegalArgumentException("No form for relative info category ${params.category}")
        }
    }

    /** Named by its marker interface, so the main subscriptions see it is already on the back stack. */
    override fun relativeInfoMergeScreen(params: RelativeInfoMergeParams): Screen =
        fragmentScreen(RelativeInfoMergeFragmentScreen::class.java.simpleName) { RelativeInfoMergeFragment.newInstance(params) }

    /**
     * The match and match-success screens each take their own params type and hand it to
     * newInstance.
     */
    override fun childrenMatchScreen(params: ChildrenMatchParams): Screen =
        fragmentScreen { ChildrenMatchFragment.newInstance(params) }

    override fun childrenMatchSuccessScreen(params: ChildrenMatchSuccessParams): Screen =
        fragmentScreen { ChildrenMatchSuccessFragment.newInstance(params) }

    /**
     * The check-in list and the emergency contact form follow the same pattern: one fragment, with
     * its params passed in.
     */
    override fun checkInList(params: CheckInListParams): Screen = fragmentScreen { CheckInListFragment.newInstance(params) }

    override fun addEditEC(params: AddEditECParams): Screen = fragmentScreen { EmergencyContactAddEditFragment.newInstance(params) }

    /** The recorded calls: the calls' recordings list (the Compose recordings history exists only as its previews). */
    override fun callRecordingsScreen(): Screen = fragmentScreen { CallHistoryFragmentV2.newInstance() }

    /**
     * The account info screen needs no params.
     */
    override fun accountInfoScreen(): Screen = fragmentScreen { AccountInfoFragmentV2.newInstance() }
}
