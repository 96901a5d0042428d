package com.ixmero.login.common

import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * The 6-digit code screens type into one hidden input and show each digit in its own cell; a tap
 * on the cells row focuses the input.
 */
internal fun EditText.bindCodeCells(cells: List<TextView>, onChanged: (String) -> Unit) {
    doAfterTextChanged { editable ->
        val code = editable?.toString().orEmpty()
        cells.forEachIndexed { index, cell -> cell.text = code.getOrNull(index)?.toString().orEmpty() }
        onChanged(code)
    }
    cells.forEach { cell -> (cell.parent as? android.view.View)?.setOnClickListener { requestFocus() } }
}
