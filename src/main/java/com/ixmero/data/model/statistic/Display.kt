package com.ixmero.data.model.statistic

/** What a statistic chart adds up: the money amounts or the number of items. */
enum class Display {
    AMOUNT,
    COUNT,
}
