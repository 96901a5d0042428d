/*
 * Pairs an untyped list of adapter items with a Flow value in one immutable data holder.
 */
package com.ixmero.parentingtime.template.list.mvp.model

import com.ixmero.parentingtimeapi.navigation.params.Flow

data class ParentingTimeListViewModel(
    val parentingTimeAdapterItems: List<*>,
    val flow: Flow
)
