/*
 * Draws the top bar of the profile-editing screen: a close icon at the start, a centred uppercase
 * title, a save button at the end, and a subtitle label that fades in and out below. The state
 * decides what appears. Onboarding mode removes the elevation, the title and the save button. A
 * non-null subtitle takes the place of the title. Both close and save hide the soft keyboard and
 * clear focus before sending an Exit or SaveProfile intent through onIntent. The last non-null
 * subtitle is remembered so the label still has text while it fades out.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.AppTextButton
import com.ixmero.common.ui.compose.Labels
import com.ixmero.common.ui.theme.AppCloseTheme

import java.util.Locale

/**
 * onIntent defaults to a no-op, so callers such as the preview can leave it out and taps then send
 * nothing.
 */
@Composable
fun EditProfileHeader(
    modifier: Modifier,
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit = {},
) {
    val softKeyboardController = LocalSoftwareKeyboardController.current
    val focusMgr = LocalFocusManager.current
    // Kept across recompositions; it starts with the first subtitle value, which may be null, and
    // afterwards holds the most recent non-null one.
    val lastSubtitleRes = remember { mutableStateOf(state.screenSubtitleRes) }
    // Runs on every recomposition but writes only non-null values, so when the subtitle changes
    // from some resource to null, the old resource stays stored.
    state.screenSubtitleRes?.let { lastSubtitleRes.value = it }

    // The callback runs last, after the keyboard is hidden and focus is cleared, so any focused
    // text field has already lost focus when the intent is sent.
    fun clearFocusAndHideKeyboard(
        softKeyboardController: SoftwareKeyboardController?,
        focusMgr: FocusManager,
        param: () -> Unit = {},
    ) {
        // When no keyboard controller is available this call is skipped, but focus is still
        // cleared.
        softKeyboardController?.hide()
        focusMgr.clearFocus()
        param()

    }

    // Elevation is 0.dp in onboarding mode and 4.dp otherwise.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        color = AppCloseTheme.colors.surface,
        elevation = if (state.isForOnBoarding) 0.dp else 4.dp,

        ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 56.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {

                // Null interaction source and indication mean a tap on the close icon shows no
                // ripple.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "ic_close",
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp,
                            bottom = 10.dp
                        )
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = null, indication = null) {
                            clearFocusAndHideKeyboard(softKeyboardController, focusMgr) {
                                onIntent(IEditProfileViewModel.ViewModelIntent.Exit)
                            }
                        },
                    tint = AppCloseTheme.colors.iconPrimary
                )


                // The title is shown only outside onboarding and only when there is no subtitle;
                // otherwise the text is empty. Uppercasing with Locale.ROOT keeps the casing the
                // same whatever the device locale is.
                Text(
                    text = if (!state.isForOnBoarding && state.screenSubtitleRes == null) {
                        stringResource(id = state.screenTitleRes).uppercase(Locale.ROOT)
                    } else {
                        ""
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = AppCloseTheme.typography.h6.copy(
                        color = AppCloseTheme.colors.onSurface,
                        letterSpacing = 2.5.sp
                    ),
                )

                // The save button exists only outside onboarding.
                if (!state.isForOnBoarding) AppTextButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp,
                            bottom = 10.dp
                        ),
                    textValue = stringResource(id = R.string.save),
                    onClick = {
                        clearFocusAndHideKeyboard(softKeyboardController, focusMgr) {
                            onIntent(IEditProfileViewModel.ViewModelIntent.SaveProfile())
                        }
                    }
                )
            }
            // Both the fade-in and the fade-out last 250 ms.
            AnimatedVisibility(
                visible = state.screenSubtitleRes != null && !state.isForOnBoarding,
                enter = fadeIn(animationSpec = tween(250)),
                exit = fadeOut(animationSpec = tween(250))
            ) {
                // During the fade-out the subtitle in state is already null, so the elvis falls
                // back to the remembered value. The label becomes visible only with a non-null
                // subtitle, and that value was stored during the same composition.
                Labels(
                    text = stringResource(requireNotNull(state.screenSubtitleRes ?: lastSubtitleRes.value)),
                    color = AppCloseTheme.colors.textPrimary,
                    fontSize = 14,
                    borderColor = AppCloseTheme.colors.primary,
                    cornerRadius = 8.dp,
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 8.dp
                    )
                )
            }
        }

    }
}


@Composable
@Preview
fun EditProfileHeaderPreview() {
    // Renders the header with a default EditProfileState and no intent handler.
    AppCloseTheme(false) {
        EditProfileHeader(
            modifier = Modifier,
            state = IEditProfileViewModel.EditProfileState()
        )
    }
}
