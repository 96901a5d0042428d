package com.ixmero.common.ui.components.picker.bottomsheetpicker

/** The fragment that opened a [BottomMenuPickerDialogFragment] hears which line was tapped. */
interface MenuClickListener {
    fun onMenuItemSelected(id: Int)
}
