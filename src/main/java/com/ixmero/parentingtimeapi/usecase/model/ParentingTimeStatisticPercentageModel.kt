package com.ixmero.parentingtimeapi.usecase.model

/**
 * The split of parenting time between the user and the other parent over a period: a share in
 * percent and a count of days for each side.
 */
data class ParentingTimeStatisticPercentageModel(
    val mePercentage: Int,
    val otherParentPercentage: Int,
    val meDays: Int,
    val otherParentDays: Int
)
