/*
 * Feeds the medical tab screen: it loads the child once, then observes the child's medical entries
 * and sends the child's name and avatar, with whether any entry exists, on each change. The view
 * uses that flag to choose between tabs and the empty state.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp

import androidx.lifecycle.LifecycleOwner
import com.ixmero.circles.relative.info.child.medical.tabs.mvp.model.ChildMedicalTabViewData
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** The child of the medical tabs and whether any medical entry is kept (tabs), or none (the empty state). */
@InjectViewState
class ChildMedicalTabPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val relativeInfoProvider: RelativeInfoProvider
) : BasePresenter<ChildMedicalTabView>() {

    /**
     * Each call starts another coroutine and adds another observer, so the fragment calls it once
     * per view.
     */
    fun loadMedicalTab(lifecycleOwner: LifecycleOwner, relativeUuid: String) {
        scope.launch {
            // Read once: later changes to the child's name or avatar are not re-sent. A missing
            // child gives an empty name and a null avatar.
            val child = relativeProvider.findByUuid(relativeUuid)
            // Every emission rebuilds the view data; null or empty lists give showData = false.
            relativeInfoProvider.observeByCategory("medical", relativeUuid).observe(lifecycleOwner) { infos ->
                viewState.showTabInfo(ChildMedicalTabViewData(child?.name.orEmpty(), child?.avatar, !infos.isNullOrEmpty()))
            }
        }
    }
}
