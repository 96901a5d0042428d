/*
 * Lays out the profile editor's primary action button and a clickable text below it, centered in a
 * full-width column inside a lazy list item. Each tap goes through dismissKeyboardAndRun with the
 * held keyboard controller and focus manager. The matching intent is sent only from inside the
 * block passed to that call.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ViewModelIntent
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ViewModelIntent.Exit
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Renders the Save button and the Exit text below it.
 */
class EditProfileScreenActionButtons(
    private val onIntent: (ViewModelIntent) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager
) {

    /**
     * Defined as a LazyItemScope extension on this class, so it can be called only inside a lazy
     * list item's content with an instance of this class in scope, e.g. with(actionButtons) {
     * renderActionButtons() }.
     */
    @Composable
    fun LazyItemScope.renderActionButtons() {
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 120 by 46 dp size keeps the button's footprint the same whatever the
            // length of the resolved label.
            AppButton(
                modifier = Modifier
                    .size(width = 120.dp, height = 46.dp),
                text = stringResource(id = R.string.w4),
                type = Type.PRIMARY,
                onClick = {
                    dismissKeyboardAndRun(controller, manager) {
                        // A new SaveProfile instance is built on every tap. It goes out only when
                        // dismissKeyboardAndRun invokes this block, having been given controller,
                        // which may be null, and manager.
                        onIntent(ViewModelIntent.SaveProfile())
                    }
                }
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // remember keeps one interaction source across recompositions, so the ripple state
            // tied to it is not recreated each time this item recomposes.
            val interactionSource = remember { MutableInteractionSource() }
            // Padding comes before clickable in the chain, so the 24 dp margin lies outside the
            // touch and ripple area rather than enlarging it.
            Text(
                modifier = Modifier
                    .padding(24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            radius = 24.dp,
                            color = AppCloseTheme.colors.primary
                        ),
                        onClick = {
                            dismissKeyboardAndRun(controller, manager) {
                                // Exit is a single shared object, unlike SaveProfile, and takes
                                // the same dismissKeyboardAndRun path as the button.
                                onIntent(Exit)
                            }
                        }
                    ),
                text = stringResource(R.string.x4),
                textAlign = TextAlign.Center,
                style = AppCloseTheme.typography.bodyPrimary.copy(
                    color = AppCloseTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
