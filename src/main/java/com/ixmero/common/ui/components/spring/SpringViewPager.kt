package com.ixmero.common.ui.components.spring

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the tabbed screens; it pages like [ViewPager] (the spring overscroll is the scroll views' look). */
class SpringViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
