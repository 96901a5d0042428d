package com.ixmero.common.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** The app's clickable: a tap with the given ripple [indication] and [interactionSource]. */
fun Modifier.appClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(interactionSource = interactionSource, indication = indication, enabled = enabled, onClick = onClick)
