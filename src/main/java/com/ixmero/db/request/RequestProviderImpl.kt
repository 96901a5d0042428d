package com.ixmero.db.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.threeten.bp.Instant

/**
 * The requests' table behind RequestProvider. Room stores a request's type and state by enum name, while callers
 * pass the wire values (the enums' toString); the lists are turned into the stored names before they reach SQL.
 * Time ranges run over updatedAt, stored as ISO-8601 text.
 */
class RequestProviderImpl @Inject constructor(
    private val dao: RequestDao
) : RequestProvider {

    override suspend fun insertAll(requests: List<Request>) = dao.insertAll(requests)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByUuid(uuid: String): Request? = dao.getByUuid(uuid)

    /** The request, unless its uuid is among those already seen. */
    override suspend fun findByUuidExcluding(uuid: String, seen: List<String>): Request? =
        if (uuid in seen) null else dao.getByUuid(uuid)

    // expenseUuids is stored as a JSON list, so the request is found by the list holding the uuid
    override suspend fun findByExpense(expenseUuid: String): Request? =
        getAll().firstOrNull { expenseUuid in it.expenseUuids.orEmpty() }

    override fun observeByUuid(uuid: String): Flow<Request?> = dao.observeByUuid(uuid)

    override suspend fun deleteByUuids(uuids: List<String>) = dao.deleteByUuids(uuids)

    override suspend fun getByUuids(uuids: List<String>): List<Request> = getAll().filter { it.uuid in uuids }

    override suspend fun getByStates(state: List<String>): List<Request> = dao.getByStates(state.map(::storedState))

    override suspend fun findByChat(chatUuid: String): Request? = getAll().firstOrNull { it.chatUuid == chatUuid }

    override suspend fun getInRange(from: Instant, to: Instant): List<Request> =
        dao.getBetweenDates(from.toString(), to.toString())

    override suspend fun getByTypes(types: List<String>): List<Request> = observeByTypes(types).first()

    override fun observeByTypes(types: List<String>): Flow<List<Request>> =
        dao.observeByTypes(types.map(::storedType)).map { it.orEmpty() }

    override suspend fun update(request: Request) = dao.upsert(request)

    override fun observeAll(): Flow<List<Request>> = dao.observeAll().map { it.orEmpty() }

    override suspend fun findInRange(from: Instant, to: Instant): List<Request> = getInRange(from, to)

    override fun observeRequests(): Flow<List<Request>> = observeAll()

    /** A missing bound leaves that side open. */
    override fun observeFiltered(
        types: List<String>,
        states: List<String>,
        from: Instant?,
        to: Instant?
    ): LiveData<List<Request>> =
        dao.getLiveByTypesAndStates(
            types.map(::storedType),
            states.map(::storedState),
            from?.toString() ?: "",
            to?.toString() ?: "\uFFFF"
        ).map { it.orEmpty() }

    override suspend fun count(): Int = dao.count()

    private suspend fun getAll(): List<Request> = observeAll().first()

    private fun storedState(value: String): String =
        RequestState.values().firstOrNull { it.toString() == value }?.name ?: value

    private fun storedType(value: String): String =
        RequestType.values().firstOrNull { it.toString() == value }?.name ?: value
}
