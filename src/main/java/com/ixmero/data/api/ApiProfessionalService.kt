/*
 * Declares updating a professional from a request and updating a contact or deleting one by
 * contact UUID; all three complete with Deferred<Unit>.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.professional.ContactUpdatingRequest
import com.ixmero.data.api.requests.professional.ProfessionalRequest
import kotlinx.coroutines.Deferred

interface ApiProfessionalService {
    fun update(request: ProfessionalRequest): Deferred<Unit>
    fun updateContact(request: ContactUpdatingRequest): Deferred<Unit>
    fun deleteContact(contactUuid: String): Deferred<Unit>
}
