/*
 * Holds shared Compose lambdas for the check-message screen. One is a fixed-height spacer for lazy
 * lists. The other is preview content that renders CheckMessageScreen with a sample state and no
 * view model.
 */
package com.ixmero.chat.screen.ai_checking.check

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode
import com.ixmero.data.api.responses.graphql.CheckMessageData
import com.ixmero.data.api.responses.graphql.MessageCriteria
import com.ixmero.data.api.responses.graphql.ToxicityLevel

/**
 * Typed as a LazyItemScope extension so it can be passed directly as a lazy list item's content,
 * adding 100dp of empty space.
 */
val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
}

/**
 * Only state is given, so CheckMessageScreen's onIntent must have a default value for this to
 * compile. The criteria map holds each of the five MessageCriteria constants once, with LOW,
 * MEDIUM and HIGH all present.
 */
val checkMessageScreenPreviewContent: @Composable () -> Unit = {
    CheckMessageScreen(
        state =
            ICheckMessageViewMode.CheckMessageState(
                sourceMessage =
                    "You are honestly one of the most selfish and incompetent people I’ve " +
                        "ever had the misfortune to deal with. Every single time I try to discuss anything about our child, " +
                        "you turn it into some pathetic drama because you’re too immature and clueless to act like a responsible adult.",
                checkMessageData =
                    CheckMessageData(
                        criteria =
                            mapOf(
                                (MessageCriteria.CONFFRONTATIONAL to ToxicityLevel.MEDIUM),
                                (MessageCriteria.INSULT to ToxicityLevel.MEDIUM),
                                (MessageCriteria.IDENTITY_ATTACK to ToxicityLevel.HIGH),
                                (MessageCriteria.EXPLICIT_LANGUAGE to ToxicityLevel.HIGH),
                                (MessageCriteria.THREAT to ToxicityLevel.LOW),
                            ),
                    ),
            ),
    )
}
