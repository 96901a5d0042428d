package com.ixmero.parentingtime.template.list.adapter

/**
 * Data Model for single RecyclerView item
 * */
data class ParentingTimeAdapterItem(
        val templateUuid: String,
        val templateTitle: String?,
        val dates: String?
)
