/*
 * Drives the circle tab from three live sources: circles, contacts and relatives. Every change
 * cancels the running show and starts a new one in the presenter scope. show first hands off to
 * joining an invited circle, then narrows to the user's circles, picks the current one, builds the
 * user's own entry and the sorted relative list, and stores the result in shown. render and
 * selectRelative read shown and selectedRelativeUuid, so a pick made before the first show is kept
 * and applied once the list arrives.
 */
package com.ixmero.circles.circle.main.mvp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.mvp.model.CircleViewData
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerParamsModel
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.mainapi.NavigationHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject
import java.util.Locale

/**
 * The circle tab: the current circle's relatives (the user last), the one picked in the relatives
 * picker with its circle and the user's role there. An active invite link opens joining its circle.
 */
@InjectViewState
class CirclePresenter @Inject constructor(
    private val familyProvider: FamilyProvider,
    private val relativeProvider: RelativeProvider,
    private val parentProvider: ParentProvider,
    private val accountProvider: AccountProvider,
    private val apiFamilyService: ApiFamilyService,
    private val circleInteractor: CircleInteractor,
    private val resourceUtils: ResourceUtils,
    private val relationProvider: RelationProvider,
    private val contactProvider: ContactProvider,
    private val relativesInteractor: RelativesInteractor,
    private val wsConnectivityFacade: WsConnectivityFacade,
    private val prefUserInfo: PrefUserInfo,
    private val prefBranchIoLinking: PrefBranchIoLinking,
    private val navigationHandler: NavigationHandler,
    private val professionalProvider: ProfessionalProvider,
    private val apptentiveAdapter: ApptentiveAdapter,
) : BasePresenter<CircleView>() {

    /**
     * Survives every show: if the picked relative is still listed it stays picked; otherwise the
     * user's own entry is picked.
     */
    private var selectedRelativeUuid: String? = null
    /**
     * True only for the first showRelatives call, then cleared.
     */
    private var firstInit = true
    /**
     * Snapshot of the last completed show; it is null until then, and left as it was when the
     * empty state is shown.
     */
    private var shown: Shown? = null
    /**
     * The running show, cancelled whenever newer data arrives.
     */
    private var showing: Job? = null

    private class Shown(val family: Family, val families: List<Family>, val myRole: RelationType?, val relatives: List<Relative>)

    fun observeCircles(owner: LifecycleOwner) {
        /**
         * Contacts arrive as a list of Any; show keeps only the Contact instances.
         */
        @Suppress("UNCHECKED_CAST")
        CirclesInfoLiveData(
            familyProvider.observeAllLive(),
            contactProvider.observeContacts() as LiveData<List<Any>>,
            relativeProvider.observeAll()
        ).observe(owner) { info ->
            // the latest circles are shown: a show still reading older ones would end after it
            showing?.cancel()
            showing = scope().launch { show(info.allFamilies, info.allRelatives, info.allContacts.filterIsInstance<Contact>()) }
        }
    }

    private suspend fun show(allFamilies: List<Family>, allRelatives: List<Relative>, contacts: List<Contact>) {
        // A pending invite ends the show here, leaving the tab's state unchanged.
        if (joinInvitedCircle()) return
        // Only the user's non-deleted relations count; a circle without one is not listed.
        val relations = relationProvider.getAll().filter { it.deleted != true && it.accountUuid == prefUserInfo.accountUuid }
        val families = allFamilies.filter { f -> f.deleted != true && relations.any { it.familyUuid == f.uuid } }
        if (families.isEmpty()) {
            viewState.showEmptyState()
            return
        }
        // The stored current circle wins when it is listed. Otherwise the default circle is used
        // if listed, else the first one, and only this fallback is written back to preferences.
        val family = families.find { it.uuid == prefUserInfo.currentFamilyUuid }
            ?: (circleInteractor.getDefaultFamily()?.takeIf { it in families } ?: families.first())
                .also { prefUserInfo.currentFamilyUuid = it.uuid }
        // Cannot fail, because every listed family was kept for having a relation that names it.
        val relation = relations.first { it.familyUuid == family.uuid }
        val me = buildMe(family, relation.relationType)
        // a professional's stand-in family holds their clients (kept contacts), without a relation type
        val clients = contacts.filter { family.isProfessionalFakeFamily == true && it.isDeleted != true }
            .map { Relative(it.uuid, familyUuid = family.uuid, name = it.name) }
        val relatives = sorted(circleInteractor.getMembers(allRelatives, family, relation) + clients + me)
        val selected = relatives.find { it.uuid == selectedRelativeUuid } ?: me
        selectedRelativeUuid = selected.uuid
        shown = Shown(family, families, relation.relationType, relatives)
        // The picker gets the list before render updates the page for the selected relative.
        viewState.showRelatives(CircleRelativePickerParamsModel(relatives, family, selected, firstInit))
        firstInit = false
        render(selected)
    }

    /** A picked relative becomes the one shown; picking the shown one again does nothing. */
    fun selectRelative(relative: Relative) {
        if (relative.uuid == selectedRelativeUuid) return
        // Stored even before the first show: render then returns early, and show later selects
        // this relative if it is listed.
        selectedRelativeUuid = relative.uuid
        render(relative)
    }

    private fun render(relative: Relative) {
        val shown = shown ?: return
        // hasCoParentInCurrentFamily looks for any PARENT relative, and the circle selector shows
        // only with more than one circle.
        viewState.render(
            CircleViewData(
                currentRelative = relative,
                currentFamily = shown.family,
                myRole = shown.myRole,
                hasCoParentInCurrentFamily = shown.relatives.any { it.relationType == RelationType.PARENT },
                isCanEditRelative = isEditable(relative, shown.myRole),
                showCircleSelector = shown.families.size > 1,
            )
        )
    }

    /** The user edits themself and the relatives they added; a third party edits nobody else. */
    private fun isEditable(relative: Relative, myRole: RelationType?) =
        relative.relativeAccountUuid == prefUserInfo.accountUuid ||
            (myRole != RelationType.THIRD_PARTY && relative.accountUuid == prefUserInfo.accountUuid)

    /**
     * The user's own entry uses their account uuid as uuid, owner and account, so isEditable
     * treats it as editable and selection can find it; a professional gets ME_AS_PRO.
     */
    private suspend fun buildMe(family: Family, myRole: RelationType?): Relative {
        val account = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)
        // Missing name parts are skipped, so an account with only a first name shows that name
        // followed by the lowercased you label.
        val name = listOfNotNull(account?.firstName, account?.lastName).joinToString(" ")
        val you = resourceUtils.getString(R.string.circle_you).lowercase(Locale.ENGLISH)
        return Relative(
            uuid = prefUserInfo.accountUuid,
            accountUuid = prefUserInfo.accountUuid,
            familyUuid = family.uuid,
            relativeAccountUuid = prefUserInfo.accountUuid,
            relationType = if (myRole == RelationType.PROFESSIONAL) RelationType.ME_AS_PRO else RelationType.ME,
            name = "$name ($you)",
            avatar = account?.avatar,
        )
    }

    /** Children first, then parents, own third parties, professionals, others' third parties, the user last. */
    private fun sorted(relatives: List<Relative>) = relatives.sortedWith(
        compareBy(
            { it.relationType == RelationType.ME },
            { it.relationType == RelationType.ME_AS_PRO },
            { it.relationType == RelationType.THIRD_PARTY && it.accountUuid != prefUserInfo.accountUuid },
            { it.relationType == RelationType.PROFESSIONAL },
            { it.relationType == RelationType.THIRD_PARTY && it.accountUuid == prefUserInfo.accountUuid },
            { it.relationType == RelationType.PARENT },
            { it.relationType == RelationType.CHILD },
        )
    )

    /** An invite link opened once: the circle it names is joined instead of showing the tab. */
    private fun joinInvitedCircle(): Boolean {
        if (!prefBranchIoLinking.inviteActive || prefBranchIoLinking.invitationCode.isBlank()) return false
        // Cleared before joining so the same link is handled only once, even when show runs again.
        prefBranchIoLinking.inviteActive = false
        // Matches the stored type by enum name ignoring case, so "third_party" gives THIRD_PARTY;
        // no match falls back to PARENT.
        val type = RelationType.entries.find { it.name.equals(prefBranchIoLinking.inviteRelationType, true) }
        viewState.joinCircle(JoinToCircleParams(type ?: RelationType.PARENT, prefBranchIoLinking.invitationCode))
        return true
    }
}
