package com.ixmero.data.api

import com.ixmero.data.api.requests.circle.ExportRecordsRequest
import com.ixmero.data.api.requests.profile.ProfileUpdateRequest
import kotlinx.coroutines.Deferred

interface ApiProfileService {
    fun updateProfile(profileUpdateRequest: ProfileUpdateRequest): Deferred<Unit>
    /** Asks for an export of the user's records; it is emailed when ready. */
    fun requestExportData(request: ExportRecordsRequest): Deferred<Unit>
}
