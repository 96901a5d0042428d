/*
 * Maps moderation results to what the Compose UI shows: a theme colour and a localized label for
 * each toxicity level, and a localized title for each message criterion.
 */
package com.ixmero.chat.screen.ai_checking

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ixmero.chat.R
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.responses.graphql.MessageCriteria
import com.ixmero.data.api.responses.graphql.ToxicityLevel

val ToxicityLevel.isNonZero: Boolean
    get() = this != ToxicityLevel.ZERO

/**
 * Only LOW, MEDIUM and HIGH get a theme colour; ZERO and any other level fall to
 * Color.Unspecified.
 */
@Composable
internal fun ToxicityLevel.toColor() = when (this) {
    ToxicityLevel.LOW -> AppCloseTheme.colors.toxicityLow
    ToxicityLevel.MEDIUM -> AppCloseTheme.colors.toxicityMedium
    ToxicityLevel.HIGH -> AppCloseTheme.colors.toxicityHigh
    else -> Color.Unspecified
}

/**
 * Unlike toColor, every level outside LOW, MEDIUM and HIGH still gets a label, the "none" string.
 */
@Composable
internal fun ToxicityLevel.toText() = when (this) {
    ToxicityLevel.LOW -> stringResource(R.string.toxicity_level_low)
    ToxicityLevel.MEDIUM -> stringResource(R.string.toxicity_level_medium)
    ToxicityLevel.HIGH -> stringResource(R.string.toxicity_level_high)
    else -> stringResource(R.string.toxicity_level_none)
}

/**
 * This when has no else branch, so it must cover every MessageCriteria value; adding a new value
 * will not compile until it is given a title here.
 */
@Composable
internal fun MessageCriteria.toTitle() = when (this) {
    MessageCriteria.CONFFRONTATIONAL -> stringResource(R.string.message_criteria_confrontational)
    MessageCriteria.THREAT -> stringResource(R.string.message_criteria_threat)
    MessageCriteria.EXPLICIT_LANGUAGE -> stringResource(R.string.message_criteria_explicit_language)
    MessageCriteria.INSULT -> stringResource(R.string.message_criteria_insult)
    MessageCriteria.IDENTITY_ATTACK -> stringResource(R.string.message_criteria_identity_attack)
}
