/*
 * Shows relative pickers in a vertical layout, either as one line without a title or as one line
 * per family with its own adapter. Multiline setup resets the view and both maps. It then inflates
 * a line for each model that has items, and records that line's adapter and initial selection
 * under the family uuid. Every line reports through one shared callback. That callback either
 * merges the selections of all families or, in single-picker mode, clears the other families'
 * adapters so that only one family stays selected.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetRelativePickerLineBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.BaseRelativePickerAdapter
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.setupOneLinePicker
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.setupPickerLine
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show

class RelativePickerWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflating with attach set to true adds the root as a child the first time the binding is
     * read.
     */
    private val viewBinding by viewBinding {
        WidgetRelativePickerLineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Holds the current selection of each family uuid. In merged mode its values are flattened in
     * insertion order to build the listener payload.
     */
    private val selectedItemsByFamily = mutableMapOf<String, List<PickerItem>>()
    /**
     * Lets a selection in one family reach the other families' adapters so they can be cleared.
     */
    private val adaptersByFamily = mutableMapOf<String, BaseRelativePickerAdapter>()

    init {
        orientation = VERTICAL
        clipToPadding = false
    }

    fun initMultilinePicker(
        models: List<WithFamilyNamePickerModel>,
        selectionFromOnePicker: Boolean = false,
        placeholderType: PickerModel.PlaceholderType = PickerModel.PlaceholderType.ALL,
        onSelectedListener: (List<PickerItem>) -> Unit = {}
    ) {
        // Reset first, so that lines and selections from an earlier call do not show up in the new
        // callbacks.
        removeAllViews()
        selectedItemsByFamily.clear()
        adaptersByFamily.clear()
        // Models with no items get no line. For example, three models with two of them empty
        // produce a single line.
        val filledModels = models.filter { it.items.isNotEmpty() }
        // When nothing remains, an empty immutable one-line picker with the given placeholder is
        // shown, and onSelectedListener is not wired.
        if (filledModels.isEmpty()) {
            initOneLinePicker(
                NoFamilyNamePickerModel(
                    mutableListOf(),
                    placeholderType,
                    PickerSelectionMode.IMMUTABLE
                ),
                {}
            )
            return
        }
        filledModels.forEach { pickerModel ->
            selectedItemsByFamily[pickerModel.familyUuid] = pickerModel.items.filter {
                it.selected && it.itemType !is ItemType.System
            }
            initPickerLine(
                pickerModel,
                onSelectedListener,
                withName = hasMultipleModels(models),
                selectionFromOnePicker = selectionFromOnePicker
            )
        }
    }

    private fun hasMultipleModels(models: List<WithFamilyNamePickerModel>): Boolean {
        return models.size > 1
    }

    fun initOneLinePicker(
        model: NoFamilyNamePickerModel,
        onSelectedListener: (List<PickerItem>) -> Unit = {},
        addClicksListener: (() -> Unit)? = null
    ) {
        viewBinding.apply {
            // Clears the picker lines along with the bound root, and addView then puts the root
            // back as the only child.
            removeAllViews()
            textView.hide()
            recyclerView.setupOneLinePicker(context, model, onSelectedListener, addClicksListener)
            addView(root)
        }
    }

    private fun initPickerLine(
        pickerModel: WithFamilyNamePickerModel,
        onSelectedListener: (List<PickerItem>) -> Unit,
        withName: Boolean,
        selectionFromOnePicker: Boolean
    ) {
        val pickerLine = LayoutInflater.from(context)
            .inflate(R.layout.n0, this, false)

        val circleName = pickerLine.findViewById<TextView>(R.id.Y1)
        if (withName) {
            circleName.show()
            circleName.text = pickerModel.circleName
        } else {
            circleName.hide()
        }

        // In single-picker mode an empty selection leaves other families untouched. If family A
        // picks 2 items, the other adapters are cleared and the listener receives only A's 2
        // items.
        val onItemSelected: (String, List<PickerItem>) -> Unit =
            { familyUuid, selectedItems ->
                if (selectionFromOnePicker) {
                    // Selecting in one family clears the selection in all other families
                    if (selectedItems.isNotEmpty()) {
                        adaptersByFamily
                            .filter { it.key != familyUuid }
                            .forEach {
                                it.value.clearSelection()
                            }
                    }
                    selectedItemsByFamily[familyUuid] = selectedItems
                    onSelectedListener(selectedItems)
                } else {
                    selectedItemsByFamily[familyUuid] = selectedItems
                    // If A holds 1 item and B holds 2, the listener receives all 3, with A's
                    // first.
                    onSelectedListener(selectedItemsByFamily.values.flatten())
                }
            }
        val pickerRecycler = pickerLine.findViewById<RecyclerView>(R.id.D1)

        val adapter = pickerRecycler.setupPickerLine(
            context = pickerRecycler.context,
            pickerModel = pickerModel,
            onItemSelected = onItemSelected
        )

        // A repeated familyUuid replaces the earlier adapter in the map, while both lines stay in
        // the layout.
        adaptersByFamily[pickerModel.familyUuid] = (adapter)
        addView(pickerLine)
    }

}
