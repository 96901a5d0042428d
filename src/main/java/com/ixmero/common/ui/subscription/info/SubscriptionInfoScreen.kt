/*
 * Renders a subscription details screen from an immutable SubscriptionInfoState and reports user
 * actions only through onIntent as ViewModelIntent values. SubscriptionInfoScreen wraps everything
 * in a Scaffold: the toolbar close button sends Exit, and a bottom bar appears only for active
 * free usage. The body chooses among three outcomes: nothing while status is null, a canceled view
 * when isCanceled is set, or a scrolling list. The list holds a status description followed by a
 * card of label/value rows. Both the row labels and the badge colours are chosen from the pairing
 * of status and activation reason.
 */
package com.ixmero.common.ui.subscription.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.Labels
import com.ixmero.common.ui.subscription.info.mvi.ISubscriptionInfoViewModel
import com.ixmero.common.ui.subscription.info.ui.ActiveSubscriptionStatus
import com.ixmero.common.ui.subscription.info.ui.CanceledSubscriptionStatus
import com.ixmero.common.ui.subscription.info.ui.ExpiredSubscriptionStatus
import com.ixmero.common.ui.subscription.info.ui.FreeUsageDescription
import com.ixmero.common.ui.subscription.info.ui.GraceSubscriptionStatus
import com.ixmero.common.ui.subscription.info.ui.ManageSubscription
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus

/**
 * Picks at most one status banner from status and activation. Any status other than ACTIVE or
 * EXPIRED draws nothing.
 */
@Composable
private fun SubscriptionDescription(state: ISubscriptionInfoViewModel.SubscriptionInfoState) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        when (state.status) {
            AppCloseSubscriptionStatus.ACTIVE -> {
                // With ACTIVE status, GRACE_PERIOD gets the grace banner with graceDate. TRIAL and
                // FREE_USAGE get no banner, and every other activation value falls to
                // ActiveSubscriptionStatus.
                when (state.activation) {
                    AppCloseSubscriptionActivationReason.GRACE_PERIOD -> GraceSubscriptionStatus(state.graceDate)
                    AppCloseSubscriptionActivationReason.TRIAL,
                    AppCloseSubscriptionActivationReason.FREE_USAGE -> { }
                    else -> {
                        ActiveSubscriptionStatus()
                    }
                }
            }
            AppCloseSubscriptionStatus.EXPIRED -> {
                ExpiredSubscriptionStatus()
            }
            else -> Unit
        }
    }
}

/**
 * One row of the info card: a label on the left and the value on the right. The value is either
 * styled text or a badge; when badge is non-null, value.second is ignored and only value.first is
 * passed to Labels.
 */
@Composable
private fun SubscriptionInfoField(
    label: String,
    value: Pair<String, String?>,
    badge: Pair<Color, Color>? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets the label take all width the value does not need, so a long label wraps
        // while the value keeps its natural width.
        Text(
            text = label,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.text)
        )
        Spacer(modifier = Modifier.width(4.dp))
        if (badge == null) {
            // Builds one annotated line with a semi-bold main value and an optional normal-weight
            // suffix separated by a space. Example: Pair("d", "s") renders "d s", with only "d"
            // semi-bold; maxLines = 1 keeps it on a single line.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = AppCloseTheme.colors.text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(value.first)
                    }
                    // Optional suffix shown after the main value in a lighter weight
                    value.second?.let { suffix ->
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = AppCloseTheme.colors.text,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(suffix)
                        }
                    }
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                textAlign = TextAlign.End,
                lineHeight = 16.sp,
                maxLines = 1
            )
        } else {
            Labels(
                modifier = Modifier,
                text = value.first,
                color = badge.first,
                fontSize = 14,
                borderColor = badge.second,
                cornerRadius = 8.dp
            )
        }
    }
}

@Composable
private fun SubscriptionInfoFields(
    modifier: Modifier,
    state: ISubscriptionInfoViewModel.SubscriptionInfoState,
    onIntent: (ISubscriptionInfoViewModel.ViewModelIntent) -> Unit = { }
) {
    Column(modifier = modifier) {
        // Modifier order matters here. The first padding sits outside the background and border,
        // giving the card its outer margin, while the last padding sits inside the border as
        // content padding.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                .fillMaxWidth()
                .background(AppCloseTheme.colors.surface, RoundedCornerShape(12.dp))
                .border(1.dp, AppCloseTheme.colors.border, RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null planName omits the plan row entirely, including its badge.
            state.planName?.let {
                SubscriptionInfoField(
                    stringResource(
                        when (state.status) {
                            // The label resource depends on status and activation. ACTIVE maps
                            // TRIAL, FREE_USAGE and FEEWAIVER to their own strings and any other
                            // activation to a4. EXPIRED uses w4, and any other status uses F1.
                            AppCloseSubscriptionStatus.ACTIVE -> when (state.activation) {
                                AppCloseSubscriptionActivationReason.TRIAL -> R.string.A4
                                AppCloseSubscriptionActivationReason.FREE_USAGE -> R.string.Q3
                                AppCloseSubscriptionActivationReason.FEEWAIVER -> R.string.F3
                                else -> R.string.a4
                            }
                            AppCloseSubscriptionStatus.EXPIRED -> R.string.w4
                            else -> R.string.F1
                        }
                    ),
                    Pair(it, null),
                    when (state.status) {
                        // Badge colours: TRIAL and FREE_USAGE use the error pair, while other
                        // active reasons, including FEEWAIVER and GRACE_PERIOD, use the success
                        // pair. EXPIRED also uses the error pair. Any other status yields null,
                        // which makes the row fall back to plain text. Example: ACTIVE plus TRIAL
                        // with planName "X" shows label A4 and a badge reading "X" in error
                        // colours.
                        AppCloseSubscriptionStatus.ACTIVE -> when (state.activation) {
                            AppCloseSubscriptionActivationReason.TRIAL,
                            AppCloseSubscriptionActivationReason.FREE_USAGE -> Pair(
                                AppCloseTheme.colors.error,
                                AppCloseTheme.colors.errorBorder
                            )
                            else -> Pair(
                                AppCloseTheme.colors.success,
                                AppCloseTheme.colors.successBorder
                            )
                        }
                        AppCloseSubscriptionStatus.EXPIRED -> Pair(
                            AppCloseTheme.colors.error,
                            AppCloseTheme.colors.errorBorder
                        )
                        else -> null
                    }
                )
            }
            // The payment row gets a suffix only in two cases: L3 for ACTIVE plus FEEWAIVER, and
            // H3 for EXPIRED. Example: an EXPIRED state with paymentDate "d" shows "d" followed by
            // the H3 text in normal weight.
            state.paymentDate?.let {
                SubscriptionInfoField(
                    stringResource(R.string.g4),
                    Pair(it, state.status.let { status ->
                        when (status) {
                            AppCloseSubscriptionStatus.ACTIVE -> when (state.activation) {
                                AppCloseSubscriptionActivationReason.FEEWAIVER ->
                                    stringResource(R.string.L3)
                                else -> null
                            }
                            AppCloseSubscriptionStatus.EXPIRED -> stringResource(R.string.H3)
                            else -> null
                        }
                    })
                )
            }
            state.graceDate?.let {
                SubscriptionInfoField(
                    stringResource(R.string.h4),
                    Pair(it, null)
                )
            }
            // The sponsor row needs both isSponsored and a non-null sponsor; a null sponsor name
            // shows an empty value.
            if (state.isSponsored && state.sponsor != null) {
                SubscriptionInfoField(
                    stringResource(R.string.b4),
                    Pair(state.sponsor?.name ?: "", null)
                )
            }
        }
        // ManageSubscription sits below the card, outside it, and needs both isSponsored false and
        // sponsor null. A state with only one of the two sponsor signals therefore shows neither
        // the sponsor row nor ManageSubscription.
        if (!state.isSponsored && state.sponsor == null) ManageSubscription(state, onIntent)
    }
}

/**
 * Stateless apart from scroll position: all data comes from state, and every action leaves through
 * onIntent.
 */
@Composable
fun SubscriptionInfoScreen(
    state: ISubscriptionInfoViewModel.SubscriptionInfoState,
    onIntent: (ISubscriptionInfoViewModel.ViewModelIntent) -> Unit = { }
) {
    // Remembered at screen level, so the list keeps its scroll offset across recompositions caused
    // by new state.
    val listState = rememberLazyListState()

    // Only the top and bottom of the Scaffold content padding are applied to the body; horizontal
    // insets are not used.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppToolbar(
                title = stringResource(R.string.i),
                leading = {
                    HeaderCloseButton(
                        iconRes = R.drawable.j,
                        onClick = { onIntent(ISubscriptionInfoViewModel.ViewModelIntent.Exit) },
                    )
                }
            )
        },
        bottomBar = {
            if (state.status == AppCloseSubscriptionStatus.ACTIVE &&
                state.activation == AppCloseSubscriptionActivationReason.FREE_USAGE) {
                // Shown only for ACTIVE with FREE_USAGE, the same case in which
                // SubscriptionDescription draws no banner.
                FreeUsageDescription()
            }
        },
        containerColor = AppCloseTheme.colors.background,
    ) { contentPadding ->
        if (state.status == null) return@Scaffold
        // Reached only when status is non-null, because the content lambda returns early
        // otherwise. isCanceled takes priority: the canceled view replaces the whole list whatever
        // the status and activation.
        if (state.isCanceled) {
            CanceledSubscriptionStatus(
                modifier = Modifier.fillMaxSize().padding(
                    top = contentPadding.calculateTopPadding(),
                    bottom = contentPadding.calculateBottomPadding()
                ),
                state = state,
                sendIntent = onIntent
            )
        } else {
            // Three fixed items in order: a top gap, the status banner and the field card. The
            // list has no content padding of its own, so the 24dp spacer supplies the top gap.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(
                    top = contentPadding.calculateTopPadding(),
                    bottom = contentPadding.calculateBottomPadding()
                ),
                state = listState,
            ) {
                item {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                item {
                    SubscriptionDescription(state)
                }
                item {
                    SubscriptionInfoFields(Modifier.fillMaxWidth(), state, onIntent)
                }
            }
        }
    }
}

@Preview
@Composable
fun SubscriptionInfoScreenPreview() {
    AppCloseTheme(false) {
        Column {
        }
    }
}
