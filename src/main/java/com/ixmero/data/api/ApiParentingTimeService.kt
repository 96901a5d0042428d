package com.ixmero.data.api

import kotlinx.coroutines.Deferred

/** The parenting-time schedule of a child. */
interface ApiParentingTimeService {
    /** Merges the schedules the two co-parents entered for [relativeUuid], keeping the one of [parentUuid]. */
    fun mergeParentingTime(parentUuid: String, relativeUuid: String): Deferred<Unit>

    /** Sends a new or changed schedule (template); [confirmed]: saved even where it overlaps others of its children. */
    fun saveTemplate(template: com.ixmero.data.entity.parentdays.ParentDaysTemplate, confirmed: Boolean = false): Deferred<Unit>
}
