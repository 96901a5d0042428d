package com.ixmero.circles.circle.main.actions.childactions.mvp.model

/** The child's action rows, in display order. */
data class ChildActionsViewData(val items: List<ActionAdapterItem>)
