/*
 * Renders the invite-code entry screen as a stateless view of InviteCodeScreenState: each user
 * action becomes a ViewModelIntent passed to sendIntent, and nothing is kept locally. A Scaffold
 * holds a toolbar whose close button sends Exit, and a LazyColumn stacks the title, description,
 * hint, digit-slot field, verify button and a closing note. The field shows state.inviteCode, so
 * typed text appears only once the view model updates the state. The description hides while
 * isKeyboardVisible is true, and the button is enabled only when isCodeComplete is true.
 */
package com.ixmero.circles.invite_code

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.circles.R
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.NumbersInSlotsInputField
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun InviteCodeScreen(
    state: IInviteCodeViewModel.InviteCodeScreenState,
    sendIntent: (IInviteCodeViewModel.ViewModelIntent) -> Unit,
) {
    // Read once so the Scaffold container uses the theme's primary background colour.
    val primaryBgColor = AppCloseTheme.colors.primaryBackground
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The title is empty, so the toolbar carries only the close action.
                AppToolbar(
                    title = "",
                    actions = {
                        HeaderCloseButton(iconRes = com.ixmero.circles.R.drawable.ic_close) {
                            // Closing is left to whoever handles the intent; the screen never
                            // navigates by itself.
                            sendIntent(IInviteCodeViewModel.ViewModelIntent.Exit)
                        }
                    },
                )
            }
        },
        containerColor = primaryBgColor,
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = contentPadding.calculateTopPadding(),
                    end = 20.dp,
                    bottom = contentPadding.calculateBottomPadding(),
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // Each child is its own item, spaced 24dp apart. The 20dp side padding plus the
            // Scaffold's top and bottom insets keep the content clear of the toolbar.
            item {
                Text(
                    text = stringResource(R.string.invite_code_title),
                    style = AppCloseTheme.typography.headline.copy(color = AppCloseTheme.colors.textPrimary),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )
            }
            item {
                // When the keyboard shows, the description collapses toward its top edge over 150
                // ms, freeing vertical room for the field and button. It expands back the same way
                // when the keyboard hides.
                AnimatedVisibility(
                    visible = !state.isKeyboardVisible,
                    enter = expandVertically(
                        animationSpec = tween(150),
                        expandFrom = Alignment.Top,
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(150),
                        shrinkTowards = Alignment.Top,
                    ),
                ) {
                    Text(
                        text = stringResource(R.string.invite_code_description),
                        style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.textPrimary),
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                    )
                }
            }
            item {
                Text(
                    text = stringResource(R.string.invite_code_enter_hint),
                    style = AppCloseTheme.typography.bodyPrimary.copy(color = AppCloseTheme.colors.textPrimary),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )
            }
            item {
                // This is a controlled field: its value comes from state, and each edit is sent as
                // OnInviteCodeChanged. If the view model does not write the new code back into
                // state, the slots keep showing the old value.
                NumbersInSlotsInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    value = state.inviteCode,
                    onValueChange = {
                        sendIntent(IInviteCodeViewModel.ViewModelIntent.OnInviteCodeChanged(it))
                    },
                )
            }
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Read during composition because a CompositionLocal cannot be read inside the
                    // click lambda. It can be null, hence the safe call below.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    AppButton(
                        modifier = Modifier.size(
                            width = 100.dp,
                            height = 46.dp,
                        ),
                        text = stringResource(R.string.invite_code_verify_button),
                        type = Type.PRIMARY,
                        enabled = state.isCodeComplete,
                    ) {
                        // The keyboard is hidden before the verify intent is sent, so it is
                        // dismissed whatever the verification outcome.
                        keyboardController?.hide()
                        sendIntent(IInviteCodeViewModel.ViewModelIntent.OnVerifyCodeClicked)
                    }
                }
            }
            item {
                // This fixed text uses the same body style and 28sp line height as the
                // description, but unlike it, stays visible when the keyboard is open.
                Text(
                    text = "עם החברים בסבב, תוכל להצטרף למפגשים, לראות מידע על אירועים, ולהחליט אם להצטרף לאירועים.",
                    style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.textPrimary),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                )
            }
        }
    }
}

@Composable
fun InviteCodeScreenPreview() {
    // Sample state with a six-character code; the other state fields take their constructor
    // defaults, and the no-op lambda drops every intent.
    InviteCodeScreen(
        state = IInviteCodeViewModel.InviteCodeScreenState("Ab3F69"),
        sendIntent = {},
    )
}
