/*
 * Draws an optional styled text followed by a 20 dp info icon tinted with the primary color. The
 * whole row is one click target that calls onClick. With no text only the icon shows, and the icon
 * has no content description.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.common.ui.theme.AppCloseTheme

/** The info mark beside court and certification options: an optional description, then the icon that opens the details. */
@Composable
fun courtInfoDescription(text: AnnotatedString? = null, onClick: () -> Unit = {}) {
    Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // The 8 dp end padding separates the text from the icon and applies only when text is
        // present.
        text?.let { Text(it, Modifier.padding(end = 8.dp), style = AppCloseTheme.typography.body) }
        Icon(painterResource(R.drawable.circles_profile_info), contentDescription = null, Modifier.size(20.dp), tint = AppCloseTheme.colors.primary)
    }
}
