/*
 * Sends profile requests to the remote API, each run asynchronously in a background scope and
 * returned as a Deferred. Export only forwards the request. A profile update also stores the
 * account the server returns and, when present, its parent record, so local data follows the
 * server's response.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiProfileService
import com.ixmero.data.api.requests.circle.ExportRecordsRequest
import com.ixmero.data.api.requests.profile.ProfileUpdateRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiProfileServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val accountProvider: AccountProvider,
    private val parentProvider: ParentProvider
) : ApiProfileService {

    override fun requestExportData(request: ExportRecordsRequest): Deferred<Unit> {
        return backgroundScope().async {
            api.exportRecords(request)
        }
    }

    override fun updateProfile(profileUpdateRequest: ProfileUpdateRequest): Deferred<Unit> {
        return backgroundScope().async {
            // A null response ends the job with Unit and leaves local data untouched.
            val updatedAccount = api.updateProfile(profileUpdateRequest) ?: return@async
            accountProvider.updateAccount(updatedAccount)
            updatedAccount.parent?.let {
                it.accountUuid = updatedAccount.uuid
                parentProvider.update(it)
            }
        }
    }
}
