/*
 * Renders a stateless Compose screen that shows the suggestion from state.suggestion above the
 * text from state.params.message, and turns every user action into a call to handleIntent. Data
 * flows one way: the caller passes a SuggestedMessageState snapshot in, and each button, icon,
 * toggle and the toolbar close action sends a SuggestedMessageVMIntent back; the screen keeps no
 * state of its own beyond remembered interaction sources. Two fields shape the layout: a non-null
 * error swaps the suggestion bubble and its actions for an error bubble and changes the buttons
 * under the message, and isSuggestionLoading dims and disables the suggestion controls. A preview
 * composable renders the screen inside the app theme.
 */
package com.ixmero.chat.screen.ai_checking.suggest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.suggest.mvi.ISuggestedMessageViewModel.SuggestedMessageState
import com.ixmero.chat.screen.ai_checking.suggest.mvi.ISuggestedMessageViewModel.SuggestedMessageVMIntent
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppToggle
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.Type
import androidx.compose.foundation.clickable
import com.ixmero.common.ui.compose.loader.EllipsisIndicator
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.requests.graphql.SuggestionRating

/**
 * Draws the whole screen from the given state and reports user actions only through handleIntent,
 * whose default is a no-op, so a caller that omits it gets a screen where every click does
 * nothing. The screen never changes state itself; a tap only has a visible effect once the caller
 * supplies a new SuggestedMessageState in response to the intent.
 */
@Composable
fun SuggestedMessageScreen(
    state: SuggestedMessageState,
    handleIntent: (SuggestedMessageVMIntent) -> Unit = {},
) {
    // The Scaffold places the toolbar above the list and passes its insets as contentPadding,
    // which the list below uses so its first item starts under the toolbar rather than behind it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background),
        topBar = {
            AppToolbar(
                title = stringResource(R.string.L1),
                actions = {
                    HeaderCloseButton(
                        iconRes = R.drawable.k,
                        onClick = { handleIntent(SuggestedMessageVMIntent.Exit) },
                    )
                },
            )
        },
        content = { contentPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = contentPadding.calculateTopPadding(),
                        bottom = contentPadding.calculateBottomPadding(),
                        start = 20.dp,
                        end = 20.dp,
                    ),
            ) {
                // First list item: a header row with an icon, then either the suggestion bubble
                // with its actions or, when state.error is set, only an error bubble in the header
                // row and nothing beneath it.
                item {
                    // The 8dp top padding separates the header row from the toolbar; the second
                    // item uses 24dp to set it further apart from this one.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                    ) {
                        // Top alignment keeps the 24dp icon level with the first line of the text
                        // or bubble beside it, even when the error bubble grows to several lines.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // This icon is 24dp wide and the row spaces children 8dp apart, so
                            // content beside it starts 32dp from the row start; the indented
                            // columns below use start = 32.dp to line up with that text.
                            Image(
                                painter = painterResource(id = R.drawable.h),
                                contentDescription = "ic_checking_message",
                                modifier = Modifier.size(24.dp),
                            )
                            // The same error check appears again in the column below: with an
                            // error, this branch shows the error bubble in the header and the
                            // column below renders nothing, while without one the header shows a
                            // plain title and the column shows the suggestion.
                            if (state.error != null) {
                                // The shape leaves only the top-start corner square, at 0dp with
                                // 12dp on the other three, so the bubble's sharp corner sits next
                                // to the icon; the suggestion and message bubbles use the same
                                // shape.
                                Box(
                                    Modifier
                                        .background(
                                            AppCloseTheme.colors.primaryContainer,
                                            RoundedCornerShape(
                                                topStart = 0.dp, topEnd = 12.dp, bottomStart = 12.dp, bottomEnd = 12.dp,
                                            ),
                                        ),
                                ) {
                                    // Title and description are read as string resources inside
                                    // the composable so they follow the current locale and
                                    // configuration.
                                    val title = stringResource(R.string.x0)
                                    val description = stringResource(R.string.y0)
                                    // Both strings go into one AnnotatedString so a single Text
                                    // can style them differently while keeping one lineHeight and
                                    // one padding block.
                                    val annotatedString =
                                        buildAnnotatedString {
                                            // The title span is 16sp SemiBold and the description
                                            // span below is 14sp Medium, both in onSurface color,
                                            // so the two differ only in size and weight.
                                            withStyle(
                                                style =
                                                    SpanStyle(
                                                        color =
                                                            AppCloseTheme.colors.onSurface,
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.SemiBold,
                                                    ),
                                            ) {
                                                append(title)
                                            }
                                            // Two newlines put an empty line between the title and
                                            // the description inside the same Text.
                                            append("\n\n")
                                            withStyle(
                                                style =
                                                    SpanStyle(
                                                        color =
                                                            AppCloseTheme.colors.onSurface,
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium,
                                                    ),
                                            ) {
                                                append(description)
                                            }
                                        }
                                    // With lineHeight 20.sp applied to the whole text, the 16sp
                                    // title and the 14sp description share the same line spacing.
                                    Text(
                                        text = annotatedString,
                                        lineHeight = 20.sp,
                                        textAlign = TextAlign.Start,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 12.dp, vertical = 8.dp),
                                    )
                                }
                            } else {
                                // Without an error the header shows this title at 4dp top padding,
                                // nudging it down to sit against the 24dp icon in the top-aligned
                                // row.
                                Text(
                                    text = stringResource(R.string.c1),
                                    style = AppCloseTheme.typography.titleMedium.copy(
                                        color = AppCloseTheme.colors.onSurface,
                                    ),
                                    modifier = Modifier.padding(top = 4.dp),
                                )
                            }
                        }
                        // The column is indented 32dp, the icon width plus the row spacing, so the
                        // bubble and buttons line up under the header text rather than under the
                        // icon.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 32.dp),
                        ) {
                            // Everything in this block, from the suggestion bubble down to the
                            // rating icons, exists only while state.error is null.
                            if (state.error == null) {
                                // Background, border and alpha share the bubble shape; alpha comes
                                // last, so while isSuggestionLoading is true the whole bubble,
                                // text and ellipsis included, is drawn at 0.4 opacity and at 1.0
                                // otherwise.
                                Box(
                                    Modifier
                                        .padding(top = 8.dp)
                                        .background(
                                            AppCloseTheme.colors.surfaceVariant,
                                            RoundedCornerShape(
                                                topStart = 0.dp,
                                                topEnd = 12.dp,
                                                bottomStart = 12.dp,
                                                bottomEnd = 12.dp,
                                            ),
                                        )
                                        .border(
                                            1.dp,
                                            AppCloseTheme.colors.outline,
                                            RoundedCornerShape(
                                                topStart = 0.dp,
                                                topEnd = 12.dp,
                                                bottomStart = 12.dp,
                                                bottomEnd = 12.dp,
                                            ),
                                        )
                                        .alpha(if (state.isSuggestionLoading) 0.4f else 1f),
                                ) {
                                    // A null suggestion or null text shows as an empty string, and
                                    // the 150dp minimum width keeps the bubble a visible size
                                    // while nothing has arrived yet.
                                    Text(
                                        text = state.suggestion?.text ?: "",
                                        style = AppCloseTheme.typography.bodyMedium.copy(
                                            color = AppCloseTheme.colors.onSurface,
                                            fontWeight = FontWeight.Medium,
                                        ),
                                        modifier = Modifier
                                            .defaultMinSize(minWidth = 150.dp)
                                            .padding(horizontal = 12.dp, vertical = 8.dp),
                                    )
                                    // When the suggestion text is null, the ellipsis is drawn on
                                    // top of the empty Text in the same Box; its 12dp start
                                    // padding matches the Text's 12dp horizontal padding so the
                                    // dots begin where the text would.
                                    if (state.suggestion?.text == null && state.error == null) {
                                        // CenterStart places the dots at the vertical middle of
                                        // the bubble, whose height comes from the empty Text with
                                        // its 8dp vertical padding.
                                        EllipsisIndicator(
                                            modifier = Modifier
                                                .padding(
                                                    top = 0.dp,
                                                    start = 12.dp,
                                                    end = 0.dp,
                                                    bottom = 0.dp,
                                                )
                                                .align(Alignment.CenterStart),
                                        )
                                    }
                                }

                                // Disabled while isSuggestionLoading is true; otherwise it sends
                                // OnUseSuggestedMessageClick with no payload, so the handler has
                                // to read the current suggestion from its own state.
                                AppButton(
                                    text = stringResource(R.string.j1),
                                    type = Type.PRIMARY,
                                    enabled = !state.isSuggestionLoading,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .defaultMinSize(minHeight = 46.dp),
                                    onClick = {
                                        handleIntent(SuggestedMessageVMIntent.OnUseSuggestedMessageClick)
                                    },
                                )

                                // Unlike the button above, this one also receives isLoading, so
                                // while a suggestion is loading it shows its loading look and is
                                // disabled at the same time, which keeps regenerate from being
                                // sent again during a load.
                                com.ixmero.common.ui.compose.loader.LoaderButton(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .defaultMinSize(minHeight = 46.dp),
                                    title = stringResource(R.string.U0),
                                    type = Type.GRAY,
                                    enabled = !state.isSuggestionLoading,
                                    isLoading = state.isSuggestionLoading,
                                    onClick = {
                                        handleIntent(
                                            SuggestedMessageVMIntent.OnRegenerateMessageClick,
                                        )
                                    },
                                )
                                // This label and the rating row below use the same 0.4 loading
                                // alpha as the bubble, so the whole suggestion block fades
                                // together.
                                Text(
                                    text = stringResource(R.string.A0),
                                    textAlign = TextAlign.Center,
                                    style = AppCloseTheme.typography.labelLarge.copy(
                                        color = AppCloseTheme.colors.onSurfaceVariant,
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .alpha(if (state.isSuggestionLoading) 0.4f else 1f),
                                )
                                // Fading the row only changes how it looks; the clicks are blocked
                                // separately by enabled = !state.isSuggestionLoading on each icon.
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp)
                                        .alpha(if (state.isSuggestionLoading) 0.4f else 1f),
                                ) {
                                    // Sends OnSendFeedback with the current suggestion and
                                    // POSITIVE. requireNotNull throws IllegalArgumentException
                                    // when state.suggestion is null, so this handler relies on a
                                    // suggestion being present whenever the icon is enabled. The
                                    // unbounded 45dp ripple spreads well past the 24dp icon, and
                                    // the interaction source is remembered so it survives
                                    // recomposition.
                                    Image(
                                        painter = painterResource(id = R.drawable.c0),
                                        contentDescription = "ic_checking_message",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .clickable(
                                                enabled = !state.isSuggestionLoading,
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(
                                                    bounded = false,
                                                    radius = 45.dp,
                                                    color = AppCloseTheme.colors.rippleColor,
                                                ),
                                                onClick = {
                                                    handleIntent(
                                                        SuggestedMessageVMIntent.OnSendFeedback(
                                                            requireNotNull(state.suggestion),
                                                            SuggestionRating.POSITIVE,
                                                        ),
                                                    )
                                                },
                                            ),
                                        colorFilter = ColorFilter.tint(
                                            if (state.rating == SuggestionRating.POSITIVE) {
                                                // Tint follows state.rating: the positive color only
                                                // when the rating is POSITIVE.
                                                AppCloseTheme.colors.positive
                                            } else {
                                                // Any other rating value, NEGATIVE included, leaves
                                                // this icon in the neutral color.
                                                AppCloseTheme.colors.neutral
                                            },
                                        ),
                                    )
                                    // 24dp gap between the two rating icons, whose ripples each
                                    // reach 45dp and therefore overlap between them.
                                    Spacer(modifier = Modifier.width(24.dp))
                                    // Mirrors the icon above but sends NEGATIVE, with the same
                                    // requireNotNull precondition on state.suggestion; the
                                    // selected rating is shown only by tint, and changes when the
                                    // caller passes a state with a new rating.
                                    Image(
                                        painter = painterResource(id = R.drawable.b0),
                                        contentDescription = "ic_checking_message",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .clickable(
                                                enabled = !state.isSuggestionLoading,
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = ripple(
                                                    bounded = false,
                                                    radius = 45.dp,
                                                    color = AppCloseTheme.colors.rippleColor,
                                                ),
                                                onClick = {
                                                    handleIntent(
                                                        SuggestedMessageVMIntent.OnSendFeedback(
                                                            requireNotNull(state.suggestion),
                                                            SuggestionRating.NEGATIVE,
                                                        ),
                                                    )
                                                },
                                            ),
                                        colorFilter = ColorFilter.tint(
                                            if (state.rating == SuggestionRating.NEGATIVE) {
                                                // Negative color only when state.rating is NEGATIVE.
                                                AppCloseTheme.colors.negative
                                            } else {
                                                // With rating POSITIVE or any other value this icon
                                                // stays neutral, so at most one of the two icons is
                                                // ever tinted.
                                                AppCloseTheme.colors.neutral
                                            },
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                // Second list item: a header row, a bubble with the text from
                // state.params.message, buttons that depend on state.error, then the auto-check
                // toggle.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                    ) {
                        // Unlike the first item's header, this row centers its children
                        // vertically, since the title here is always a single Text with no bubble
                        // beside it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Same 24dp icon and 8dp spacing as the first header, so the indented
                            // column below again starts 32dp in.
                            Image(
                                painter = painterResource(id = R.drawable.i),
                                contentDescription = "ic_checking_message",
                                modifier = Modifier.size(24.dp),
                            )
                            // The title sits directly beside the icon with no extra top padding,
                            // which the centered row already handles.
                            Text(
                                text = stringResource(R.string.T0),
                                style = AppCloseTheme.typography.titleMedium.copy(
                                    color = AppCloseTheme.colors.onSurface,
                                ),
                            )
                        }
                        // Same 32dp indent as the suggestion column, so both bubbles line up under
                        // their headers.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 32.dp),
                        ) {
                            // Styled like the suggestion bubble but with no alpha, so this text is
                            // never faded while a suggestion loads.
                            Box(
                                Modifier.padding(top = 8.dp).background(
                                    AppCloseTheme.colors.surfaceVariant,
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 12.dp,
                                        bottomStart = 12.dp,
                                        bottomEnd = 12.dp,
                                    ),
                                )
                                    .border(
                                        1.dp,
                                        AppCloseTheme.colors.outline,
                                        RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 12.dp,
                                            bottomStart = 12.dp,
                                            bottomEnd = 12.dp,
                                        ),
                                    ),
                            ) {
                                // A null params or null message shows an empty bubble held open by
                                // the 150dp minimum width.
                                Text(
                                    text = state.params?.message ?: "",
                                    style = AppCloseTheme.typography.bodyMedium.copy(
                                        color = AppCloseTheme.colors.onSurface,
                                        fontWeight = FontWeight.Medium,
                                    ),
                                    modifier = Modifier
                                        .defaultMinSize(minWidth = 150.dp)
                                        .padding(horizontal = 12.dp, vertical = 8.dp),
                                )
                            }
                            // With an error, two buttons appear here and both send
                            // OnUseOriginalMessageClick; they differ only in their text, their
                            // type and the flag, false for the first and true for the second.
                            if (state.error != null) {
                                // Disabled while isSuggestionLoading is true, like the suggestion
                                // controls.
                                AppButton(
                                    text = stringResource(R.string.w0),
                                    type = Type.PRIMARY,
                                    enabled = !state.isSuggestionLoading,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .defaultMinSize(minHeight = 46.dp),
                                    onClick = {
                                        handleIntent(
                                            SuggestedMessageVMIntent.OnUseOriginalMessageClick(
                                                false,
                                            ),
                                        )
                                    },
                                )

                                // Gray button sending the same intent with true; it is also
                                // disabled while a suggestion loads.
                                AppButton(
                                    text = stringResource(R.string.z0),
                                    type = Type.GRAY,
                                    enabled = !state.isSuggestionLoading,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .defaultMinSize(minHeight = 46.dp),
                                    onClick = {
                                        handleIntent(
                                            SuggestedMessageVMIntent.OnUseOriginalMessageClick(
                                                true,
                                            ),
                                        )
                                    },
                                )
                            } else {
                                // Without an error only this single gray button appears, and it
                                // sends false. It passes no enabled argument, so unlike the other
                                // buttons it is not tied to isSuggestionLoading.
                                AppButton(
                                    text = stringResource(R.string.i1),
                                    type = Type.GRAY,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                        .defaultMinSize(minHeight = 46.dp),
                                    onClick = {
                                        handleIntent(
                                            SuggestedMessageVMIntent.OnUseOriginalMessageClick(
                                                false,
                                            ),
                                        )
                                    },
                                )
                            }
                        }
                        // Padding applied after the border sits inside the 12dp rounded outline,
                        // giving the toggle 16dp of space at the sides and 4dp at the top and
                        // bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp)
                                .border(
                                    1.dp,
                                    AppCloseTheme.colors.secondary,
                                    RoundedCornerShape(12.dp),
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 4.dp,
                                ),
                        ) {
                            // checked is read straight from state.isAutoCheck and the new value is
                            // only sent as OnAutoCheckSwitchChecked, so the switch flips on screen
                            // only after the caller passes a state with the updated flag.
                            // onVisibilityClick sends OnAutoCheckInfoClick and carries no value.
                            AppToggle(
                                title = stringResource(R.string.s),
                                checked = state.isAutoCheck,
                                onCheckedChange = {
                                    handleIntent(
                                        SuggestedMessageVMIntent.OnAutoCheckSwitchChecked(
                                            it,
                                        ),
                                    )
                                },
                                style = AppCloseTheme.typography.bodyMedium.copy(
                                    color = AppCloseTheme.colors.onSurfaceVariant,
                                ),
                                onVisibilityClick = {
                                    handleIntent(SuggestedMessageVMIntent.OnAutoCheckInfoClick)
                                },
                            )
                        }
                    }
                }
                // Trailing item that leaves 24dp of empty space after the toggle at the end of the
                // list.
                item {
                    // The height alone sets this item's size.
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                            ),
                    )
                }
            }
        },
    )
}

/**
 * Preview entry point that draws the screen content for the IDE preview without a running view
 * model.
 */
@Preview
@Composable
fun SuggestedMessageScreenPreview() {
    // The preview wraps its content in AppCloseTheme so the AppCloseTheme colors and typography
    // read throughout the screen are provided.
    AppCloseTheme(false) {
        // Renders the composable lambda held by
        // ComposableSingletonsSuggestedMessageScreen.screenLambda inside that theme.
        ComposableSingletonsSuggestedMessageScreen.screenLambda()
    }
}
