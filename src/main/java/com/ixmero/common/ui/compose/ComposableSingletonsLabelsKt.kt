/*
 * Holds one reassignable composable lambda that stacks sample label composables in a padded
 * Column. It ends with three StyledLabel setups, ranging from fully themed colors to an explicit
 * color, padding and alignment.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsLabelsKt {


    /**
     * Eight children give seven 16dp gaps, which is 112dp of spacing. The Column sets no
     * background, so whatever lies behind it shows through.
     */
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            RequiredLabel(required = true)
            VerificationLabel(
                IpayouStatusVerificationWidget.VerifiedState.Suspended
            )
            IconLabel()
            // TextLabel receives a string resource id, while InputLabel below takes literal text.
            TextLabel(
                text = R.string.label_text
            )
            InputLabel(
                text = "First Name",
                isError = false
            )
            // fontSize is passed as a plain Int here, not as an sp value.
            StyledLabel(
                modifier = Modifier,
                text = "Simple Label",
                color = AppCloseTheme.colors.textPrimary,
                fontSize = 16,
                backgroundColor = AppCloseTheme.colors.surfaceSecondary,
                spacing = 8.dp
            )
            // No fontSize or backgroundColor is given, so StyledLabel's own defaults apply to
            // them. The 32dp height is fixed by the modifier whatever the length of the text.
            StyledLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                text = "Description about this type of schedule",
                color = AppCloseTheme.colors.textPrimary,
                spacing = 8.dp
            )
            // Uses a hard-coded ARGB color rather than a theme color, so this label does not
            // change with the theme. It also overrides the padding and the text alignment.
            StyledLabel(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
                color = Color(0xFF334147),
                fontSize = 12,
                backgroundColor = AppCloseTheme.colors.surfaceTertiary,
                spacing = 6.dp,
                padding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                textAlign = TextAlign.Start
            )
        }
    }
}
