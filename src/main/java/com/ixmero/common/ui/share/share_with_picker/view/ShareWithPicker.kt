/*
 * Wraps a multiline relative picker and mirrors its current pick in selected, which callers read
 * back instead of receiving events.
 */
package com.ixmero.common.ui.share.share_with_picker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel

/** "Share with": one picker line per circle; [selected] holds the people picked. */
class ShareWithPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val picker = RelativePickerWrapperLayout(context).also { addView(it) }

    var selected: List<PickerItem> = emptyList()
        private set

    fun setModels(models: List<WithFamilyNamePickerModel>) {
        // Seeded from the models' selected flags, so selected is right before the user touches the
        // picker; each later change replaces it.
        selected = models.flatMap { it.items }.filter { it.selected }
        picker.initMultilinePicker(models) { selected = it }
    }
}
