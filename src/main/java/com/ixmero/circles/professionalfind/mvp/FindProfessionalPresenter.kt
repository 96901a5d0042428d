/*
 * Searches professionals through the API, pairs each result with the latest dealing-type
 * connection request between the current user and that professional, and pushes the merged list to
 * the view. searchProfessionals stores the lifecycle owner and the returned accounts, then
 * prepareDataForRender observes the locally stored dealing requests and renders. The connect,
 * cancel and disconnect actions each await their API call and then re-render from the stored
 * accounts. Because they reuse lifecycleOwner, they depend on searchProfessionals having run
 * first.
 */
package com.ixmero.circles.professionalfind.mvp

import androidx.lifecycle.LifecycleOwner
import com.ixmero.circles.professionalfind.mvp.adapter.ProfessionalAdapterItemData
import com.ixmero.circles.professionalfind.mvp.model.FindProfessionalViewModel
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.extensions.hasElements
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiAttorneyService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.responses.professional.ProfessionalResponse
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.awaitResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant

@InjectViewState
@FragmentScope
class FindProfessionalPresenter @Inject constructor(
    private val apiAttorneyService: ApiAttorneyService,
    private val connectionRequestProvider: ConnectionRequestProvider,
    private val apiConnectionRequestService: ApiConnectionRequestService,
    private val validator: Validator,
    private val prefUserInfo: PrefUserInfo,
    private val relationProvider: RelationProvider
) : BasePresenter<FindProfessionalView>() {

    /**
     * Assigned only in searchProfessionals. prepareDataForRender reads it, so a connect, cancel or
     * disconnect call before any search throws on this uninitialized lateinit property.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Accounts from the most recent search. It stays null until a search completes and is reused
     * by every later re-render.
     */
    private var professionals: List<ProfessionalResponse>? = null

    fun searchProfessionals(
        lifecycleOwner: LifecycleOwner,
        query: String,
        location: LocationModel?
    ) {
        this.lifecycleOwner = lifecycleOwner
        scope.launch {
            validator.validateQuery(query)
            viewState.showLoading(true)
            // Always requests page 1 with up to 100 results. Latitude and longitude are sent as
            // null when no location, or no coordinates, were given.
            val professional = apiAttorneyService.searchProfessional(
                query,
                location?.latLng?.latitude,
                location?.latLng?.longitude,
                PAGE,
                COUNT
            ).awaitResult()
            // The loading indicator is hidden only after the search result has arrived, and before
            // rendering starts.
            viewState.showLoading(false)
            professionals = professional.accounts
            prepareDataForRender()
        }
    }

    // Latest request (by update time) between the current user and the given professional, in either direction
    private fun findLatestRequest(
        connectionRequests: List<ConnectionRequest>?,
        professionalResponse: ProfessionalResponse
    ): ConnectionRequest? {
        // A null list is treated as empty, so the result is null. Requests with no updatedAt rank
        // as Instant.MIN, so any dated request beats an undated one; among dated ones the newest
        // wins.
        return (connectionRequests ?: listOf()).filter {
            (it.accountUuid == professionalResponse.uuid
                    && it.connectionAccountUuid == prefUserInfo.accountUuid)
                    || (it.accountUuid == prefUserInfo.accountUuid
                    && it.connectionAccountUuid == professionalResponse.uuid)
        }.maxByOrNull { connectionRequest ->
            connectionRequest.updatedAt ?: Instant.MIN
        }
    }

    fun confirm(showDialog: () -> Unit, goToConnection: () -> Unit) {
        scope.launch {
            // Both callbacks run inside the presenter's coroutine after the provider call returns.
            // A result with elements leads to the connection callback; an empty one leads to the
            // dialog.
            if (relationProvider.clearCache().hasElements()) {
                goToConnection()
            } else {
                showDialog()
            }
        }
    }

    // Observes the dealing requests once, then renders the current search results with them
    private fun prepareDataForRender(): Unit = professionals.let { professionals ->
        connectionRequestProvider.observeConnectionRequestsByType(ConnectionRequest.Type.DEALING)
            .observe(lifecycleOwner) { connectionRequests ->
                connectionRequestProvider.observeConnectionRequestsByType(ConnectionRequest.Type.DEALING)
                    .removeObservers(lifecycleOwner)
                // Each professional becomes one item paired with its latest request, or with null
                // when none matches. If no search has completed, the model receives a null list.
                viewState.render(
                    FindProfessionalViewModel(
                        professionals?.map { professional ->
                            ProfessionalAdapterItemData(
                                professional = professional,
                                connectionRequest = findLatestRequest(connectionRequests, professional)
                            )
                        }))
            }
    }

    fun sendConnectRequest(profUuid: String, familyUuid: String) {
        scope.launch {
            // Awaiting the call makes sure the re-render starts only after the server has
            // answered.
            apiAttorneyService.connectToProfessional(profUuid, familyUuid).await()
            prepareDataForRender()
        }
    }

    fun cancelRequest(connectionRequestUuid: String) {
        scope.launch {
            apiConnectionRequestService.cancel(connectionRequestUuid).await()
            prepareDataForRender()
        }
    }

    fun disconnectFromPro(profUuid: String) {
        scope.launch {
            apiAttorneyService.disconnectFromProfessional(profUuid).await()
            prepareDataForRender()
        }
    }

    companion object {
        /**
         * Fixed paging for the search: first page, at most 100 accounts.
         */
        private const val PAGE = 1
        private const val COUNT = 100
    }
}
