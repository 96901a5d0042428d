/*
 * A frame layout that inflates a search field, and exposes that field so callers can read it and
 * listen to it.
 */
package com.ixmero.common.ui.components.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.ixmero.common.databinding.SearchLayoutBinding

/** A search field with a magnifier icon; callers listen to [editText]. */
class SearchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view at construction, so the field already exists when
     * editText is first read.
     */
    private val binding = SearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This returns the bound field on every read. The widget adds no listeners of its own.
     */
    val editText: EditText get() = binding.searchField
}
