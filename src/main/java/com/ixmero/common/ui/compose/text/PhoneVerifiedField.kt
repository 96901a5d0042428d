/*
 * Renders a phone-number input in Compose. A clickable "+code" selector with a dropdown arrow sits
 * before the editable number inside a Material decoration box, and a split underline runs along
 * the bottom. The field keeps its own copy of the number, seeded from phoneNumber and cut to
 * maxLength, and passes every edit back through onPhoneNumberChanged. During layout the selector's
 * measured width is stored in labelWidth, which then places the resting label and sizes the first
 * underline segment. Those reads therefore use the width from the previous pass, starting at 0.
 * verifyStatus decides whether input and the selector are enabled, whether a status text appears
 * beside the floating label and whether a verified icon is shown.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.compose.InputLabel
import com.ixmero.common.ui.compose.StatusText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.pxToDp

/**
 * PhoneVerifiedField
 *
 * @param phoneCode String representing the phone code.
 * @param phoneNumber String representing the phone number in the caller.
 * @param label String representing the label to display above the input field.
 * @param verifyStatus VerifyStatus representing the status of the phone number verification. Shown next to the label, and as an icon at the end of the field when verified.
 * @param maxLength Int representing the maximum length of the phone number. Default is 13.
 * @param actions KeyboardActions representing the actions to perform when a key is pressed.
 * @param onPhoneCodeClick Lambda to be called when the user clicks on the phone code.
 * @param onPhoneNumberChanged Lambda to be called when the user changes the phone number.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhoneVerifiedField(
    modifier: Modifier = Modifier,
    phoneCode: String,
    phoneNumber: String,
    label: String,
    verifyStatus: VerifyStatus,
    actions: KeyboardActions = KeyboardActions.Default,
    maxLength: Int = 13,
    onPhoneCodeClick: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit
) {
    // Local copy of the phone number, cut to maxLength
    var fieldText by remember(phoneNumber) {
        // Seeded from phoneNumber and cut to maxLength (a 15-digit number with maxLength 13
        // keeps its first 13). The remember is keyed on phoneNumber, so a new value from the
        // caller reseeds this field.
        mutableStateOf(
            value = if (phoneNumber.length > maxLength) {
                phoneNumber.substring(0, maxLength)
            } else {
                phoneNumber
            }
        )
    }

    // Width of the phone code selector in dp, used to offset the label and size the first divider
    var labelWidth by remember { mutableIntStateOf(0) }

    // Stacks the text field and the underline row. The 60dp minimum height gives the centered
    // field room above the underline pinned to the bottom edge.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .background(AppCloseTheme.colors.background)
            .fillMaxWidth()
    ) {
        // Input is disabled only for VERIFIED, so a verified number can't be typed over, and the
        // same check below also locks the code selector.
        BasicTextField(
            value = fieldText,
            onValueChange = { value ->
                if (value.length <= maxLength) {
                    // An edit longer than maxLength is dropped whole rather than cut, but the
                    // callback below still fires with the text that was kept. With maxLength 13
                    // and 13 digits present, typing a 14th leaves fieldText unchanged and reports
                    // those same 13 digits to the caller.
                    fieldText = value
                }

                onPhoneNumberChanged(fieldText)
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            enabled = verifyStatus != VerifyStatus.VERIFIED,
            textStyle = AppCloseTheme.typography.body
                .copy(color = AppCloseTheme.colors.textPrimary),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            keyboardActions = actions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(AppCloseTheme.colors.cursor),
            decorationBox = { innerTextField ->
                val interactionSource = remember { MutableInteractionSource() }

                TextFieldDefaults.TextFieldDecorationBox(
                    value = fieldText,
                    innerTextField = {
                        Row(
                            modifier = Modifier
                                .padding(
                                    top = if (verifyStatus == VerifyStatus.NONE && fieldText.isEmpty()) {
                                        // The content row sits flush only while the field is empty
                                        // and the status is NONE. As soon as text is typed or any
                                        // other status is set it drops by 6dp.
                                        0.dp
                                    } else {
                                        6.dp
                                    }
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The code selector ignores clicks while verified and shows no ripple,
                            // because both its interaction source and indication are null. Its
                            // width is recorded again on every placement.
                            Row(
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = null,
                                        indication = null,
                                        enabled = verifyStatus != VerifyStatus.VERIFIED,
                                        onClick = { onPhoneCodeClick() }
                                    )
                                    .onGloballyPositioned {
                                        // The pixel width is converted with pxToDp and kept as a
                                        // plain Int, then turned back into dp with .dp where it is
                                        // read. Changing it recomposes the resting label offset
                                        // and the first divider.
                                        labelWidth = it.size.width.pxToDp()
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The code text takes at least 70dp and stays on one line, so long
                                // codes end in an ellipsis instead of pushing the number further
                                // right.
                                Text(
                                    text = "+$phoneCode",
                                    modifier = Modifier
                                        .defaultMinSize(minWidth = 70.dp)
                                        .padding(horizontal = 8.dp),
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppCloseTheme.typography.body
                                        .copy(color = AppCloseTheme.colors.textPrimary),
                                )

                                // The arrow adds 4dp of padding and 12dp of icon to the selector
                                // width measured above.
                                Icon(
                                    painter = painterResource(id = com.ixmero.common.R.drawable.ic_dropdown_arrow),
                                    contentDescription = "dropdown_arrow",
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(12.dp),
                                    tint = AppCloseTheme.colors.icon
                                )
                            }

                            // This 12dp gap is repeated in the resting label offset and in the
                            // second divider's start padding, which keeps all three aligned.
                            // Changing one means changing the other two.
                            Spacer(Modifier.width(12.dp))

                            // The editable number is drawn after the selector and spacer in the
                            // same row, so typed digits always begin to the right of the code.
                            innerTextField()
                        }
                    },
                    enabled = verifyStatus != VerifyStatus.VERIFIED,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    label = {
                        if (fieldText.isEmpty()) {
                            // With no text the label rests where the number would be, shifted by
                            // the selector width plus the 12dp spacer. For a short code the
                            // selector is about 86dp (70dp text, 4dp padding, 12dp arrow), so the
                            // label starts near 98dp.
                            Box(
                                modifier = Modifier.offset(
                                    x = (labelWidth).dp + 12.dp, //spacer width
                                )
                            ) {
                                InputLabel(label, false)
                            }
                        } else {
                            // Once text exists the label floats, with the status text 8dp to its
                            // right. That status shows only for a non-NONE status, and only while
                            // the field has text, since the empty branch above never draws it.
                            Row(
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                InputLabel(text = label, float = true)

                                if (verifyStatus != VerifyStatus.NONE) {
                                    StatusText(verified = verifyStatus == VerifyStatus.VERIFIED)
                                }
                            }
                        }
                    },
                    trailingIcon = {
                        if (verifyStatus == VerifyStatus.VERIFIED) {
                            // Shown only when verified, the verified icon is 24dp and shifted 12dp
                            // to the right of its trailing slot.
                            Icon(
                                painter = painterResource(id = com.ixmero.common.R.drawable.ic_verified),
                                contentDescription = "dropdown_arrow",
                                modifier = Modifier
                                    .offset(
                                        x = 12.dp
                                    )
                                    .size(24.dp),
                                tint = AppCloseTheme.colors.icon
                            )
                        }
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = AppCloseTheme.colors.background
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )

        // The underline is a 1dp row of two dividers, leaving a 12dp gap under the spacer between
        // the selector and the number.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Spans the measured selector width, so it is zero wide until the first layout has
            // reported a width.
            HorizontalDivider(
                Modifier
                    .width((labelWidth).dp),
                thickness = 1.dp,
                color = AppCloseTheme.colors.divider,
            )

            // Fills the rest of the row after its 12dp start padding, matching the spacer gap.
            HorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                thickness = 1.dp,
                color = AppCloseTheme.colors.divider,
            )
        }
    }

}

/**
 * Previews the empty, unverified state with code "+82": the label rests beside the selector, and
 * neither status text nor the verified icon is shown.
 */
@Preview
@Composable
fun PhoneNumberFieldPreview() {
    AppCloseTheme(false) {
        PhoneVerifiedField(
            phoneCode = "82",
            phoneNumber = "",
            label = "PHONE NUMBER",
            verifyStatus = VerifyStatus.NONE,
            onPhoneCodeClick = {},
            onPhoneNumberChanged = {}
        )
    }
}
