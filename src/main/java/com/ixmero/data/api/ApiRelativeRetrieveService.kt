package com.ixmero.data.api

import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.Deferred

/** Relatives of the user's families (WebSocket topic "relatives"). */
interface ApiRelativeRetrieveService {
    /** Fetches the relatives of [familyUuid] and saves them; gives them as fetched. */
    fun retrieve(familyUuid: String): Deferred<List<Relative>>
}
