/*
 * Builds list rows from requests. It fetches all referenced children in one lookup, then fills
 * each row with ready-to-show texts: the children's names, a formatted date and a cost string.
 */
package com.ixmero.requests.adapter.list.model

import com.ixmero.common.utils.TextTools
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.requestsapi.RequestUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/** Turns stored requests into list rows: the children they concern, their date and amount. */
class RequestListAdapterMapper @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val requestUtils: RequestUtils,
    private val currencyInteractor: CurrencyInteractor
) {

    suspend fun mapToItems(requests: List<Request>): List<RequestsListAdapterItem> {
        val relatives = relativeProvider.getByUuids(requests.flatMap { it.childrenUuids.orEmpty() }.distinct())
            .associateBy { it.uuid }
        return requests.map { request ->
            val children = request.childrenUuids.orEmpty().mapNotNull { relatives[it] }
            // amount falls back to 0.0 so the row can join a payment total. cost stays null
            // without an amount, which hides the cost view. When there is an amount, cost is the
            // currency (if any) and the formatted money joined by a space.
            RequestsListAdapterItem(
                uuid = request.uuid,
                title = request.title.orEmpty(),
                description = children.mapNotNull { it.name }.joinToString(", "),
                time = request.at?.atZone(ZoneId.systemDefault())?.format(DATE_FORMAT).orEmpty(),
                amount = request.amount ?: 0.0,
                cost = request.amount?.let { listOfNotNull(request.currency, TextTools.formatMoney(it)).joinToString(" ") },
                type = request.type,
                state = request.state,
                avatars = children.map { it.avatar to it.name },
                recipientId = request.accountUuid
            )
        }
    }

    companion object {
        /**
         * The date is formatted in the device's default zone and the formatter's default locale,
         * e.g. "Mar 5, 2024".
         */
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy")
    }
}
