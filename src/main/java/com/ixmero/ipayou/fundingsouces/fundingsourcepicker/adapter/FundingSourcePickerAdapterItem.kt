/*
 * Immutable row data for the picker adapter, whose equality over all fields drives diffing.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.adapter

data class FundingSourcePickerAdapterItem(
    val uuid: String,
    val name: String,
    val primary: Boolean,
    val createdAt: String,
    val isBalance: Boolean
)
