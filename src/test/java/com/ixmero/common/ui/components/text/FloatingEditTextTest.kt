/*
 * Tests FloatingEditText in an activity holding two fields, the first carrying an EmailValidator.
 * Moving focus to the second field is what makes the first one validate. One test checks that the
 * error appears on focus loss and that setting valid text clears it. The other checks that
 * NOT_EDITABLE disables the inner EditText.
 */
package com.ixmero.common.ui.components.text

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pandora.EditMode
import pandora.EmailValidator

@RunWith(RobolectricTestRunner::class)
class FloatingEditTextTest {

    private fun field(): Pair<FloatingEditText, FloatingEditText> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The Material Components theme is applied before the fields are constructed, so they
        // inflate with its attributes.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val email = FloatingEditText(activity).apply { addValidator(EmailValidator()) }
        val other = FloatingEditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(email); addView(other) })
        return email to other
    }

    @Test
    fun `an invalid email shows its error on leaving the field and typing clears it`() {
        val (email, other) = field()
        email.editText.requestFocus()
        email.setText("ann@")
        other.editText.requestFocus()
        assertEquals("Enter a valid email address", email.inputLayout.error)

        // Setting a valid text clears the error right away, and a later focus round trip does not
        // bring it back.
        email.setText("ann@example.com")
        assertNull(email.inputLayout.error)
        email.editText.requestFocus()
        other.editText.requestFocus()
        assertNull(email.inputLayout.error)
    }

    @Test
    fun `a not editable field takes no input and reports it`() {
        val (email, _) = field()
        email.setEditMode(EditMode.NOT_EDITABLE)
        assertFalse(email.isEditable())
        assertFalse(email.editText.isEnabled)
    }
}
