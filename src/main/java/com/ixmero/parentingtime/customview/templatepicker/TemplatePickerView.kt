/*
 * A RecyclerView that lists TemplateAdapter items vertically and forwards taps to a listener set
 * after construction. setSelectedItem marks the item for a template type while that listener is
 * detached, so a selection made in code is not reported back as a user pick.
 */
package com.ixmero.parentingtime.customview.templatepicker

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.customview.templatepicker.adapter.TemplateAdapter
import com.ixmero.parentingtime.customview.templatepicker.adapter.TemplateAdapterItem

/** The wizard's template step: every schedule template in a list, the picked one shown with its description. */
class TemplatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var onItemSelected: ((TemplateAdapterItem) -> Unit)? = null
    /**
     * The adapter's callback reads onItemSelected on each tap, so a listener set later still
     * receives taps.
     */
    private val templateAdapter = TemplateAdapter { onItemSelected?.invoke(it) }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = templateAdapter
    }

    fun setOnItemSelected(listener: (TemplateAdapterItem) -> Unit) {
        onItemSelected = listener
    }

    /** Shows [type] picked, without reporting it again. */
    fun setSelectedItem(type: ParentDaysTemplate.Type) {
        val listener = onItemSelected
        onItemSelected = null
        // A type with no matching TemplateAdapterItem means selectItem is not called at all.
        TemplateAdapterItem.values().firstOrNull { it.type == type }?.let { templateAdapter.selectItem(it) }
        // The saved listener is put back afterwards, so later taps are reported again.
        onItemSelected = listener
    }
}
