package com.ixmero.requests.staterequest.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.request.Request
import com.ixmero.requests.adapter.list.model.RequestListAdapterMapper
import com.ixmero.requestsapi.navigation.params.StateRequestListParams
import com.ixmero.requestsapi.usecase.RequestsInteractor
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The stored requests of a statistics page's types in one state and period, newest first, kept up to date; a request
 * on none of the page's calendars is left out, one without calendars counts everywhere (as in the chart).
 */
@InjectViewState
class StateRequestListPresenter @Inject constructor(
    private val requestsInteractor: RequestsInteractor,
    private val requestListAdapterMapper: RequestListAdapterMapper,
) : BasePresenter<StateRequestListView>() {

    lateinit var params: StateRequestListParams

    private var requests: LiveData<List<Request>>? = null
    private val observer = Observer<List<Request>> { show(it) }

    override fun onFirstViewAttach() {
        requests = requestsInteractor.getAllByParamsLive(
            ids = null,
            types = params.types,
            states = listOf(params.state),
            startDate = params.startDate,
            endDate = params.endDate,
        ).also { it.observeForever(observer) }
    }

    override fun onDestroy() {
        requests?.removeObserver(observer)
        super.onDestroy()
    }

    private fun show(all: List<Request>) {
        val shown = all.filter { request ->
            params.calendarUuids.isEmpty() || request.calendarUuids.isNullOrEmpty() ||
                request.calendarUuids.any { it in params.calendarUuids }
        }.sortedByDescending { it.createdAt }
        launchSafely { viewState.showRequests(requestListAdapterMapper.mapToItems(shown)) }
    }
}
