/*
 * Loads a relative by uuid, then watches that relative's "extra" category entries and pushes a
 * fresh ChildNotesViewData to the view on every emission. The lifecycle owner passed to loadNotes
 * bounds the subscription. showNotes only maps data and never touches the providers.
 */
package com.ixmero.circles.relative.info.child.notes.mvp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixmero.circles.relative.info.child.notes.mvp.model.ChildNotesViewData
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class ChildNotesPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val relativeInfoProvider: RelativeInfoProvider
) : BasePresenter<ChildNotesView>() {

    fun loadNotes(lifecycleOwner: LifecycleOwner, relativeUuid: String) {
        scope.launch {
            // Looked up once per load, so later emissions reuse this snapshot, and a renamed child
            // shows only after loadNotes runs again.
            val child = relativeProvider.findByUuid(relativeUuid)
            // Drop earlier observers so that repeated loads do not stack subscriptions
            relativeInfoProvider.observeByCategory("extra", relativeUuid)
                .removeObservers(lifecycleOwner)
            relativeInfoProvider.observeByCategory("extra", relativeUuid)
                .observe(lifecycleOwner, Observer { showNotes(child, it) })
        }
    }

    private fun showNotes(child: Relative?, notes: List<RelativeInfo>?) {
        // Null inputs fall back to defaults: no child gives an empty name, no avatar and isPet
        // false, and null notes become an empty list.
        val childNotesViewData = ChildNotesViewData(
            child?.name.orEmpty(),
            child?.avatar,
            notes.orEmpty(),
            child?.relationType == RelationType.PET
        )
        viewState.showChildNotes(childNotesViewData)
    }
}
