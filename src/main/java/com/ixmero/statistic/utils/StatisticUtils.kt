package com.ixmero.statistic.utils

import android.content.Context
import android.graphics.Color
import com.ixmero.data.entity.request.RequestState
import com.ixmero.statistic.R
import javax.inject.Inject

/** What the statistics charts share: the slice colours and the names of what they count. */
class StatisticUtils @Inject constructor(private val context: Context) {

    /** One colour per slice, the palette repeated when there are more slices than colours. */
    fun getColors(count: Int): MutableList<Int> = MutableList(count) { PALETTE[it % PALETTE.size] }

    fun getStateName(state: RequestState): String = context.getString(
        when (state) {
            RequestState.APPROVED -> R.string.requests_state_approved
            RequestState.CANCELLED -> R.string.requests_state_cancelled
            RequestState.REJECTED -> R.string.requests_state_rejected
            RequestState.PAID -> R.string.requests_state_paid
            RequestState.PENDING -> R.string.requests_state_pending
            RequestState.RESUBMITTED -> R.string.requests_state_resubmitted
        }
    )

    private companion object {
        val PALETTE = listOf("#4CAF50", "#FFC107", "#2196F3", "#F44336", "#9C27B0", "#00BCD4").map(Color::parseColor)
    }
}
