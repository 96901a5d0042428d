/*
 * Holds everything the request details view shows as one immutable value: top-level identifiers
 * and flags plus three nested groups for the header, the detail fields and the menu. Equality and
 * copy come from Kotlin's data class rules, and only MenuOptions carries any logic.
 */
package com.ixmero.requests.requestdetails.base.mvp.model

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType

/**
 * The nullable identifiers may be absent, but the three nested groups must always be supplied.
 */
data class RequestDetailsViewData(
    val chatUuid: String?,
    val calendarTag: String?,
    val selectedCalendar: UserCalendarPickerItem?,
    val expensesItems: List<Any>?,
    val headerInfo: HeaderInfo,
    val fieldsInfo: FieldsInfo,
    val menuOptions: MenuOptions,
    val requestAccountUuid: String?,
    val whoRelativeUuid: String?,
    val showExtendedControls: Boolean,
) {
    /**
     * Amounts, dates and names are held as preformatted strings; only requestState, relativeName
     * and sharedByName may be null.
     */
    data class HeaderInfo(
        val title: String,
        val requestState: RequestState?,
        val isMine: Boolean,
        val isPayment: Boolean,
        val fromToString: String,
        val actionInfo: ActionInfo,
        val amountOrDateString: String,
        val relativeName: String?,
        val showSharedBy: Boolean,
        val sharedByName: String?,
        val seenAtDate: String,
    ) {
        /**
         * Each flag is independent, so several actions can be shown at once.
         */
        data class ActionInfo(
            val showAccept: Boolean,
            val showDecline: Boolean,
            val showResubmit: Boolean,
            val showMarkAsPaid: Boolean,
            val showPay: Boolean
        )
    }

    /**
     * Attachments, cost details, type and from/to may be missing; the other fields are always set.
     */
    data class FieldsInfo(
        val shareToModel: ValueParamsModel,
        val childrenModel: ValueParamsModel,
        val petsModel: ValueParamsModel,
        val locationName: String,
        val memo: String,
        val attachments: List<Any>?,
        val constInfo: CostInfo?,
        val date: String,
        val rejectReason: String,
        val requestType: RequestType?,
        val from: String?,
        val to: String?,
        val showIpayouButton: Boolean
    ) {
        /**
         * Every cost and percent is a string, so formatting happens before construction.
         */
        data class CostInfo(
            val totalCost: String,
            val firstShareName: String,
            val firstSharePercent: String,
            val firstShareCost: String,
            val otherName: String,
            val otherPercent: String,
            val otherCost: String,
        )
    }

    data class MenuOptions(
        val enableShare: Boolean,
        val enableMoveToAnotherCalendar: Boolean,
        val enableCancel: Boolean
    ) {
        /**
         * Returns false only when all three flags are false; for example (false, true, false)
         * gives true.
         */
        fun hasAnyEnabled(): Boolean {
            return enableShare || enableMoveToAnotherCalendar || enableCancel
        }
    }
}
