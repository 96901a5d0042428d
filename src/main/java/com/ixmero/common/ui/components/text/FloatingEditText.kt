/*
 * Wraps an inflated input layout that can show a leading and a trailing icon. At construction it
 * reads the hint, text, input type, icons and editability from XML attributes. Validation runs
 * when the field loses focus, or on demand through validate, and writes the first failing message
 * into the input layout. A text watcher clears that error on the next edit. Setting a click
 * listener turns the field into a tap target that does not take keyboard focus.
 */
package com.ixmero.common.ui.components.text

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetFloatingEditTextBinding
import pandora.EditMode

/**
 * A text field with a floating hint (widget_floating_edit_text). Validators added with
 * [addValidator] are checked when the field loses focus; the first failing one shows its message
 * under the field, and the message is cleared as soon as the text changes.
 */
open class FloatingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** A rule for the field's text; [errorRes] is shown when [isValid] answers false. */
    interface InputValidator {
        /**
         * This must be a string resource, because validate resolves it with getString.
         */
        @get:StringRes
        val errorRes: Int

        fun isValid(text: String): Boolean
    }

    private val binding = WidgetFloatingEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Validators are checked in the order they were added, and only the first failing one's
     * message is shown.
     */
    private val validators = mutableListOf<InputValidator>()
    /**
     * This is kept apart from the views' enabled flags, and isEditable reads only this value.
     */
    private var editMode = EditMode.EDITABLE

    val editText: TextInputEditText get() = binding.editText

    val inputLayout: AppCloseTextInputLayout get() = binding.inputLayout

    val text: String get() = editText.text?.toString().orEmpty()

    init {
        // Attributes are resolved against defStyle. The TypedArray is recycled once every value
        // has been read.
        context.obtainStyledAttributes(attrs, R.styleable.FloatingEditText, defStyle, 0).apply {
            getString(R.styleable.FloatingEditText_android_hint)?.let { setHint(it) }
            getString(R.styleable.FloatingEditText_android_text)?.let { setText(it) }
            if (hasValue(R.styleable.FloatingEditText_android_inputType)) {
                setInputType(getInt(R.styleable.FloatingEditText_android_inputType, 0))
            }
            // A missing icon attribute gives 0, and 0 hides that icon.
            setIcon(binding.leadingIcon, getResourceId(R.styleable.FloatingEditText_leadingIcon, 0))
            setIcon(binding.trailingIcon, getResourceId(R.styleable.FloatingEditText_trailingIcon, 0))
            if (!getBoolean(R.styleable.FloatingEditText_editable, true)) setEditMode(EditMode.NOT_EDITABLE)
            recycle()
        }
        // The divider copies the leading icon's visibility, so this line must run after setIcon.
        binding.verticalDivider.isVisible = binding.leadingIcon.isVisible
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The error is written only when one is shown, so ordinary typing leaves the
                // layout untouched.
                if (inputLayout.error != null) inputLayout.error = null
            }
        })
        // Losing focus triggers validation, and gaining focus does nothing.
        editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) validate() }
    }

    private fun setIcon(view: android.widget.ImageView, res: Int) {
        if (res != 0) view.setImageResource(res)
        view.isVisible = res != 0
    }

    fun setText(value: CharSequence?) {
        editText.setText(value)
    }

    fun setHint(hint: CharSequence?) {
        inputLayout.hint = hint
    }

    fun setInputType(type: Int) {
        editText.inputType = type
    }

    fun addFilter(filter: InputFilter) {
        // The new filter is appended, so filters from XML or from earlier calls stay in place.
        editText.filters = editText.filters + filter
    }

    fun addValidator(validator: InputValidator) {
        validators += validator
    }

    /** Shows the first failing validator's message; empty text is left to the screen's own checks. */
    fun validate(): Boolean {
        val value = text
        // Empty text passes every validator. For example, with validators A and B, where the text
        // fails only B, B's message is shown and validate returns false.
        val failed = validators.firstOrNull { value.isNotEmpty() && !it.isValid(value) }
        // When everything passes the error is set to null, which clears any message shown before.
        inputLayout.error = failed?.let { context.getString(it.errorRes) }
        return failed == null
    }

    fun setEditMode(mode: EditMode) {
        editMode = mode
        // Any mode other than EDITABLE disables both the field and its layout.
        val editable = mode == EditMode.EDITABLE
        editText.isEnabled = editable
        inputLayout.isEnabled = editable
    }

    fun isEditable(): Boolean = editMode == EditMode.EDITABLE

    /** A clickable field is a picker: the click opens it instead of the keyboard. */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // While a listener is set, the field cannot take focus by touch and hides its cursor.
        // Passing null restores both.
        editText.isFocusableInTouchMode = listener == null
        editText.isCursorVisible = listener == null
        // Clicks on the inner field are passed on as clicks on this view, so the listener always
        // receives the FloatingEditText, never the inner field.
        editText.setOnClickListener(listener?.let { OnClickListener { listener.onClick(this) } })
    }
}
