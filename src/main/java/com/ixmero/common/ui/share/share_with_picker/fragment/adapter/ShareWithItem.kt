/*
 * Row kinds of the share-with list; the presenter emits headers, one relatives block, e-mail rows,
 * then the add and import buttons.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.adapter

import androidx.annotation.StringRes
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel

/** The lines of the share-with picker. */
sealed class ShareWithItem {
    data class Header(@StringRes val text: Int) : ShareWithItem()
    data class Relatives(val models: List<WithFamilyNamePickerModel>) : ShareWithItem()
    /**
     * index is the address's position in the presenter's e-mail list when the rows were built.
     */
    data class Email(val index: Int, val email: String) : ShareWithItem()
    object AddButton : ShareWithItem()
    object ImportContact : ShareWithItem()
}
