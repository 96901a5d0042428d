package com.ixmero.common.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin divider between the rows of a vertical list. */
class VerticalDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
