/*
 * Builds the list shown by the circle picker view from three repositories and handles picking or
 * editing a circle. Each load fetches circles, families and relatives and joins each circle to its
 * family by familyId. It then derives a count and a selection flag, sorts the items by name and
 * pushes them to the view. Loads run in presenterScope and start when a view attaches; the
 * first-attach load also passes a scroll position. Selecting a circle writes its id to
 * PrefUserInfo, which later loads read to mark the selected item.
 */
package com.ixmero.circles.circlespicker.mvp

import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import moxy.InjectViewState
import pandora.CircleItem
import pandora.CircleRepository
import pandora.CirclesNavigator
import pandora.CirclesPickerData
import pandora.CirclesPickerView
import pandora.ClientRepository
import pandora.FamilyRepository
import pandora.RelationType
import pandora.RelativeRepository
import pandora.awaitList
import pandora.launch

@InjectViewState
class CirclesPickerPresenter(
    val circleSource: CircleRepository,
    val familySource: FamilyRepository,
    val invitationSource: ClientRepository,
    val relativeSource: RelativeRepository,
    val prefUserInfo: PrefUserInfo,
    val router: CirclesNavigator
) : BasePresenter<CirclesPickerView>() {

    override fun attachView(view: CirclesPickerView?) {
        super.attachView(view)
        loadCircles(false)
    }

    /**
     * All three requests are started before any is awaited. The item id and the selection check
     * come from the family, not the circle record.
     */
    suspend fun loadCircleItems(): List<CircleItem> {
        val circleTask = circleSource.getAll()
        val familyTask = familySource.getAll()
        val relativeTask = relativeSource.getAll()

        val circles = circleTask.awaitList()
        val families = familyTask.awaitList()
        val relatives = relativeTask.awaitList()

        // Circles without a matching family are skipped
        return circles
            .map { circle -> circle to families.find { it.id == circle.familyId } }
            .mapNotNull { (circle, family) ->
                family?.let {
                    val isOwner = it.isOwner == true
                    // Owners get the pending invite count and others the filtered relative count,
                    // plus one in both cases. For example, a non-owner family with three
                    // relatives, one of them another user's child, gives 2 + 1 = 3.
                    CircleItem(
                        id = it.id,
                        name = it.name,
                        isSelected = it.id == prefUserInfo.selectedCircleId,
                        relativesCount = (
                                if (isOwner) countPendingInvites()
                                else countRelativesInFamily(circle.relationType, it, relatives)
                                ) + 1,
                        relationType = circle.relationType,
                        hasDeleteIcon = !isOwner
                    )
                }
            }
            .sortedWith(ItemOrderComparator())
    }

    /**
     * Called once for each owned circle while mapping, so each owned circle makes its own invites
     * request.
     */
    suspend fun countPendingInvites(): Int = invitationSource.getInvites().await().size

    fun countRelativesInFamily(
        relationType: RelationType?,
        family: Family,
        list: List<Relative>
    ): Int {
        return list
            .filter { it.familyId == family.id }
            .run {
                // A null relation type falls into the else branch and is filtered like any
                // non-third-party circle.
                when (relationType) {
                    RelationType.THIRD_PARTY -> this
                    // Other users' children are not counted
                    else -> filter { it.relationType != RelationType.CHILD || it.userId == prefUserInfo.userId }
                }
            }
            .size
    }

    fun openCircleEdit(circleId: String) {
        viewState.navigateTo(router.circleEdit(CircleEditParams(circleId)))
    }

    fun selectCircle(circleId: String) {
        if (circleId != prefUserInfo.selectedCircleId) {
            prefUserInfo.selectedCircleId = circleId
        }
        // Exits even when the chosen id is already selected.
        viewState.exit()
    }

    override fun onFirstViewAttach() {
        loadCircles(true)
    }

    fun loadCircles(isFirstLoad: Boolean) {
        presenterScope.launch {
            val items = loadCircleItems()
            // Position of the selected circle, passed on first load only and when it is not the first item
            val selectedIndex = items
                .indexOfFirst { it.isSelected }
                .takeIf { isFirstLoad && it > 0 }

            // If no item is selected, indexOfFirst returns -1, which the takeIf turns into null. A
            // selected item at index 3 on first load passes 3.
            viewState.showCircles(CirclesPickerData(items, selectedIndex))
        }
    }

    private class ItemOrderComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Orders by name only; sortedWith is stable, so circles with equal names keep their
            // order from the circles list.
            return compareValues((o1 as CircleItem).name, (o2 as CircleItem).name)
        }
    }
}
