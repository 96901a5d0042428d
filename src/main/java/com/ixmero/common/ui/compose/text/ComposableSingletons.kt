/*
 * Holds fixed composable lambdas, each rendering one text-input component of this package with
 * literal values and callbacks that do nothing. Every lambda is typed as @Composable () -> Unit
 * and takes no arguments, so a caller only needs to invoke it inside a composition. The lambdas
 * are grouped into nested objects, one object per component. Several lambdas stack more than one
 * instance of a component in a Column, so different values or status flags can be compared side by
 * side.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Internal, so these lambdas are visible only within this module. Because each is a val on an
 * object, it is built once when its object is first accessed and then reused.
 */
internal object ComposableSingletons {

    object DropdownTextFieldKt {

        /**
         * Wraps DropdownArrow with no arguments, so it has the plain () -> Unit shape that a slot
         * parameter expecting a composable lambda can accept.
         */
        val dropdownTextFieldLambda1: @Composable () -> Unit =
            @Composable {
                DropdownArrow()
            }

        /**
         * Puts the field in a Column with 24dp padding on all sides, anchored top-start.
         */
        val dropdownTextFieldLambda2: @Composable () -> Unit =
            @Composable {
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The onClick handler is empty, so clicking the field does nothing here.
                    DropdownTextField(
                        modifier = Modifier,
                        text = "Lorem Ipsum",
                        label = "Label",
                        onClick = { },
                    )
                }
            }
    }

    object AppSelectorFieldKt {

        /**
         * Same shape as dropdownTextFieldLambda1, but it wraps SelectorDropdownArrow instead of
         * DropdownArrow.
         */
        val appSelectorFieldLambda1: @Composable () -> Unit = @Composable {
            SelectorDropdownArrow()
        }

        /**
         * Both fields share the same hint text and differ only in text, so any visual difference
         * between the two rows comes from the value alone.
         */
        val appSelectorFieldLambda2: @Composable () -> Unit = @Composable {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first row has an empty value and the second a chosen one, showing the
                // hint-only and filled states side by side.
                AppSelectorField(
                    text = "",
                    hint = "Select an option",
                    onClick = { },
                )
                // Keeps a 24dp gap between the two fields; without it the rows would touch.
                Spacer(Modifier.height(24.dp))
                AppSelectorField(
                    text = "Yes",
                    hint = "Select an option",
                    onClick = { },
                )
            }
        }
    }

    object AppTextFieldKt {

        /**
         * Fills the available width and sets singleLine = false with maxLines = 3. The value
         * "Family Law Professional" is 23 characters long, well under maxLength = 100. Words
         * capitalization applies to keyboard input, not to the value passed in.
         */
        val appTextFieldLambda: @Composable () -> Unit = @Composable {
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = "Family Law Professional",
                label = "Judge",
                keyboardType = KeyboardType.Text,
                capitalization = KeyboardCapitalization.Words,
                singleLine = false,
                maxLines = 3,
                maxLength = 100,
                onValueChange = { }
            )
        }
    }

    /**
     * Gives the search field a bounded container so its surroundings are visible.
     */
    object AppSearchFieldKt {

        val appSearchFieldLambda: @Composable () -> Unit =
            @Composable {
                // The height is fixed at 500dp instead of filling the parent, and the background
                // comes from AppCloseTheme.colors. Reading that color requires the theme's values
                // to be reachable from the calling composition.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(500.dp)
                        .background(
                            color = AppCloseTheme.colors.background
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The field gets only a modifier and a change handler that discards its
                    // argument, so every other parameter keeps its default value.
                    AppSearchField(
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { _ -> }
                    )
                }
            }
    }

    object ExpandableTextKt {

        /**
         * Renders the same long, multi-paragraph string as expandableTextLambda2 with expanded =
         * true. The paragraphs are separated by \n, so line breaks are visible in the expanded
         * state.
         */
        val expandableTextLambda1: @Composable () -> Unit =
            @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ExpandableText(
                        expanded = true,
                        text = "I honestly can’t believe I ever trusted you. You’re one of the most manipulative, dishonest, and self-absorbed people I’ve ever had to deal with. Every single conversation turns into the same toxic cycle where you twist reality, lie straight to my face, and then act like you’re the victim.\nYou’re not just irresponsible — you’re completely incapable of putting anyone else before your own ego. It’s pathetic. You talk about “co-parenting” like you even understand what that means, but all you ever do is create chaos and then pretend it’s everyone else’s fault.\nAnd honestly, the constant excuses and fake concern are just exhausting. You don’t care — you just want control. You gaslight, you manipulate, and then you act shocked when someone calls you out on your bullshit.\nIf you keep behaving like this, don’t expect people to keep tolerating it. At some point, everyone sees through this kind of behavior, and you’re going to be left dealing with the consequences of your own actions.\nGet it together, because right now you’re acting like a complete mess and setting a terrible example."
                    )
                }
            }

        /**
         * Identical to expandableTextLambda1 except that expanded is false, which lets the
         * collapsed and expanded renderings of one text be compared directly.
         */
        val expandableTextLambda2: @Composable () -> Unit =
            @Composable {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ExpandableText(
                        expanded = false,
                        text = "I honestly can’t believe I ever trusted you. You’re one of the most manipulative, dishonest, and self-absorbed people I’ve ever had to deal with. Every single conversation turns into the same toxic cycle where you twist reality, lie straight to my face, and then act like you’re the victim.\nYou’re not just irresponsible — you’re completely incapable of putting anyone else before your own ego. It’s pathetic. You talk about “co-parenting” like you even understand what that means, but all you ever do is create chaos and then pretend it’s everyone else’s fault.\nAnd honestly, the constant excuses and fake concern are just exhausting. You don’t care — you just want control. You gaslight, you manipulate, and then you act shocked when someone calls you out on your bullshit.\nIf you keep behaving like this, don’t expect people to keep tolerating it. At some point, everyone sees through this kind of behavior, and you’re going to be left dealing with the consequences of your own actions.\nGet it together, because right now you’re acting like a complete mess and setting a terrible example."
                    )
                }
            }
    }

    object EmailVerifiedFieldKt {

        /**
         * Stacks three rows of the same field: an empty value, a value without a domain
         * ("jsmith"), and a full address. The first two use VerifyStatus.NONE and only the full
         * address uses VERIFIED, so each input stage is shown along with the verified marker.
         */
        val emailVerifiedFieldLambda: @Composable () -> Unit = @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One padding modifier (24dp horizontal, 12dp vertical) is built once and passed
                // to every row, so all rows get the same spacing.
                val modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
                // Pair(R.drawable.ic_trailing_action) { } builds a Pair whose first element is the
                // drawable resource id and whose second is the trailing empty lambda, used as the
                // icon's click action.
                EmailVerifiedField(
                    modifier = modifier,
                    text = "",
                    label = "Backup email",
                    verifyStatus = VerifyStatus.NONE,
                    iconAction = Pair(R.drawable.ic_trailing_action) { },
                    onValueChange = { }
                )
                // Holds a local part with no @ or domain, still with status NONE.
                EmailVerifiedField(
                    modifier = modifier,
                    text = "jsmith",
                    label = "Backup email",
                    verifyStatus = VerifyStatus.NONE,
                    iconAction = Pair(R.drawable.ic_trailing_action) { },
                    onValueChange = { }
                )
                // This is the only row in the group with VerifyStatus.VERIFIED.
                EmailVerifiedField(
                    modifier = modifier,
                    text = "jsmith@mail.example",
                    label = "Backup email",
                    verifyStatus = VerifyStatus.VERIFIED,
                    iconAction = Pair(R.drawable.ic_trailing_action) { },
                    onValueChange = { }
                )
            }
        }
    }

    object PhoneVerifiedFieldKt {

        /**
         * Same column layout and shared modifier as the email group, with four rows instead of
         * three.
         */
        val phoneVerifiedFieldLambda: @Composable () -> Unit =
            @Composable {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
                    // Rows go from empty, to partial ("555"), to a full number, covering each
                    // input stage. phoneCode is passed as the bare digits "1", with no plus
                    // sign.
                    PhoneVerifiedField(
                        modifier = modifier,
                        phoneCode = "1",
                        phoneNumber = "",
                        label = "Phone number",
                        verifyStatus = VerifyStatus.NONE,
                        onPhoneCodeClick = { },
                        onPhoneNumberChanged = {  }
                    )
                    // Only the phone number changes from the row above; the code, label and status
                    // stay the same.
                    PhoneVerifiedField(
                        modifier = modifier,
                        phoneCode = "1",
                        phoneNumber = "555",
                        label = "Phone number",
                        verifyStatus = VerifyStatus.NONE,
                        onPhoneCodeClick = { },
                        onPhoneNumberChanged = {  }
                    )
                    // Ten digits, the full number, with status UNVERIFIED. It is the only row in
                    // this group with that status.
                    PhoneVerifiedField(
                        modifier = modifier,
                        phoneCode = "1",
                        phoneNumber = "5551234567",
                        label = "Phone number",
                        verifyStatus = VerifyStatus.UNVERIFIED,
                        onPhoneCodeClick = { },
                        onPhoneNumberChanged = {  }
                    )
                    // Same code and number as the row above but VERIFIED, so the last two rows
                    // differ only in verification status.
                    PhoneVerifiedField(
                        modifier = modifier,
                        phoneCode = "1",
                        phoneNumber = "5551234567",
                        label = "Phone number",
                        verifyStatus = VerifyStatus.VERIFIED,
                        onPhoneCodeClick = { },
                        onPhoneNumberChanged = {  }
                    )
                }
            }
    }
}
