package com.ixmero.db.professional

import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.entity.professional.Professional
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The professionals' table behind ProfessionalProvider. */
class ProfessionalProviderImpl @Inject constructor(
    private val dao: ProfessionalDao
) : ProfessionalProvider {

    override suspend fun save(professional: Professional) = dao.save(professional)

    override suspend fun deleteAll() = dao.deleteAll()

    // the interface promises a professional: an unknown uuid is an error of the caller
    override suspend fun findByUuid(uuid: String): Professional =
        dao.findByUuid(uuid) ?: throw NoSuchElementException("No professional $uuid")

    override suspend fun getAll(): List<Professional> = dao.getAll()

    // skips the moments the row is absent (not yet synced)
    override fun observeByUuid(uuid: String): Flow<Professional> = dao.observeByUuid(uuid).filterNotNull()
}
