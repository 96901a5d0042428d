package com.ixmero.circles.circle.jointo.mvp

import com.ixmero.circles.circle.jointo.mvp.model.JoinToCircleViewData
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.jointocircle.adapter.JoinToCircleAdapterItem
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/**
 * Picks the user's circle an invite joins: the inviter's name and avatar, the user's own parent
 * circles (one whose parents were all removed is left out). With a callback in the params the
 * token is the inviter's account and the chosen circle goes back to the caller; else the token
 * (or the stored branch code) is the invitation code, applied to the chosen circle.
 */
@InjectViewState
class JoinToCirclePresenter @Inject constructor(
    private val params: JoinToCircleParams,
    private val prefUserInfo: PrefUserInfo,
    private val familyProvider: FamilyProvider,
    private val relationProvider: RelationProvider,
    private val relativeProvider: RelativeProvider,
    private val apiFamilyService: ApiFamilyService,
    private val apiAccountService: ApiAccountService,
    private val circleInteractor: CircleInteractor,
    private val apiConnectionRequestService: ApiConnectionRequestService,
    private val prefBranchIoLinking: PrefBranchIoLinking,
    private val apptentiveAdapter: ApptentiveAdapter,
) : BasePresenter<JoinToCircleView>() {

    private var selected: Family? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.enableJoinButton(false)
        scope.launch {
            val inviterUuid = if (params.onFamilySelected != null) params.inviteToken
            else inviteCode()?.let { apiFamilyService.checkBranchCodeForConnect(it).await().accountUuid }
            val inviter = inviterUuid?.let { apiAccountService.retrieve(listOf(it)).await().firstOrNull { a -> a.uuid == it } }
            val parents = relativeProvider.findByTypes(listOf(RelationType.PARENT))
            val families = familyProvider.getAll().filter { family ->
                val familyParents = parents.filter { it.familyUuid == family.uuid }
                family.deleted != true && relationProvider.getFamilyMembers(family.uuid) == RelationType.PARENT &&
                    (familyParents.isEmpty() || familyParents.any { it.deleted != true })
            }
            val name = listOfNotNull(inviter?.firstName, inviter?.lastName).joinToString(" ")
            // each circle with the name of its first parent the user keeps
            val items = families.map { family ->
                JoinToCircleAdapterItem(family, parents.firstOrNull { it.familyUuid == family.uuid && it.deleted != true }?.name)
            }
            viewState.render(JoinToCircleViewData(inviter?.avatar, name, params.relationType, items))
        }
    }

    /** Without a callback the token is the invitation code itself (a circle's or a branch link's), else the stored one. */
    private fun inviteCode(): String? = params.inviteToken ?: prefBranchIoLinking.invitationCode.ifBlank { null }

    fun onFamilySelected(family: Family) {
        selected = family
        viewState.enableJoinButton(true)
    }

    fun onJoinClicked() {
        val family = selected ?: return
        if (params.onFamilySelected != null) return viewState.showSelectedFamilyAndExit(family)
        scope.launch {
            viewState.showLoading(true)
            val request = ApplyCodeRequest(inviteCode().orEmpty(), null, family.uuid)
            val result = try {
                apiFamilyService.applyBranchCodeToConnect(request).await()
            } finally {
                viewState.showLoading(false)
            }
            prefBranchIoLinking.invitationCode = ""
            prefUserInfo.currentFamilyUuid = family.uuid
            result.notifications?.takeIf { it.isNotEmpty() }?.let { viewState.showConnectionAlert(it) }
            viewState.exit()
        }
    }
}
