/*
 * Searches for professionals and shows each one with the latest DEALING connection request between
 * it and the current user. searchProfessionals stores the lifecycle owner, runs the search, keeps
 * the result in professionals and then calls observeDealing. observeDealing joins that list with
 * the requests from one emission and pushes the result to the view. The connect, remove and delete
 * actions each await their repository call and then call observeDealing again, reusing the stored
 * list and lifecycle owner.
 */
package com.ixmero.chat.screen.professionalfind.mvp

import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.Analytics
import pandora.ConnectionRepository
import pandora.ConnectionRequestRepository
import pandora.FindProfessionalView
import pandora.LifecycleOwner
import pandora.Observer
import pandora.Professional
import pandora.ProfessionalRepository
import pandora.ProfessionalWithRequest
import pandora.ProfessionalsState
import pandora.ReminderDate
import pandora.SearchHistoryStore
import pandora.awaitResult

@InjectViewState
class FindProfessionalPresenter(
    private val professionalRepository: ProfessionalRepository,
    private val connectionRequestRepository: ConnectionRequestRepository,
    private val connectionRepository: ConnectionRepository,
    private val searchHistoryStore: SearchHistoryStore,
    private val prefUserInfo: PrefUserInfo,
    private val analytics: Analytics
) : BasePresenter<FindProfessionalView>() {

    /**
     * Null until the first search finishes; while null, observeDealing sends
     * ProfessionalsState(null).
     */
    private var professionals: List<Professional>? = null
    /**
     * Set only by searchProfessionals, so any other action that reaches observeDealing before a
     * search throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    // Latest request between the current user and the given professional, in either direction.
    private fun findLatestConnectionRequest(
        connectionRequests: List<ConnectionRequest>?,
        attorney: Professional
    ): ConnectionRequest? {
        // A null list gives null. Requests with no date count as ReminderDate.MIN, so any dated
        // request wins; for example, undated and dated requests for the same pair pick the dated
        // one.
        return connectionRequests
            ?.filter { connectionRequest ->
                connectionRequest.requesterId() == attorney.id() && connectionRequest.receiverId() == prefUserInfo.userId()
                        || connectionRequest.requesterId() == prefUserInfo.userId() && connectionRequest.receiverId() == attorney.id()
            }?.maxByOrNull { it.date() ?: ReminderDate.MIN }
    }

    private fun observeDealing() {
        // The list is read once, before observing, so the emission pairs requests with the list as
        // it was when observeDealing was called.
        val attorneys = professionals
        connectionRequestRepository.observeByStatus(ConnectionRequest.Status.DEALING)
            .observe(lifecycleOwner, Observer { connectionRequests ->
                // Only the first emission is needed.
                connectionRequestRepository.observeByStatus(ConnectionRequest.Status.DEALING).removeObservers(lifecycleOwner)
                viewState.showProfessionals(
                    ProfessionalsState(
                        attorneys?.map { attorney ->
                            ProfessionalWithRequest(
                                attorney,
                                findLatestConnectionRequest(connectionRequests, attorney)
                            )
                        }
                    )
                )
            })
    }

    fun searchProfessionals(
        lifecycleOwner: LifecycleOwner,
        professionalText: String,
        location: LocationModel?
    ) {
        this.lifecycleOwner = lifecycleOwner
        presenterScope.launch {
            // Saved before the search runs, so failed searches are still recorded.
            searchHistoryStore.saveSearch(professionalText)
            viewState.showLoading(true)
            // If the search throws, finally still hides the loading state, the exception leaves
            // the coroutine, and professionals and the shown list stay unchanged.
            val professionalsResponse = try {
                professionalRepository.search(
                    searchText = professionalText,
                    latitude = location?.latLng()?.latitude,
                    longitude = location?.latLng()?.longitude,
                    page = 1,
                    perPage = 100
                ).awaitResult()
            } finally {
                viewState.showLoading(false)
            }
            this@FindProfessionalPresenter.professionals = professionalsResponse.professionals()
            observeDealing()
        }
    }

    fun connectAttorney(attorneyId:String, requestId:String) {
        presenterScope.launch {
            // Awaited first, so the event is logged and the list refreshed only after the request
            // succeeds.
            professionalRepository.connectAttorney(attorneyId, requestId).await()
            analytics.logEvent("attorney_connect", null)
            observeDealing()
        }
    }

    fun removeConnectionRequest(id: String) {
        presenterScope.launch {
            connectionRepository.deleteConnectionRequest(id).await()
            observeDealing()
        }
    }

    fun deleteSearchHistoryItem(id: String) {
        presenterScope.launch {
            // After deletion the list is redrawn from the stored search results.
            professionalRepository.deleteSearchHistory(id).await()
            observeDealing()
        }
    }
}
