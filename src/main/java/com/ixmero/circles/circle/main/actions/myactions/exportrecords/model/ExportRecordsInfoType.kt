/*
 * Distinguishes the kinds of record information an export can cover.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.model

enum class ExportRecordsInfoType {
    GROUP_CHATS,
    UNCERTIFIED_RECORDS,
    CERTIFIED_BUSINESS_RECORDS
}
