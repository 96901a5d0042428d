/*
 * Loads the data for the children match screen and hands it to the view in one call. When the view
 * first attaches, a coroutine in presenterScope reads the current family UUID once. It then runs
 * three lookups one after another: the child relatives, a no-family-name picker model and the
 * first parent relative. It wraps all three in a ChildrenMatchViewModel and passes it to showData.
 */
package com.ixmero.circles.relative.info.matchchildren.match.mvp

import com.ixmero.circles.relative.info.matchchildren.match.mvp.model.ChildrenMatchViewModel
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class ChildrenMatchPresenter @Inject constructor(
    private val relativesInteractor: RelativesInteractor,
    private val relativeProvider: RelativeProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val prefUserInfo: PrefUserInfo
) : BasePresenter<ChildrenMatchView>() {

    /**
     * Moxy calls this only on the first attach, so a view that attaches again does not trigger
     * loadData a second time.
     */
    override fun onFirstViewAttach() {
        loadData()
    }

    private fun loadData() {
        presenterScope.launch {
            val familyUuid = prefUserInfo.currentFamilyUuid
            val childrenRelatives = relativesInteractor.getChildRelatives(familyUuid)
            val child = pickerModelFactory.createNoFamilyNamePickerModel(familyUuid)
            // firstOrNull yields null when no PARENT relative matches the family, which is why the
            // model's parent field is nullable.
            val parent = relativeProvider.findByTypesAndUuid(listOf(RelationType.PARENT), familyUuid).firstOrNull()

            viewState.showData(ChildrenMatchViewModel(child, childrenRelatives, parent))
        }
    }
}
