/*
 * Holds composable content blocks as top-level lambda values, each created once and reused on
 * every composition. Three take LazyItemScope as receiver so they can be passed as item content of
 * a lazy list; the image takes AnimatedVisibilityScope so it fits an AnimatedVisibility body. All
 * stretch to full width and draw only string or drawable resources in the app theme.
 */
package com.ixmero.circles.invite_code

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ixmero.circles.R
import com.ixmero.common.ui.theme.AppCloseTheme

// Static content blocks of the invite code screen.
val inviteCodeTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.invite_code_title
        ),
        modifier = Modifier.fillMaxWidth(),

        textAlign = TextAlign.Center,
        style = AppCloseTheme.typography.headline.copy(color = AppCloseTheme.colors.textPrimary)
    )
}

/**
 * ContentScale.Fit keeps the drawable's aspect ratio, scaling it to the full width unless the
 * available height limits it first.
 */
val tfaEmailImage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.ic_tfa_email
        ),
        contentDescription = "ic_tfa_email",
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit
    )
}

val inviteCodeDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.invite_code_description
        ),
        modifier = Modifier.fillMaxWidth(),

        textAlign = TextAlign.Center,
        style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.textPrimary)
    )
}

/**
 * The hint uses the smaller caption style and the secondary text color, setting it apart from the
 * title and description.
 */
val inviteCodeHintItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.invite_code_hint
        ),
        modifier = Modifier.fillMaxWidth(),

        textAlign = TextAlign.Center,
        style = AppCloseTheme.typography.caption.copy(color = AppCloseTheme.colors.textSecondary)
    )
}
