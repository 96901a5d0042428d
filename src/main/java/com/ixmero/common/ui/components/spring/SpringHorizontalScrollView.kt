/*
 * HorizontalScrollView subclass that adds no behaviour of its own and can be extended.
 */
package com.ixmero.common.ui.components.spring

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

open class SpringHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs)
