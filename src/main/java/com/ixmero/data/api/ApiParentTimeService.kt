/*
 * Declares updating a parent day range, which returns a list of ranges, and deleting one.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import kotlinx.coroutines.Deferred

interface ApiParentTimeService {
    fun updateRange(parentDayRange: ParentDayRange): Deferred<List<ParentDayRange>>
    fun deleteRange(parentDayRange: ParentDayRange): Deferred<Unit>
}
