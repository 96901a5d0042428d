/*
 * Renders a subscription status panel: a centered large premium image, one styled status sentence
 * chosen from the view model state, and a subscribe button. The sentence is chosen in a fixed
 * order. A canceled state wins first, and within it the sponsored flag picks the wording.
 * Otherwise the status enum picks expired text, active text or an empty string. The composable
 * keeps no state of its own. It reads everything from state and reports button taps only through
 * sendIntent.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.subscription.info.mvi.ISubscriptionInfoViewModel
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus

@Composable
fun CanceledSubscriptionStatus(
    modifier: Modifier,
    state: ISubscriptionInfoViewModel.SubscriptionInfoState,
    sendIntent: (ISubscriptionInfoViewModel.ViewModelIntent) -> Unit
) {
    // The caller's modifier is extended here, not replaced. Start alignment has little visible
    // effect because every child fills the width and centers its own content.
    Column(
        modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A full-width Box with centered content keeps the image centered even though the column
        // aligns children to the start.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Because width(100.dp) comes first, the later fillMaxWidth cannot widen the image
            // past 100 dp. The image stays 100 by 120 dp.
            Image(
                modifier =
                    Modifier
                        .width(100.dp)
                        .height(120.dp)
                        .fillMaxWidth(),
                painter = painterResource(id = com.ixmero.common.R.drawable.ic_appclose_premium_large),
                contentDescription = "ic_appclose_premium"
            )
        }
        // isCanceled is checked before status, so a canceled subscription shows cancel wording
        // whatever its status value is.
        val annotatedString =
            if (state.isCanceled) {
                buildAnnotatedString {
                    // The sponsored wording is a format string that takes the sponsor name. When
                    // sponsor is null, an empty string is passed, so the text still builds but
                    // leaves the name slot blank.
                    val fromString =
                        if (state.isSponsored) {
                            stringResource(
                                id = com.ixmero.common.R.string.subscription_canceled_sponsored,
                                formatArgs = *arrayOf(state.sponsor?.name ?: "")
                            )
                        } else {
                            stringResource(id = com.ixmero.common.R.string.subscription_canceled)
                        }
                    withStyle(
                        SpanStyle(
                            color = AppCloseTheme.colors.onSurface,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(fromString)
                    }
                    append(" ")
                    withStyle(
                        SpanStyle(color = AppCloseTheme.colors.aloneColor, fontWeight = FontWeight.Normal)
                    ) {
                        // The payment date is appended as given, in normal weight, after the bold
                        // cancel text and a space. This gives "<cancel text> <paymentDate>".
                        append(state.paymentDate)
                    }
                }
            } else {
                // Any status other than EXPIRED or ACTIVE gives an empty AnnotatedString. The Text
                // below still lays out and keeps its padding but shows nothing.
                when (state.status) {
                    AppCloseSubscriptionStatus.EXPIRED -> {
                        // The expired text has three spans split by single spaces: a bold title, a
                        // normal-weight message, and a bold action phrase in the message color.
                        buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = AppCloseTheme.colors.onSurface,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(stringResource(id = com.ixmero.common.R.string.subscription_expired_title))
                            }
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = AppCloseTheme.colors.aloneColor,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(
                                    stringResource(
                                        id = com.ixmero.common.R.string.subscription_expired_message
                                    )
                                )
                            }
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = AppCloseTheme.colors.aloneColor,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(stringResource(id = com.ixmero.common.R.string.subscription_expired_action))
                            }
                        }
                    }

                    // The active case shows only one bold status phrase, with no message span
                    // after it.
                    AppCloseSubscriptionStatus.ACTIVE ->
                        buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = AppCloseTheme.colors.onSurface,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(stringResource(id = com.ixmero.common.R.string.subscription_active_status))
                            }
                        }

                    else -> AnnotatedString.Builder().toAnnotatedString()
                }
            }
        // The text fills the width and is centered, with 32 dp side insets and 16 dp of space
        // above and below, so wrapped lines stay centered.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 16.dp),
            text = annotatedString,
            style = AppCloseTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )

        // defaultMinSize sets only a floor, so the button is at least 46 dp tall and can grow if
        // its content needs more.
        AppButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                    .defaultMinSize(minHeight = 46.dp),
            text = stringResource(id = com.ixmero.common.R.string.subscribe),
            type = Type.PRIMARY
        ) {
            // The click does no work here. It only sends OnSubscribeClick, so what happens on
            // subscribe depends on whoever receives sendIntent.
            sendIntent(ISubscriptionInfoViewModel.ViewModelIntent.OnSubscribeClick)
        }
    }
}
