package com.ixmero.data.utils

import com.google.gson.JsonObject
import com.ixmero.androidapp.R
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.ParentingTimeOverlapException
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The backend codes that need the stored data to explain them. 409001: the schedule sent overlaps the schedules
 * named in overlapping_uuids; the message names the stored ones by their template's title.
 * Null for any other code.
 */
class SpecialErrorCodeHelper @Inject constructor(
    private val ipayouSettingsProvider: IpayouSettingsProvider,
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val parentingTimeUtils: ParentingTimeUtils,
    private val resourceUtils: ResourceUtils,
) {

    fun toException(code: Int, message: String, json: JsonObject): ApiException? {
        if (code != SCHEDULE_OVERLAP) return null
        val uuids = json.getAsJsonArray("overlapping_uuids")?.map { it.asString }.orEmpty()
        val titles = runBlocking { uuids.mapNotNull { parentDaysTemplateProvider.findByUuid(it) } }
            .map { resourceUtils.getString(parentingTimeUtils.titleRes(it)) }
        val text = if (titles.isEmpty()) message else resourceUtils.getString(R.string.parenting_time_overlaps_with, titles.joinToString())
        return ParentingTimeOverlapException(text, code)
    }

    private companion object {
        const val SCHEDULE_OVERLAP = 409001
    }
}
