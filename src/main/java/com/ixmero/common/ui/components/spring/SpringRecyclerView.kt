/*
 * Adds an over-scroll effect to a RecyclerView whenever a layout manager is set, choosing the
 * setup by the directions the manager scrolls.
 */
package com.ixmero.common.ui.components.spring

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

open class SpringRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        // A null manager gets no over-scroll setup.
        if (layout != null) {
            val manager = layout as LinearLayoutManager
            if (manager.canScrollVertically()) {
                OverScrollDecoratorHelper.setUpOverScroll(this, 0)
            }
            // A manager that scrolls both ways gets both setups, the vertical one first.
            if (manager.canScrollHorizontally()) {
                OverScrollDecoratorHelper.setUpOverScroll(this, 1)
            }
        }
    }
}
