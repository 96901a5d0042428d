/*
 * Presenter for an onboarding screen where the user enters one or more children as a list of
 * adapter items held in viewData, with one item marked current. On first attach it gets or creates
 * the family and seeds one empty item, and the update methods edit only the current item before
 * re-rendering. Next validates every item and, if all pass, asks the view about one more child.
 * showSummary then creates each relative through the API before navigating with the family.
 */
package com.ixmero.circles.onboarding.addchild.mvp

import com.ixmero.circles.onboarding.addchild.AddChildrenFragment
import com.ixmero.circles.onboarding.addchild.adapter.AddChildrenAdapterItem
import com.ixmero.circles.onboarding.addchild.adapter.toRelatives
import com.ixmero.circles.onboarding.addchild.mvp.model.AddChildrenViewData
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.entity.family.Family
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import java.util.UUID
import javax.inject.Inject

@FragmentScope
@InjectViewState
class AddChildrenPresenter @Inject constructor(
    private val circleInteractor: CircleInteractor,
    private val validator: Validator,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val apiRelativeService: ApiRelativeService,
) : BasePresenter<AddChildrenView>() {

    /**
     * Assigned only inside the coroutine started from onFirstViewAttach; createRelativeItem and
     * the summary methods read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var family: Family
    private var viewData: AddChildrenViewData = AddChildrenViewData()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        createFamilyAndRelative()
    }

    override fun attachView(view: AddChildrenView) {
        super.attachView(view)

        // On every attach, such as returning from a crop screen, only the first pending result for
        // this fragment's key is taken; it sets the current avatar only when it is a
        // PhotoCropResult with a non-null public id.
        sharedFragmentsResult
            .consumeResults(AddChildrenFragment::class.java.simpleName)
            .firstOrNull()
            ?.let { (it as? PhotoCropResult)?.photoCroppedPublicId }
            ?.also { photoCroppedPublicId -> updateAvatarForCurrentRelative(photoCroppedPublicId) }
    }

    fun updateNameForCurrentRelative(name: String) {
        updateCurrentRelative { it.copy(name = name) }
        viewState.renderAdapter(viewData)
    }

    fun updateGenderForCurrentRelative(gender: Gender) {
        updateCurrentRelative { it.copy(gender = gender) }
        viewState.render(viewData)
    }

    fun updateBirthdayForCurrentRelative(date: LocalDate) {
        updateCurrentRelative { it.copy(birthday = date) }
        viewState.render(viewData)
    }

    fun updateAvatarForCurrentRelative(avatarPublicId: String) {
        updateCurrentRelative { it.copy(avatarPublicId = avatarPublicId) }
        viewState.render(viewData)
    }

    fun addRelative() {
        // Clearing isCurrent on every item before appending the new one makes the new item the
        // only current one; for example, with two items the third becomes current.
        val items = viewData.items.map {
            it.copy(isCurrent = false)
        }.plus(createRelativeItem())

        viewData = viewData.copy(items = items)

        viewState.render(viewData)
    }

    fun removeCurrentRelative() {
        // Drops the current item and promotes whatever is now first, so [A, B*, C] becomes [A*,
        // C]; removing the only item leaves the list empty.
        val items = viewData.items
            .filter { !it.isCurrent }
            .mapIndexed { index: Int, addChildrenAdapterItem: AddChildrenAdapterItem ->
                if (index == 0) addChildrenAdapterItem.copy(isCurrent = true)
                else addChildrenAdapterItem
            }


        viewData = viewData.copy(items = items)

        viewState.render(viewData)
    }

    fun selectRelative(uuid: String) {
        // Clears the flag everywhere before marking the match, so an unknown uuid leaves no item
        // current.
        var items = viewData.items.map {
            it.copy(isCurrent = false)
        }

        items = items.map { item ->
            if (item.id == uuid) item.copy(isCurrent = true)
            else item
        }

        viewData = viewData.copy(items = items)

        viewState.render(viewData)
    }

    fun showCurrentRelative() {
        // first throws NoSuchElementException when no item is current.
        val currentItem = viewData.items.first { it.isCurrent }

        viewState.showDatePicker(currentItem.birthday)
    }

    fun nextPressed() {
        presenterScope.launch {
            val isValidationPass = validateRelatives()
            if (isValidationPass) {
                viewState.showOneMoreChildDialog()
            }
        }
    }

    /** The children are created at the backend (and kept here) before the next step. */
    fun showSummary() {
        presenterScope.launch {
            val relatives = viewData.items.toRelatives()
            // Each createRelative call runs in turn inside loadingWithProgress, and navigation
            // happens only after the loop completes.
            relatives.forEach { loadingWithProgress(apiRelativeService.createRelative(it)) }
            viewState.showNextScreen(family = family, relatives = relatives)
        }
    }

    fun showEmptySummary() {
        // Skips the backend entirely and passes an empty relatives list.
        viewState.showNextScreen(
            family = family,
            relatives = emptyList<Any>()
        )
    }

    private fun createRelativeItem() =
        AddChildrenAdapterItem(
            id = UUID.randomUUID().toString(),
            name = "",
            familyId = family.uuid,
            isCurrent = true,
        )

    private fun createFamilyAndRelative() {
        presenterScope.launch {
            family = circleInteractor.getOrCreateFamily()
            // Runs after the family is assigned, because createRelativeItem reads family.uuid.
            viewData = viewData.copy(items = listOf(createRelativeItem()))
            viewState.render(viewData)
        }
    }

    /**
     * Applies changeAction to every item flagged current and replaces the list, leaving the others
     * untouched.
     */
    private fun updateCurrentRelative(changeAction: (AddChildrenAdapterItem) -> AddChildrenAdapterItem) {
        val items = viewData.items.map {
            if (it.isCurrent) {
                changeAction(it)
            } else {
                it
            }
        }

        viewData = viewData.copy(items = items)
    }

    private fun validateRelatives(): Boolean =
        viewData.items.all {
            // Name is checked before birthday, and the first check that throws becomes the
            // failure; the failing item is then selected and the error shown. Because all stops at
            // the first false, with [A valid, B nameless, C] B is selected, C is never checked,
            // and the result is false.
            validator.runCatching {
                validateName(it.name)
                validateBirthday(it.birthday)
            }.onFailure { error ->
                selectRelative(it.id)

                viewState.showError(error)
            }.isSuccess
        }
}
