/*
 * Finds parenting-time templates shared by other accounts that the current account could merge,
 * and builds the parameters for a merge screen. getParentDaysToMergeLive combines the template
 * stream with the relative stream, filters and groups the templates, and exposes only the first
 * group as LiveData. createMergeParentDaysParams takes such a group and resolves its family,
 * children, sharer and the user's role. It returns params at once when every listed dependent is
 * stored locally; otherwise it returns a LiveData that emits null until they all appear.
 */
package com.ixmero.parentingtime.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.backgroundContext
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ParentingTimeMergeInteractorImpl @Inject constructor(
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val relativesInteractor: RelativesInteractor,
    private val relativeProvider: RelativeProvider,
    private val relationProvider: RelationProvider,
    private val prefUserInfo: PrefUserInfo,
) : ParentingTimeMergeInteractor {

    /**
     * The combined flow emits again whenever either templates or relatives change, so the offered
     * group is recomputed. The result is the first group, or an empty list when no template
     * qualifies.
     */
    override suspend fun getParentDaysToMergeLive(): LiveData<List<ParentDaysTemplate>> =
        withContext(backgroundContext()) {
            return@withContext parentDaysTemplateProvider.observeAll().combine(relativeProvider.observeFlow()) { templates, relatives ->
                val myRelatives = relatives.filter { it.accountUuid == prefUserInfo.accountUuid }.map { it.uuid }
                // Example: A and B share family, children {c1, c2} and uuid, while C has another
                // family; the groups are [[A, B], [C]] and [A, B] is returned.
                groupTemplates(templates, myRelatives).firstOrNull() ?: emptyList()
            }.asLiveData()
        }

    /**
     * Child lists match as sets: containsAll plus equal size ignores order. It requires non-null
     * dependentUuids on the second argument, which groupTemplates guarantees by filtering first.
     */
    fun isSameTemplate(item: ParentDaysTemplate, it: ParentDaysTemplate): Boolean {
        // Because uuid must match too, templates with different uuids never group, even with the
        // same family and children.
        return item.familyUuid == it.familyUuid
                && item.dependentUuids?.containsAll(it.dependentUuids!!) == true
                && item.dependentUuids?.size == it.dependentUuids?.size
                && item.uuid == it.uuid
    }

    // Groups complete templates of other parents that share family, children and uuid.
    private fun groupTemplates(
        allForMerge: List<ParentDaysTemplate>,
        myRelatives: List<String>,
    ): List<List<ParentDaysTemplate>> {
        // The user's own templates, those without a uuid or family, with null or empty children, or about the user's own
        // children (merged already) are never grouped.
        val forMerge = allForMerge.filter {
            it.uuid != null && it.accountUuid != prefUserInfo.accountUuid
                    && it.dependentUuids?.isNotEmpty() == true
                    && it.dependentUuids.none { uuid -> uuid in myRelatives }
                    && it.familyUuid != null
        }.toMutableList()
        val result = mutableListOf<List<ParentDaysTemplate>>()
        // Each pass takes the first remaining template and every template that matches it. A
        // template always matches itself, so each pass removes at least one item and the loop
        // ends.
        while (forMerge.isNotEmpty()) {
            val item = forMerge.firstOrNull()
            val togetherItems = forMerge.filter { item != null && isSameTemplate(item, it) }
            result.add(togetherItems)
            // removeAll drops every element equal to a grouped one, so equal duplicates leave in
            // the same pass.
            forMerge.removeAll(togetherItems)
        }
        return result
    }

    override suspend fun createMergeParentDaysParams(parentDaysTemplates: List<ParentDaysTemplate>): LiveData<ParentingTimeMergeParams?>? {
        // Returns null when the group is empty, when family or children are missing, or when
        // dependentsType matches no DependedType name. The name check ignores case, so "child"
        // matches CHILD.
        val template = parentDaysTemplates.firstOrNull() ?: return null
        val familyUuid = template.familyUuid ?: return null
        val dependentUuids = template.dependentUuids ?: return null
        val type = DependedType.entries.firstOrNull { it.name.equals(template.dependentsType, ignoreCase = true) } ?: return null
        val myRelatives = relativesInteractor.getRelativesByFamily(familyUuid)
        val otherRelatives = relativesInteractor.getOtherRelatives(familyUuid)
        // CHILD templates take the user's side from getRelativesByFamily; every other type takes
        // it from getOtherRelatives.
        val myDependends = when {
            type != DependedType.CHILD -> otherRelatives
            else -> myRelatives
        }
        val otherDependendsChildren = relativeProvider.getByUuids(dependentUuids)
        // the sharer: the family's parent relative that stands for the sharing account
        val mergeFromRelative = relativeProvider.findByFamily(familyUuid)
            .firstOrNull { it.relationType == RelationType.PARENT && it.relativeAccountUuid == template.accountUuid }
        // Falls back to ME when getFamilyMembers returns null.
        val myRole = relationProvider.getFamilyMembers(familyUuid) ?: RelationType.ME
        val data = MutableLiveData<ParentingTimeMergeParams?>()
        // When all listed dependents are already stored locally, a LiveData holding one posted
        // value is returned. postValue delivers that value asynchronously.
        if (containsAllRelativeUuids(otherDependendsChildren, dependentUuids)) {
            data.postValue(
                ParentingTimeMergeParams(
                    parentDaysTemplates,
                    myDependends,
                    otherDependendsChildren,
                    mergeFromRelative,
                    myRole,
                    when (type) {
                        DependedType.CHILD -> Flow.Child
                        else -> Flow.Pet
                    },
                    familyUuid
                )
            )
            return data
        }
        // Otherwise the observer receives null until every listed dependent is present. Example:
        // for children [c1, c2] with only c1 stored, it emits null, then full params once c2 is
        // saved.
        return relativeProvider.observeByUuids(dependentUuids).map { otherChildrenFromLive ->
            when {
                containsAllRelativeUuids(otherChildrenFromLive, dependentUuids) ->
                    ParentingTimeMergeParams(
                        parentDaysTemplates,
                        myDependends,
                        otherChildrenFromLive,
                        mergeFromRelative,
                        myRole,
                        when (type) {
                            DependedType.CHILD -> Flow.Child
                            else -> Flow.Pet
                        },
                        familyUuid
                    )
                else -> null
            }
        }
    }

    /**
     * Relatives beyond the listed uuids are ignored, and an empty uuid list always yields true.
     */
    private fun containsAllRelativeUuids(
        otherChildren: List<Relative>,
        childrenUuids: List<String>
    ): Boolean = otherChildren.map { it.uuid }.containsAll(childrenUuids)
}
