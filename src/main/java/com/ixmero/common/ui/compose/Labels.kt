package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The label of a text field: body-sized while it stands in the empty field, small once it
 * [float]s above the entered text; red when [isError].
 */
@Composable
fun InputLabel(
    text: String,
    float: Boolean = false,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    val colors = AppCloseTheme.colors
    Text(
        text = text,
        modifier = modifier,
        style = AppCloseTheme.typography.body.copy(
            color = if (isError) colors.error else colors.textHint,
            fontSize = if (float) 12.sp else 15.sp,
        ),
        maxLines = 1,
    )
}

/** The small "verified" / "not verified" badge beside a contact field's label. */
@Composable
fun StatusText(verified: Boolean) {
    val colors = AppCloseTheme.colors
    val color = if (verified) colors.success else colors.error
    Text(
        text = stringResource(if (verified) R.string.label_verified else R.string.label_not_verified),
        modifier = Modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        style = AppCloseTheme.typography.caption.copy(color = color, fontSize = 10.sp),
    )
}

/** A one-line badge: [text] in [color] inside a [borderColor] outline with [cornerRadius] corners. */
@Composable
fun Labels(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    fontSize: Int,
    borderColor: Color,
    cornerRadius: Dp,
) {
    Text(
        text = text,
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        style = AppCloseTheme.typography.body.copy(color = color, fontSize = fontSize.sp),
        maxLines = 1,
    )
}
