package com.ixmero.common.ui.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.utils.AmountFormatterDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.inputfilters.AmountInputFilter
import com.ixmero.common.utils.view.SimpleTextWatcher
import com.ixmero.data.utils.LocaleUtils

class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FloatingEditText(context, attrs, defStyle) {

    /**
     * Properties declared below this block are assigned after it runs, in declaration order; this
     * block only registers the filter and watcher.
     */
    init {
        // Set amount input type
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        // Set up the amount formatting
        setupAmountFormatting()
    }

    private var amountChangedListener: ((Double?) -> Unit)? = null

    private var updatingText = false

    /**
     * Get the current amount as a Double
     */
    fun getAmount(): Double? = TextTools.parseAmount(text.toString(), LocaleUtils.currentLocale())

    /**
     * Set up input filtering and locale-aware automatic formatting
     */
    fun setupAmountFormatting() {
        val locale = LocaleUtils.currentLocale()
        val decimalSeparator = TextTools.decimalSeparator(locale)
        val groupingSeparator = TextTools.groupingSeparator(locale)

        // Set up the amount input filter to prevent invalid characters
        editText.filters = arrayOf<InputFilter>(AmountInputFilter(decimalSeparator, groupingSeparator))

        editText.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // Set while the watcher itself calls setText, so those programmatic edits are not
                // validated or formatted again.
                if (!updatingText) {
                    val inputText = s?.toString() ?: ""
                    // A cleared field is told to the listener as no amount.
                    if (inputText.isEmpty()) {
                        previousText = ""
                        previousSelection = 0
                        amountChangedListener?.invoke(null)
                        return
                    }

                    // Validate the input before allowing it
                    val parsed = TextTools.parseAmount(inputText, locale)
                    
                    // Check if this would exceed the maximum amount
                    val wouldExceedLimit = parsed?.let { it > 100000000.0 } ?: false
                    // A lone decimal separator does not parse yet, but is accepted so the user can
                    // begin with it.
                    val hasDecimalSeparatorOnly = inputText == decimalSeparator
                    
                    // Over-limit or unparsable input is undone, e.g. one more digit after
                    // 100,000,000 brings back the previous text and cursor.
                    if (wouldExceedLimit || (!hasDecimalSeparatorOnly && inputText.isNotEmpty() && parsed == null)) {
                        // Input is invalid, restore previous text
                        updatingText = true
                        editText.setText(previousText)
                        editText.setSelection(previousSelection.coerceIn(0, previousText.length))
                        updatingText = false
                        return
                    }

                    updatingText = true
                    // The cursor is read before formatting so the delegate can move it past
                    // inserted grouping separators.
                    val cursor = editText.selectionEnd
                    val formatResult = AmountFormatterDelegate.formatAmount(inputText, cursor, locale)

                    // Only update if the text actually changed
                    if (formatResult.formattedText != inputText) {
                        editText.setText(formatResult.formattedText)
                        editText.setSelection(formatResult.cursorPosition.coerceIn(0, formatResult.formattedText.length))
                    }
                    updatingText = false

                    // Update previous text and selection for next validation
                    previousText = editText.text.toString()
                    previousSelection = editText.selectionEnd

                    // Listeners get the parsed value of the text as finally shown, after
                    // formatting.
                    amountChangedListener?.invoke(TextTools.parseAmount(previousText, locale))
                }
            }

            private var previousText = ""
            private var previousSelection = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!updatingText) {
                    // Captured only for user edits, so a rejected edit is rolled back to the text
                    // from just before it.
                    previousText = s?.toString() ?: ""
                    previousSelection = editText.selectionEnd
                }
            }
        })
    }

    /**
     * Set formatted text with locale support
     */
    fun setAmount(amount: Double?) {
        if (amount == null) {
            setText("")
            return
        }
        val formatted = TextTools.formatAmount(amount)
        setText(formatted)
    }

    fun setOnAmountChangedListener(listener: (Double?) -> Unit) {
        amountChangedListener = listener
    }
}
