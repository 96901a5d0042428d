/*
 * Declares agenda loading: an initial load that returns nothing, then range loads between two
 * instants that also take the adapter's current elements.
 */
package com.ixmero.feedapi.usecase

import com.ixmero.feedapi.usecase.model.AgendaElement
import org.threeten.bp.Instant

interface AgendaInteractor {
    suspend fun loadInitialAgenda()

    suspend fun loadAgendaElements(
            from: Instant,
            to: Instant,
            currentAdapterEvents: List<AgendaElement>
    ): List<AgendaElement>
}
