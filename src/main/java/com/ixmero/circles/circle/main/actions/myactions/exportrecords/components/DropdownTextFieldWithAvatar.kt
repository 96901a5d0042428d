/*
 * Draws a read-only, single-line selection row with a round avatar at the start, an optional
 * label, a trailing icon that defaults to a dropdown arrow, and a 1dp bottom line. Taps anywhere
 * on the row go to the caller's onClick, so the caller opens its own picker and passes the chosen
 * value back as text. The inner text field is disabled and read-only, so it never takes focus or
 * edits. Its shown value follows the text parameter on each recomposition, and isError changes
 * only the bottom line's colour.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.compose.InputLabel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.glide.PublicId
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * The default trailing icon is 18dp with the theme icon colour at half alpha. It is shifted 9dp
 * toward the end, past its slot's usual position.
 */
@Composable
private fun DropdownArrow() {
    Icon(
        painter = painterResource(R.drawable.ic_dropdown_arrow),
        contentDescription = "dropdown_arrow",
        modifier = Modifier
            .size(18.dp)
            .offset(x = 9.dp),
        tint = AppCloseTheme.colors.icon.copy(0.5F)
    )
}

/** The field's dropdown arrow on its own, for previews. */
@Composable
internal fun DropdownArrowWrapper() = DropdownArrow()

/**
 * Shows four states in order: no label, a label with empty text, disabled, and error. All have a
 * null avatar, so each shows the avatar's failure placeholder or empty slot.
 */
@Preview
@Composable
fun DropdownTextFieldPreview() {
    AppCloseTheme(false) {
        Column {
            DropdownTextFieldWithAvatar(
                text = "User Selection",
                avatarUrl = null
            )
            // With text "" the label gets false as its second argument, so it uses its empty-value
            // form.
            DropdownTextFieldWithAvatar(
                text = "",
                label = "Select User",
                avatarUrl = null
            )
            DropdownTextFieldWithAvatar(
                text = "Disabled User",
                label = "Select User",
                enabled = false,
                avatarUrl = null
            )
            DropdownTextFieldWithAvatar(
                text = "Error User",
                label = "Select User",
                avatarUrl = null,
                isError = true
            )
        }
    }
}

/**
 * The row itself handles clicks with no ripple. Setting enabled = false turns those clicks off;
 * the inner decoration box is disabled either way.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun DropdownTextFieldWithAvatar(
    modifier: Modifier = Modifier,
    text: String,
    label: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    avatarUrl: String?,
    trailingIcon: @Composable () -> Unit = { DropdownArrow() },
    onClick: () -> Unit = { },
) {
    // Any value set by onValueChange is replaced on the next recomposition by the assignment
    // below. The field always shows the latest text argument.
    var currentText by remember { mutableStateOf("") }
    currentText = text
    val backgroundColor = AppCloseTheme.colors.background
    // The minimum height depends on the label. A null or blank label gives 48dp and any other
    // label gives 60dp. For example, label = " " gives 48dp, yet the label slot is still filled,
    // because the slot below checks only for null.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = if (label.isNullOrBlank()) 48.dp else 60.dp)
            .background(backgroundColor)
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = enabled,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text takes the theme body style, recoloured with the primary text colour.
        val textStyle = AppCloseTheme.typography.body.copy(
            color = AppCloseTheme.colors.textPrimary
        )
        // The divider is aligned to this Box's bottom edge, so it overlaps the bottom of the
        // decoration box rather than adding height below it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The decoration box adds no padding of its own (contentPadding is 0dp), so the row's
            // spacing comes from the minimum height and the icons. The leading avatar is a 24dp
            // circle clipped from avatarUrl wrapped in PublicId, or a null model when avatarUrl is
            // null. The avatar placeholder drawable is used as its failure image.
            BasicTextField(
                value = currentText,
                onValueChange = { currentText = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                readOnly = true,
                textStyle = textStyle,
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(AppCloseTheme.colors.cursor),
                decorationBox = { innerTextField ->
                    val textFieldColors = TextFieldDefaults.textFieldColors(
                        backgroundColor = AppCloseTheme.colors.background
                    )
                    val interactionSource = remember { MutableInteractionSource() }
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = currentText,
                        innerTextField = innerTextField,
                        enabled = false,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        label = label?.let {
                            {
                                // The label is told whether the current text is non-blank.
                                // Whitespace-only text counts as empty here, just as it does for
                                // the height rule.
                                InputLabel(it, currentText.isNotBlank())
                            }
                        },
                        placeholder = { Text(text = "") },
                        leadingIcon = {
                            GlideImage(
                                model = avatarUrl?.let { PublicId(it) },
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clip(CircleShape),
                                failure = placeholder(R.drawable.avatar_placeholder),
                            )
                        },
                        trailingIcon = trailingIcon,
                        contentPadding = PaddingValues(0.dp),
                        colors = textFieldColors,
                    )
                }
            )
            // The decoration box always gets isError = false, so this divider is the only place
            // isError shows: in the error state the line takes the error colour.
            val bottomLineColor =
                if (isError) {
                    AppCloseTheme.colors.error
                } else {
                    AppCloseTheme.colors.divider
                }
            // The divider is drawn after the text field, so it sits on top of the field's bottom
            // edge across the full width.
            Divider(
                thickness = 1.dp,
                color = bottomLineColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
