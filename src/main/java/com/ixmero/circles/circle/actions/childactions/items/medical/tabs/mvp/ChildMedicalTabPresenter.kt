/*
 * Loads a relative by uuid, then observes that relative's medical info LiveData and sends the view
 * a ChildTabInfo on each emission. The ChildTabInfo holds the name, the avatar and whether the
 * info list is null or empty. The last LiveData is kept so that a repeated load detaches its
 * observers first.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical.tabs.mvp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.ChildMedicalTabView
import pandora.ChildTabInfo
import pandora.CoroutineAwaiter
import pandora.ListUtils
import pandora.MedicalInteractor
import pandora.RelativeInteractor

@InjectViewState
class ChildMedicalTabPresenter(
    val relativeInteractor: RelativeInteractor,
    val medicalInteractor: MedicalInteractor
) : BasePresenter<ChildMedicalTabView>() {

    private var infoLiveData: LiveData<*>? = null

    fun loadMedicalTab(lifecycleOwner: LifecycleOwner, relativeUuid: String) {
        presenterScope.launch {
            val relative = CoroutineAwaiter.awaitValue(relativeInteractor.getRelativeAsync(relativeUuid))
            val liveData = medicalInteractor.getInfoLiveData("medical", relativeUuid)
            // Only this owner's observers are removed; without this step, a reload would leave the
            // old source pushing tab info as well.
            infoLiveData?.removeObservers(lifecycleOwner)
            infoLiveData = liveData
            liveData
                .observe(lifecycleOwner) { relativeInfos ->
                    viewState.showTabInfo(
                        ChildTabInfo(
                            relative?.name.orEmpty(),
                            relative?.avatar,
                            ListUtils.isNullOrEmpty(relativeInfos)
                        )
                    )
                }
        }
    }
}
