/*
 * A bottom sheet with a title, a message and two labelled buttons, which fills the buttons slot of
 * BaseComposeBottomSheet. A caller creates it with newInstance or create, sets the title, message
 * and both buttons through the setters, then calls show. The setters only store plain fields, not
 * Compose state, and the buttons composable reads them each time it runs. Changing a button after
 * the sheet is composed therefore does not redraw it. In both layouts a tap dismisses the sheet
 * before running the stored action.
 */
package com.ixmero.common.ui.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.ixmero.common.ui.compose.ButtonType
import com.ixmero.common.ui.compose.DialogButton
import com.ixmero.common.ui.compose.bottomsheet.BaseComposeBottomSheet

/**
 * A question with two answers: the first (positive) button and the second (negative) one. Either
 * button dismisses the sheet, then runs its action.
 */
class TwoButtonsBottomSheet : BaseComposeBottomSheet() {

    enum class ButtonsOrientation { VERTICAL, HORIZONTAL }

    override val isFullHeight: Boolean = false

    /**
     * The buttons lambda reads this each time it runs, so the orientation has to be set before the
     * sheet is shown, as create does.
     */
    var buttonsOrientation = ButtonsOrientation.VERTICAL

    /**
     * The defaults are an empty label and a no-op action. A button that is never set still
     * appears, and tapping it only dismisses the sheet.
     */
    private var firstText = ""
    private var firstAction: () -> Unit = {}
    private var secondText = ""
    private var secondAction: () -> Unit = {}

    /**
     * This is a getter, so every read builds a new lambda. In horizontal mode the second
     * (secondary) button sits on the left and the first (primary) on the right, and weight 1
     * splits the width evenly. In vertical mode the primary button is stacked above the secondary
     * one with a 16 dp gap.
     */
    override val buttons: @Composable ColumnScope.() -> Unit
        get() = {
            if (buttonsOrientation == ButtonsOrientation.HORIZONTAL) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(Modifier.weight(1f), secondText, ButtonType.SECONDARY, secondAction)
                    Button(Modifier.weight(1f), firstText, ButtonType.PRIMARY, firstAction)
                }
            } else {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Button(Modifier.fillMaxWidth(), firstText, ButtonType.PRIMARY, firstAction)
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(Modifier.fillMaxWidth(), secondText, ButtonType.SECONDARY, secondAction)
                }
            }
        }

    /**
     * The font size is 16 divided by the system font scale, which cancels that scale. At fontScale
     * 1.3 the size is about 12.3 sp, which renders like 16 sp at scale 1. The 48 dp minimum height
     * keeps the touch target size regardless.
     */
    @Composable
    private fun Button(modifier: Modifier, text: String, type: ButtonType, action: () -> Unit) {
        DialogButton(
            modifier = modifier.defaultMinSize(minHeight = 48.dp),
            text = text,
            fontSize = (16 / LocalDensity.current.fontScale).sp,
            type = type,
            onClick = {
                dismiss()
                action()
            }
        )
    }

    /**
     * The JVM name keeps this method from sharing the setTitle(String) signature of the setter for
     * the inherited title property that it assigns.
     */
    @JvmName("setTitleText")
    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        subtitle = message
    }

    /**
     * This is an alias of setMessage; both write the base sheet's subtitle.
     */
    fun setDescription(description: String) = setMessage(description)

    fun setFirstButton(text: String, onClick: () -> Unit) {
        firstText = text
        firstAction = onClick
    }

    fun setSecondButton(text: String, onClick: () -> Unit) {
        secondText = text
        secondAction = onClick
    }

    /**
     * Positive maps to the first, primary button.
     */
    fun setPositiveButton(text: String, onClick: () -> Unit) = setFirstButton(text, onClick)

    /**
     * Negative maps to the second, secondary button.
     */
    fun setNegativeButton(text: String, onClick: () -> Unit) = setSecondButton(text, onClick)

    fun show(fm: FragmentManager) = showOnce(fm)

    companion object {
        fun newInstance() = TwoButtonsBottomSheet()

        // This differs from newInstance only in setting the orientation; the default keeps the
        // vertical stack.
        fun create(orientation: ButtonsOrientation = ButtonsOrientation.VERTICAL) =
            newInstance().apply { buttonsOrientation = orientation }
    }
}
