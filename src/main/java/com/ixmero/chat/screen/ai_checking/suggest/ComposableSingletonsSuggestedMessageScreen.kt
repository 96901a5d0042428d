/*
 * Builds a fixed sample state for the suggested-message screen and renders it, and holds a list
 * item that only adds vertical space. screenLambda puts CheckMessageParams, a SuggestSaferVersion
 * and a positive rating into a SuggestedMessageState, then passes only that state to
 * SuggestedMessageScreen. itemLambda is private and is reached through getItemLambda.
 */
package com.ixmero.chat.screen.ai_checking.suggest

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.chat.screen.ai_checking.suggest.mvi.ISuggestedMessageViewModel
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.data.api.requests.graphql.SuggestionRating
import com.ixmero.data.api.responses.graphql.SuggestSaferVersion

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSuggestedMessageScreen {
    /**
     * All values are hard-coded. autoCheck is true and isScreenLoading is false, so the state
     * describes a loaded screen with auto-check on and a suggestion already rated.
     */
    val screenLambda: @Composable () -> Unit = {
        val suggestSaferVersion =
            SuggestSaferVersion(
                suggestionId = "suggestionId",
                text =
                    "You speak with a lot of confidence, but sometimes it feels like the information may not always be accurate. It might help to occasionally pause .",
            )
        val suggestionRating = SuggestionRating.POSITIVE
        val params =
            CheckMessageParams(
                chatId = "chatId",
                message =
                    "You talk with so much confidence, like you actually know what you're saying. But every new sentence proves the opposite. ",
                autoCheck = true,
            )
        val state =
            ISuggestedMessageViewModel.SuggestedMessageState(
                params,
                suggestSaferVersion,
                rating = suggestionRating,
                isScreenLoading = false,
            )
        SuggestedMessageScreen(state)
    }

    @Suppress("ktlint:standard:max-line-length")
    private val itemLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(100.dp))
    }

    /**
     * Exposes the private itemLambda without letting callers replace it.
     */
    fun getItemLambda() = itemLambda
}
