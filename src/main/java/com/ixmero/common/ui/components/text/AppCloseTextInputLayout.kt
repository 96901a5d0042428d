package com.ixmero.common.ui.components.text

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's TextInputLayout: the error line is shown only while there is an error, so an empty
 * error does not keep the space below the field.
 */
class AppCloseTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        isErrorEnabled = !errorText.isNullOrEmpty()
    }
}
