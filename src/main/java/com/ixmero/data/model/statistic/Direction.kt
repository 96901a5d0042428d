package com.ixmero.data.model.statistic

/** Which side of a request or expense is listed: everything, what the user sent, or what they received. */
enum class Direction {
    ALL,
    SENT,
    RECEIVED,
}
