/*
 * Names export record directions with capitalized display text.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.model

enum class ExportRecordsDirectionType {
    ALL,
    RECEIVED,
    SENT;

    override fun toString(): String {
        // Lowercases the whole name, then uppercases its first character, so RECEIVED becomes
        // Received.
        return name.lowercase().replaceFirstChar(Char::uppercase)
    }

    companion object
}
