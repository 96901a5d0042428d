package pandora

import android.util.Patterns
import com.ixmero.common.R
import com.ixmero.common.ui.components.text.FloatingEditText

/** FloatingEditText rule: the text must be an email address. */
class EmailValidator : FloatingEditText.InputValidator {
    override val errorRes: Int get() = R.string.floating_edit_text_invalid_email

    override fun isValid(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
