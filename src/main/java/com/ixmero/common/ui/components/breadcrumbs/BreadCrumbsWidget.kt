package com.ixmero.common.ui.components.breadcrumbs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of crumbs above a wizard: one per step already chosen, in step order. */
class BreadCrumbsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val indexes = mutableListOf<Int>()

    init {
        orientation = HORIZONTAL
    }

    /** Replaces the crumb at the model's index, or inserts it in index order. */
    fun addOrUpdate(model: CrumbDisplayModel) {
        val existing = indexes.indexOf(model.index)
        if (existing >= 0) {
            (getChildAt(existing) as BreadCrumbItemLayout).bind(model)
            return
        }
        val position = indexes.indexOfFirst { it > model.index }.let { if (it < 0) indexes.size else it }
        indexes.add(position, model.index)
        addView(BreadCrumbItemLayout(context).apply { bind(model) }, position)
    }
}
