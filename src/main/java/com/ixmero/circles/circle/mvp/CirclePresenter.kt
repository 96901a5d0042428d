/*
 * Combines family, account and relative streams into one circle screen state for a Moxy view. Each
 * emission from CircleObservable starts a coroutine in observeCircle that loads the account and
 * may divert to a pending branch link, either loading the linked family or showing an invite.
 * Otherwise it picks the current family, filters and sorts its relatives, and pushes the options
 * and view data to the view. The selected family and relative persist in userInfoPrefs. The
 * one-shot flags in circleParams steer the family choice in handleFamilies and are cleared by
 * resetParams after showCircleParams acts on them.
 */
package com.ixmero.circles.circle.mvp

import androidx.lifecycle.LifecycleOwner
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import pandora.AccountSource
import pandora.CircleObservable
import pandora.CircleView
import pandora.ClientRepository
import pandora.ClientSummary
import pandora.CoroutineAwaiter
import pandora.ErrorLogger
import pandora.FamilyInfoSource
import pandora.FamilyRepository
import pandora.FamilyRequest
import pandora.LocalFamilyStore
import pandora.RelativeApi
import pandora.RelativeListService
import pandora.RelativeOptions
import pandora.RelativeRepository
import pandora.RelativeService
import pandora.RelativeStringRes
import pandora.RelativeType
import pandora.RelativeViewData
import pandora.ResourceProvider
import java.util.Locale

@InjectViewState
class CirclePresenter(
    private val familySource: FamilyRepository,
    private val relativeSource: RelativeRepository,
    private val relativeRepository: RelativeApi,
    private var circleApi: LocalFamilyStore,
    private var relativeService: RelativeService,
    private val stringProvider: ResourceProvider,
    private val familyInfoSource: FamilyInfoSource,
    private val accountProvider: ClientRepository,
    private val relativeListService: RelativeListService,
    private val userInfoPrefs: PrefUserInfo,
    private val branchLinkingPrefs: PrefBranchIoLinking,
    private val accountSource: AccountSource
) : BasePresenter<CircleView>() {

    /**
     * Holds a copy taken in observeCircle; its flags are consumed once and set to false by
     * resetParams, so later emissions don't repeat the same navigation.
     */
    var circleParams: CircleParams? = null

    // Returns true when a pending branch link was handled and the circle should not be shown.
    private suspend fun checkCircleAccess(
        account: Account?,
        families: List<Family>,
        relatives: List<Relative>
    ): Boolean {
        if (!hasValidBranchLink(account)) return false

        val type = RelativeType.fromValue(branchLinkingPrefs.relativeType)
        val request = branchLinkingPrefs.requestType

        // The branches are checked in order. A THIRD_PARTY invite loads the linked family, and a
        // THIRD_PARTY join or any PROFESSIONAL link shows the invite. Other types show the invite
        // only when some family lacks a connected parent; otherwise the linked family is loaded.
        val shouldStop = when {
            type == RelativeType.THIRD_PARTY && request == ConnectionRequest.Action.INVITE.toString() ->
                loadBranchFamily()

            type == RelativeType.THIRD_PARTY && request == ConnectionRequest.Action.JOIN.toString() ->
                showInvite(type)

            type == RelativeType.PROFESSIONAL ->
                showInvite(type)

            hasFamilyWithoutParent(families, relatives) ->
                showInvite(type)

            else ->
                loadBranchFamily()
        }

        // The link is deactivated whichever branch ran, even if loading failed, so
        // hasValidBranchLink stays false until the link is activated again.
        branchLinkingPrefs.isLinkActive = false

        return shouldStop
    }

    /**
     * All four conditions must hold; a missing or unverified account leaves the pending link
     * untouched for a later emission.
     */
    private fun hasValidBranchLink(account: Account?): Boolean =
        branchLinkingPrefs.linkId.isNotBlank() &&
                branchLinkingPrefs.isLinkActive &&
                account != null &&
                account.isVerified

    private suspend fun loadBranchFamily(): Boolean {
        val linkId = branchLinkingPrefs.linkId
        if (linkId.isBlank()) return false
        // The id is cleared before the network calls. The catch block restores it for any error
        // except BadRequestException, so a bad request drops the link while other failures keep
        // it.
        clearBranchLink()

        try {
            val family = withContext(CoroutineAwaiter.dispatcher()) {
                relativeService.getBranchFamily()
            }

            val result = CoroutineAwaiter.await(circleApi.fetchFamily(FamilyRequest(linkId, family)))
            val items = result?.items.orEmpty()
            if (items.isNotEmpty()) {
                viewState.showItems(items)
            }
            // Falls back to an empty id when no family comes back; ensureFirstFamilySelected then
            // replaces a blank id with the first family in the list.
            userInfoPrefs.familyId = result?.families?.firstOrNull()?.id.orEmpty()
            return true
        } catch (error: Throwable) {
            if (error !is BadRequestException) {
                branchLinkingPrefs.linkId = linkId
            }
            viewState.showLoading(false)
            viewState.showError(error)
            return false
        }
    }

    /**
     * Only the first true flag in this order is acted on, and all flags are cleared afterwards
     * either way. Both limited flags open the same limited view.
     */
    private fun showCircleParams() {
        when {
            circleParams?.isNewRelative == true -> viewState.showRelativeAdd()
            circleParams?.isEditRelative == true -> viewState.showRelativeEdit(true)
            circleParams?.isLimitedView == true -> viewState.showLimitedView()
            circleParams?.isLimitedPro == true -> viewState.showLimitedView()
        }
        resetParams()
    }

    private suspend fun filterVisibleRelatives(
        type: RelativeType,
        relatives: List<Relative>
    ): List<Relative> {
        // In a THIRD_PARTY family, non-invited relatives are always kept, and invited ones only if
        // the service's filtered list contains them. In any other family, invited or linked
        // relatives belonging to a different user are hidden. For example, a linked relative with
        // userId "b" is dropped while the current user is "a".
        return if (type == RelativeType.THIRD_PARTY) {
            val filtered = withContext(CoroutineAwaiter.dispatcher()) {
                relativeListService.filterRelatives(relatives)
            }
            relatives.filterNot { it.invited && it !in filtered }
        } else {
            relatives
                .filterNot { it.invited && it.userId != userInfoPrefs.userId }
                .filterNot { it.linked && it.userId != userInfoPrefs.userId }
        }
    }

    fun observeCircle(owner: LifecycleOwner, params: CircleParams) {
        // Copied so that resetParams changes this presenter's flags and not the caller's object.
        circleParams = params.copy()
        CircleObservable(
            familySource.observe(),
            accountProvider.observe(),
            relativeSource.observe()
        ).observe(owner) {
            presenterScope.launch {
                val requestedFamilies = it.summaries
                val families = it.families
                val relatives = it.relatives
                val account = CoroutineAwaiter.await(relativeRepository.loadAccount(userInfoPrefs.userId))

                // Stops this emission when the branch link took over the screen.
                if (checkCircleAccess(account, families, relatives)) return@launch

                if (families.isEmpty()) {
                    viewState.showNoFamilies()
                    return@launch
                }

                // Nothing is shown without an account; buildSelfRelative dereferences it with !!
                // and relies on this check.
                if (account == null) return@launch

                // The order is required. ensureFirstFamilySelected makes familyId match a listed
                // family, and handleFamilies may then switch it, but only to another listed id.
                // This is what lets first{} below find a match.
                ensureFirstFamilySelected(families)
                handleFamilies(families, relatives)

                val family = families.first { f -> f.id == userInfoPrefs.familyId }
                val familyRelatives = loadFamilyRelatives(family, requestedFamilies, relatives)
                val type = CoroutineAwaiter.await(familyInfoSource.getRelativeType(family.id))

                val visibleRelatives = filterVisibleRelatives(type, familyRelatives)

                val me = buildSelfRelative(account, family.isOwner == true)
                val allRelatives = buildSortedRelatives(visibleRelatives, me)
                // Falls back to the user's own entry when the stored selection is not among the
                // visible relatives.
                val relative = allRelatives.find { r -> r.id == userInfoPrefs.selectedRelativeId } ?: me

                showRelativeOptions(family, relative, allRelatives, type, families)
                setViewData(family, relative, type, families, allRelatives)
                showCircleParams()
            }
        }
    }

    private fun buildSelfRelative(account: Account?, isOwnerFamily: Boolean) =
        account!!.toRelative(userInfoPrefs.userId, isOwnerFamily).apply {
            // Appends the localized "you" string, lowercased with the English locale and in
            // parentheses, to the user's name.
            name = "${name.orEmpty()} (${stringProvider.getString(RelativeStringRes.you).lowercase(Locale.ENGLISH)})"
        }

    /**
     * For a family the user doesn't own, the relatives come from the shared list by familyId. For
     * an owned family, they are built from the requested summaries through relativeService, and
     * the relatives list is ignored.
     */
    private suspend fun loadFamilyRelatives(
        family: Family,
        requestedFamilies: List<ClientSummary>,
        relatives: List<Relative>
    ) = if (family.isOwner != true) {
        relatives.filter { it.familyId == family.id }
    } else {
        requestedFamilies.map { relativeService.toRelative(it) }
    }

    /**
     * compareBy on booleans puts false before true, so each matching predicate pushes an entry
     * later. The stable result is: unlisted types, CHILD, PARENT, the user's own THIRD_PARTY,
     * PROFESSIONAL, other THIRD_PARTY, ME_AS_PRO, then ME last.
     */
    private fun buildSortedRelatives(allRelatives: List<Relative>, me: Relative) =
        (allRelatives + me)
            .sortedWith(
                compareBy(
                    { it.type == RelativeType.ME },
                    { it.type == RelativeType.ME_AS_PRO },
                    { it.type == RelativeType.THIRD_PARTY && it.userId != userInfoPrefs.userId },
                    { it.type == RelativeType.PROFESSIONAL },
                    { it.type == RelativeType.THIRD_PARTY && it.userId == userInfoPrefs.userId },
                    { it.type == RelativeType.PARENT },
                    { it.type == RelativeType.CHILD }
                )
            )

    /**
     * An invited relative in a THIRD_PARTY family is never editable. Any other relative is
     * editable only if the current user is its parent, it is linked, or it is the user.
     */
    private fun isEditable(relative: Relative, type: RelativeType) =
        !relative.isThirdPartyRelative(type)
                && (
                relative.parentId == userInfoPrefs.userId
                        || relative.linked
                        || relative.userId == userInfoPrefs.userId
                )

    private fun Relative.isThirdPartyRelative(type: RelativeType) =
        type == RelativeType.THIRD_PARTY && invited

    /**
     * Returns the id of the first family that has no PARENT relative at all, or null. For example,
     * with families A and B and a parent only in A, it returns B.
     */
    private fun findFirstFamilyWithParents(
        families: List<Family>,
        relatives: List<Relative>
    ): String? {
        val relativesWithParents = families.map {
            it.id to relatives.filter { relative -> relative.type == RelativeType.PARENT }
                .filter { relative -> relative.familyId == it.id }
        }
        return relativesWithParents.firstOrNull { it.second.isEmpty() }?.first
    }

    private fun setViewData(
        family: Family,
        relative: Relative,
        type: RelativeType,
        families: List<Family>,
        relatives: List<Relative>
    ) {
        val isEditable = isEditable(relative, type)
        val hasMultipleFamilies = families.size > 1
        val hasParents = relatives.any { it.type == RelativeType.PARENT }
        val data = RelativeViewData(
            relative,
            family,
            type,
            hasParents,
            isEditable,
            hasMultipleFamilies
        )
        ErrorLogger.log("setData %s", data.toString())
        viewState.setData(data)
    }

    private fun showRelativeOptions(
        family: Family,
        relative: Relative,
        allRelatives: List<Relative>,
        type: RelativeType,
        families: List<Family>
    ) {
        // The options start selectable; picking an entry routes through applySelectedRelative with
        // the same family, type and lists.
        val relativeOptions = RelativeOptions(allRelatives, family, relative, true)

        viewState.showRelativeOptions(relativeOptions) {
            applySelectedRelative(
                it,
                relativeOptions,
                family,
                type,
                families,
                allRelatives
            )
        }
    }

    /**
     * At most one flag is handled per call, in the order new relative, limited pro, limited view.
     * Each return exits handleFamilies itself, not only the let block.
     */
    private suspend fun handleFamilies(families: List<Family>, relatives: List<Relative>) {
        val p = circleParams
            when {
                // Selects the owned family and keeps the flags for showCircleParams when the
                // account source reports it available. Otherwise, or when no family is owned, it
                // clears the flags.
                p?.isNewRelative == true -> {
                    val family = families.find { f -> f.isOwner == true }

                    family?.id?.let {
                        val isOwnFamilyAvailable = CoroutineAwaiter.await(accountSource.checkFamilyAvailable())

                        if (isOwnFamilyAvailable) {
                            userInfoPrefs.familyId = it
                        } else {
                            resetParams()
                        }
                        return
                    } ?: resetParams()
                    return
                }

                // Switches to the first family without parents; the flags stay set only if such a
                // family exists.
                p?.isLimitedPro == true -> {
                    val newId = findFirstFamilyWithParents(families, relatives)

                    newId?.let {
                        userInfoPrefs.familyId = it
                    } ?: resetParams()
                    return
                }

                // Targets the first PARENT whose parentId is blank. If that parent's family is
                // listed, the family and relative are selected and the flags cleared, so no
                // limited view opens. Otherwise it falls back to a family without parents and
                // keeps the flags.
                p?.isLimitedView == true -> {
                    val parent =
                        relatives.filter { it.type == RelativeType.PARENT }
                            .firstOrNull { it.parentId.isNullOrBlank() }
                    val family = families.find { it.id == parent?.familyId }

                    family?.id?.let {
                        userInfoPrefs.familyId = it
                        userInfoPrefs.selectedRelativeId = parent!!.id
                        resetParams()
                    } ?: run {
                        val newId = findFirstFamilyWithParents(families, relatives)
                        newId?.let {
                            userInfoPrefs.familyId = it
                        }
                    }
                    return
                }
                else -> return
            }
        }

    /**
     * Always returns true, so checkCircleAccess stops the rest of the emission.
     */
    private fun showInvite(type: RelativeType): Boolean {
        viewState.showInvite(branchLinkingPrefs.inviteLink, type)
        return true
    }

    private fun applySelectedRelative(
        relative: Relative,
        relativeOptions: RelativeOptions,
        family: Family,
        type: RelativeType,
        families: List<Family>,
        allRelatives: List<Relative>
    ) {
        val oldId = userInfoPrefs.selectedRelativeId

        // Reselecting the current relative does nothing. A new choice is stored, the options are
        // re-shown as not selectable, and the view data is rebuilt.
        if (oldId != relative.id) {
            userInfoPrefs.selectedRelativeId = relative.id
            viewState.showRelativeOptions(
                relativeOptions.copy(
                    relative = relative,
                    isSelectable = false
                )
            )

            setViewData(family, relative, type, families, allRelatives)
        }
    }

    private fun hasFamilyWithoutParent(
        families: List<Family>,
        relatives: List<Relative>
    ): Boolean {
        // True when any family has no PARENT relative, or has one whose parentId is null. For
        // example, family X with a parent whose parentId is "u1" counts as connected, while family
        // Y with no parent makes the result true.
        val relativesWithParents = relatives.filter { it.type == RelativeType.PARENT }
        val withoutParents = families.map { f ->
            val parents = relativesWithParents.filter { f.id == it.familyId }
            parents.isEmpty() || parents.any { it.parentId == null }
        }.any { it }

        if (withoutParents) {
            ErrorLogger.log("familiesWithoutConnectedParent > 0")
        } else {
            ErrorLogger.log("familiesWithoutConnectedParent = 0")
        }
        return withoutParents
    }

    private fun ensureFirstFamilySelected(families: List<Family>) {
        if (userInfoPrefs.familyId.isBlank() || families.map { it.id }
                .contains(userInfoPrefs.familyId).not()) {
            // first() relies on observeCircle having returned earlier for an empty family list.
            userInfoPrefs.familyId = families.first().id
        }
    }

    /**
     * When circleParams is null, no flags change but resetView is still sent to the view.
     */
    private fun resetParams() {
        circleParams?.isNewRelative = false
        circleParams?.isEditRelative = false
        circleParams?.isLimitedView = false
        circleParams?.isLimitedPro = false
        viewState.resetView()
    }

    private fun clearBranchLink() {
        // Only the id is cleared here; isLinkActive is turned off separately in checkCircleAccess.
        branchLinkingPrefs.linkId = ""
    }
}
