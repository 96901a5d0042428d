/*
 * Draws a full-width, rounded field that shows two already-formatted dates. The whole field is one
 * tap target, and what happens on a tap is up to the caller.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme

/** Shows a period as "start – end" (already formatted); a tap asks to change it. */
@Composable
fun DateRangeSelector(
    modifier: Modifier = Modifier,
    startDate: String,
    endDate: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. clip comes before background and clickable, so both the fill
    // and the ripple follow the rounded corners. padding comes after clickable, so the padded area
    // is still tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppCloseTheme.colors.fieldBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No formatting happens here: "a" and "b" become "a – b". Empty strings leave just the
        // dash with its spaces.
        Text(text = "$startDate – $endDate", style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.text))
    }
}
