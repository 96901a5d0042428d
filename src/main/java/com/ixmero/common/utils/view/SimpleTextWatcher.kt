/*
 * Lets a text listener override only the callbacks it needs, for example afterTextChanged alone,
 * while the others stay empty.
 */
package com.ixmero.common.utils.view

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher whose callbacks do nothing until overridden. */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * s is nullable, so any override must handle a null Editable.
     */
    override fun afterTextChanged(s: Editable?) = Unit
}
