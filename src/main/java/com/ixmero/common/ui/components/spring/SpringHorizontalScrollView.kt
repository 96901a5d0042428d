package com.ixmero.common.ui.components.spring

import android.widget.HorizontalScrollView

/**
 * Open base that adds no behaviour of its own to HorizontalScrollView.
 */
open class SpringHorizontalScrollView protected constructor() : HorizontalScrollView(null)
