/*
 * Carries a general-statistics tab, a start instant and calendar UUIDs as a Parcelable value that
 * can travel in a Bundle.
 */
package com.ixmero.statistic.tabs.note.mvp.model

import android.os.Parcelable
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
data class NoteStatisticTabParams(
    val tab: GeneralStatisticTabsParams.Tab,
    val startDate: Instant,
    val calendarUuids: List<String>
) : Parcelable
