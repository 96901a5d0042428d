/*
 * Puts a horizontal layout manager and a BaseRelativePickerAdapter on a RecyclerView, then returns
 * the adapter so callers can read or clear its selection later. The one-line picker takes its tap
 * rules from the model's selection mode and passes on the add-button callback. The per-circle line
 * has no add callback and tags each reported selection with the uuid of its circle.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel

/** A horizontal line of the model's relatives; the listener gets the selection after each tap. */
fun RecyclerView.setupOneLinePicker(
    context: Context,
    model: NoFamilyNamePickerModel,
    onSelectedListener: (List<PickerItem>) -> Unit,
    addClicksListener: (() -> Unit)?
): BaseRelativePickerAdapter {
    // Only INDEPENDENT_OF_FAMILY_ONE_SELECTION gives single selection, and only IMMUTABLE blocks
    // taps. Any other mode, INSIDE_ONE_FAMILY included, allows several choices.
    val adapter = BaseRelativePickerAdapter(
        items = model.items,
        placeholderType = model.placeholderType,
        singleSelection = model.selectionMode == PickerSelectionMode.INDEPENDENT_OF_FAMILY_ONE_SELECTION,
        immutable = model.selectionMode == PickerSelectionMode.IMMUTABLE,
        onAddClick = addClicksListener,
        onSelected = onSelectedListener
    )
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
    return adapter
}

/** One circle's line; the listener gets the circle's uuid with its selection. */
fun RecyclerView.setupPickerLine(
    context: Context,
    pickerModel: WithFamilyNamePickerModel,
    onItemSelected: (String, List<PickerItem>) -> Unit
): BaseRelativePickerAdapter {
    // Single or multiple choice follows the model's multiSelect flag, and these lines are never
    // immutable.
    val adapter = BaseRelativePickerAdapter(
        items = pickerModel.items,
        placeholderType = pickerModel.placeholderType,
        singleSelection = !pickerModel.multiSelect,
        immutable = false,
        onAddClick = null,
        onSelected = { onItemSelected(pickerModel.familyUuid, it) }
    )
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
    return adapter
}
