/*
 * Holds one list row's payload, name, amount text and tint color.
 */
package com.ixmero.statistic.tabs.chartlist.chart.common.adapter

data class StatisticCategoryAdapterItem<T>(
    val itemObject: T,
    val itemName: String,
    val amount: String,
    val color: Int,
)
