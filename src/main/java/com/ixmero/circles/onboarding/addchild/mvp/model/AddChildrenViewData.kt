package com.ixmero.circles.onboarding.addchild.mvp.model

import com.ixmero.circles.onboarding.addchild.adapter.AddChildrenAdapterItem

/** The children entered so far; one of them is current while any exist. */
data class AddChildrenViewData(val items: List<AddChildrenAdapterItem> = emptyList()) {
    val current: AddChildrenAdapterItem? get() = items.firstOrNull { it.isCurrent }
}
