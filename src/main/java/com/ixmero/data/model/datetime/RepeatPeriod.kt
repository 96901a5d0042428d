package com.ixmero.data.model.datetime

/** How often an event or reminder repeats. */
enum class RepeatPeriod {
    NEVER,
    EVERY_DAY,
    EVERY_WEEK,
    EVERY_2_WEEKS,
    EVERY_MONTH,
    EVERY_YEAR,
    EVERY_OTHER_YEAR,
}
