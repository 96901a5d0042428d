/*
 * Builds a 56dp header as three layers stacked in one Box: a start slot, a centred title, and an
 * end slot. Because the layers overlap rather than sit in a row, the title stays centred on the
 * full width no matter how wide the slots are. The title's 48dp side padding is what keeps it from
 * running under them.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The header of a Compose screen: a centred [title], a [leading] slot at the start (or, when only
 * [onBack] is given, a back button) and an [actions] slot at the end.
 */
@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBack: (() -> Unit)? = null,
    leading: (@Composable BoxScope.() -> Unit)? = null,
    actions: (@Composable BoxScope.() -> Unit)? = null,
) {
    Box(modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp)) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            when {
                // leading takes precedence over onBack. When both are null, this start box stays
                // empty.
                leading != null -> leading()
                onBack != null -> HeaderCloseButton(iconRes = R.drawable.ic_arrow_back, onClick = onBack)
            }
        }
        // With the Box's 8dp padding, the title keeps 56dp clear on each side and is cut with an
        // ellipsis after one line. A slot wider than that can overlap the title.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 48.dp),
            style = AppCloseTheme.typography.title.copy(color = AppCloseTheme.colors.onBackground),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Without actions, no end box is composed at all.
        if (actions != null) Box(modifier = Modifier.align(Alignment.CenterEnd)) { actions() }
    }
}
