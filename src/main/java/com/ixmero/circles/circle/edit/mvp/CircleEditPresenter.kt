/*
 * Loads one family (circle) by uuid, shows its name for editing, and then renames or deletes it.
 * getFamily must finish first, because saveCircle, the empty check and deleteCircle all read the
 * lateinit family field that it sets. Each action runs in a coroutine on the presenter's scope.
 * When the stored family's accountUuid matches the user's, changes go through ApiFamilyService
 * with a progress wrapper. Otherwise only the local provider is touched.
 */
package com.ixmero.circles.circle.edit.mvp

import com.ixmero.circles.R
import com.ixmero.circles.circle.edit.mvp.model.CircleEditViewData
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.family.Family
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class CircleEditPresenter @Inject constructor(
        private val familyProvider: FamilyProvider,
        private val relativeProvider: RelativeProvider,
        private val prefUserInfo: PrefUserInfo,
        private val apiFamilyService: ApiFamilyService,
        private val validator: Validator
) :
        BasePresenter<CircleEditView>() {

    private lateinit var family: Family

    fun getFamily(familyUuid: String) {
        scope.launch {
            // A missing uuid throws LogException and leaves family uninitialized; a null name is
            // shown as an empty string.
            family = familyProvider.findByUuid(familyUuid) ?: throw LogException("Not found family")
            viewState.showCircleData(CircleEditViewData(family.name ?: ""))
        }
    }

    fun saveCircle(familyName: String) {
        scope.launch {
            validator.validateFamilyName(familyName)
            // Validation runs before the copy. The copy keeps every other field of the loaded
            // family and changes only its name.
            val familyModel = family.copy(name = familyName)
            // A circle another account owns is renamed only on this device; the owner's rename goes through the API.
            if (family.accountUuid != prefUserInfo.accountUuid) {
                familyProvider.update(familyModel)
            } else {
                loadingWithProgress(apiFamilyService.updateFamily(familyModel))
                        .also { viewState.exit() }
            }
        }
    }

    fun checkIsEmptyCircleAndShowConfirmDialog() {
        scope.launch {
            val userId = prefUserInfo.getMyUuid()
            // An empty result means this user has no relatives in the circle, so deletion is
            // offered; otherwise a message is shown instead.
            val relatives = relativeProvider.findByMyAndFamily(userId, family.uuid)
            if (relatives.isEmpty()) {
                viewState.showDeleteConfirmDialog()
            } else {
                viewState.showMessage(R.string.circle_not_empty_message)
            }
        }
    }

    fun deleteCircle() {
        scope.launch {
            if (family.accountUuid != prefUserInfo.accountUuid) {
                familyProvider.deleteByUuid(family.uuid)
                viewState.exit()
            } else {
                // exit is called only after loadingWithProgress returns.
                loadingWithProgress(apiFamilyService.deleteFamily(family.uuid))
                        .also { viewState.exit() }
            }
        }
    }

}
