/*
 * A bottom sheet built on BaseComposeBottomSheet that shows two stacked full-width buttons,
 * primary above secondary, below the inherited icon, title and subtitle. Labels and click actions
 * live in mutable fields filled by the two setters, and the buttons getter hands VerticalLayout to
 * the base class to draw them. Each click dismisses the sheet first and then runs the stored
 * action. A preview composable fills the same fields with sample text and renders
 * BottomSheetContent directly.
 */
package com.ixmero.common.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.ButtonType
import com.ixmero.common.ui.compose.DialogButton
import com.ixmero.common.ui.compose.bottomsheet.BaseComposeBottomSheet
import com.ixmero.common.ui.theme.AppCloseTheme

@Deprecated("Remove this crutch when FullScreenBottomSheet is ready in v3.5.0")
class NonScalableBottomSheet : BaseComposeBottomSheet() {

    override val isFullHeight: Boolean = false

    /**
     * Defaults of an empty label and a no-op lambda mean an unset button shows no text and its
     * click only dismisses the sheet.
     */
    private var primaryButtonText = ""
    private var primaryButtonAction: () -> Unit = {}

    private var secondaryButtonText = ""
    private var secondaryButtonAction: () -> Unit = {}

    /**
     * The getter builds a new lambda on every read, so the button fields are read whenever the
     * buttons are composed, not when the sheet is created.
     */
    override val buttons: @Composable() ColumnScope.() -> Unit
        get() = { VerticalLayout() }

    @Composable
    fun NonScalableBottomSheetPreview() {
        AppCloseTheme(darkTheme = true) {
            Box(
                modifier = Modifier
                    .fillMaxSize().background(AppCloseTheme.colors.background),
                contentAlignment = Alignment.BottomCenter
            ) {
                // These assignments change this sheet instance's inherited properties each time
                // the preview composes.
                iconRes = R.drawable.bottom_sheet_icon
                title = "ThreeButtonsBottomSheet"
                subtitle = "Lorem Ipsum is simply dummy text of the printing and typesetting industry"

                primaryButtonText = "primaryButtonText"

                secondaryButtonText = "secondaryButtonText"

                BottomSheetContent(
                    modifier = Modifier.shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                        clip = true
                    ),
                    buttons = {
                        VerticalLayout()
                    }
                )
            }
        }
    }

    @Composable
    private fun VerticalLayout() {
        // Buttons are stacked top to bottom with a 16 dp gap, each at least 48 dp tall.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Button text size is divided by the font scale so it stays fixed regardless of system settings
            DialogButton(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                text = primaryButtonText,
                fontSize = (16 / LocalDensity.current.fontScale).sp,
                type = ButtonType.PRIMARY,
                onClick = {
                    dismiss()
                    primaryButtonAction()
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Sizing works as for the primary button. At fontScale 1.3 the text is 16 / 1.3 ≈ 12.3
            // sp, which the system scale brings back to the size of 16 sp at scale 1.
            DialogButton(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                text = secondaryButtonText,
                fontSize = (16 / LocalDensity.current.fontScale).sp,
                type = ButtonType.SECONDARY,
                onClick = {
                    dismiss()
                    secondaryButtonAction()
                }
            )
        }
    }

    /**
     * These are plain properties, not Compose state, so setting them after the buttons have
     * composed does not by itself redraw the label.
     */
    fun setPrimaryButton(text: String, onClick: () -> Unit) {
        primaryButtonText = text
        primaryButtonAction = onClick
    }

    fun setSecondaryButton(text: String, onClick: () -> Unit) {
        secondaryButtonText = text
        secondaryButtonAction = onClick
    }

    companion object {
        /**
         * Takes no arguments, so the caller configures the buttons with the setters after creating
         * the sheet.
         */
        fun newInstance(): NonScalableBottomSheet = NonScalableBottomSheet()
    }
}
