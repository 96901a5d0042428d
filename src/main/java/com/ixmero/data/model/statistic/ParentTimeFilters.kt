package com.ixmero.data.model.statistic

/** Whose parenting time a statistic counts: everyone's, the user's own, or the co-parent's. */
enum class ParentTimeFilters {
    ALL,
    MINE,
    CO_PARENT,
}
