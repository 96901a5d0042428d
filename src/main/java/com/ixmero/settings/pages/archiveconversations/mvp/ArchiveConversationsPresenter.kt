package com.ixmero.settings.pages.archiveconversations.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import moxy.InjectViewState

@FragmentScope
@InjectViewState
class ArchiveConversationsPresenter @Inject constructor():
    BasePresenter<ArchiveConversationsView>() {

    /**
     * Moxy calls this once per presenter instance, not on every view re-attach, so the data is
     * loaded only once.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getData()
    }

    private fun getData() {
        // Sending through viewState lets Moxy replay showData to a view that attaches later.
        scope.launch {
            viewState.renderState(
                viewModel = ArchiveConversationsViewModel(conversations = mutableListOf())
            )
        }
    }

    fun unarchiveConversation(unarchiveUuid: String) {

    }
}
