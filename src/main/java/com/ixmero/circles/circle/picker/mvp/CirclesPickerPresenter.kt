/*
 * Builds the list of circles (families) the user can switch between and renders it through the
 * Moxy view state. Each refresh loads relatives, relations and families, keeps only the families
 * that have a matching relation, counts their members and sorts them by name. The first view
 * attach asks to scroll to the selected circle, while later attaches reload without scrolling.
 * Choosing a circle stores it as the current family and closes the screen.
 */
package com.ixmero.circles.circle.picker.mvp

import com.ixmero.circles.circle.picker.adapter.CirclesPickerAdapterItem
import com.ixmero.circles.circle.picker.mvp.model.CirclesPickerViewData
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class CirclesPickerPresenter @Inject constructor(
	private val relationProvider: RelationProvider,
	private val familyProvider: FamilyProvider,
	private val contactProvider: ContactProvider,
	private val relativeProvider: RelativeProvider,
	private val prefUserInfo: PrefUserInfo,
	private val circleInteractor: CircleInteractor,
	private val circlesNavigate: CirclesNavigate
) : BasePresenter<CirclesPickerView>() {
	override fun attachView(view: CirclesPickerView?) {
		super.attachView(view)
		// Reloads the list on every attach without asking the view to scroll.
		refresh(false)
	}

	private suspend fun getAdapterItems(): List<CirclesPickerAdapterItem> {
		val relatives = relativeProvider.getAll()

		val relations = relationProvider.getAll()
		val families = familyProvider.getAll()

		val items = families.mapNotNull {
			// A family with no relation whose familyUuid matches its uuid is left out of the list.
			val relation = relations.find { relation -> relation.familyUuid == it.uuid } ?: return@mapNotNull null

			CirclesPickerAdapterItem(
				it.uuid,
				it.name,
				it.uuid == prefUserInfo.currentFamilyUuid,
				if (it.isProfessionalFakeFamily == true) {
					// Fake professional families count all contacts instead of computed members,
					// and one is added in both branches, so 3 contacts show as 4.
					getContactMembersCount()
				} else {
					circleInteractor.getMembers(relatives, it, relation).size
				} + 1,
				relation.relationType,
				it.isProfessionalFakeFamily != true,
				it.needLegalInfo == true,
			)
		}.toMutableList()

		// The list is sorted here, so the scroll index in refresh points into the sorted order.
		return items.sortedBy { it.circleName }
	}

	private suspend fun getContactMembersCount(): Int {
		return contactProvider.getAllContacts().size
	}

	override fun onFirstViewAttach() {
		refresh(true)
	}

	fun openEditCircle(familyUuid: String) {
		viewState.openScreen(circlesNavigate.circleEdit(CircleEditParams(familyUuid)))
	}

	fun selectCircle(familyUuid: String) {
		// The preference is written only when the choice changes, but the screen exits either way.
		if (familyUuid != prefUserInfo.currentFamilyUuid) {
			prefUserInfo.currentFamilyUuid = familyUuid
		}
		viewState.exit()
	}

	private fun refresh(scrollToSelected: Boolean) {
		presenterScope.launch {
			val items = getAdapterItems()
			// This gives null when scrolling is off, when nothing is selected (-1), or when the
			// selected item is already first (0).
			val indexToScroll = items.indexOfFirst { it.isSelected }.takeIf { scrollToSelected && it > 0 }
			viewState.render(CirclesPickerViewData(items, indexToScroll))
		}
	}
}
