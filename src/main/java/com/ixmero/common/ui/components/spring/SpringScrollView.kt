/*
 * Applies the library's default over-scroll effect to a ScrollView as soon as it is constructed,
 * without extra setup.
 */
package com.ixmero.common.ui.components.spring

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

open class SpringScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    init {
        OverScrollDecoratorHelper.setUpOverScroll(this)
    }
}
