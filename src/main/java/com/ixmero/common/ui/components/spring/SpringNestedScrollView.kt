/*
 * Gives a NestedScrollView a vertical bounce effect at its ends. When the view is constructed, a
 * bounce decorator is built around an adapter. The adapter tells the decorator when the view
 * cannot scroll further either way, and which view to move.
 */
package com.ixmero.common.ui.components.spring

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

class SpringNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    init {
        // No reference to the decorator is kept; it is built only for its effect on this view.
        VerticalOverScrollBounceEffectDecorator(NestedScrollViewOverScrollDecorAdapter(this))
    }

    class NestedScrollViewOverScrollDecorAdapter(private val scrollView: NestedScrollView) :
        IOverScrollDecoratorAdapter {
        override fun isInAbsoluteEnd(): Boolean {
            // Passing 1 checks downward scrolling, so true means the bottom is reached.
            return !scrollView.canScrollVertically(1)
        }

        override fun isInAbsoluteStart(): Boolean {
            // Passing -1 checks upward scrolling, so true means the top is reached.
            return !scrollView.canScrollVertically(-1)
        }

        override fun getView(): View {
            return scrollView
        }
    }
}
