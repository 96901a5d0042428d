/*
 * Builds the chats-and-calls selection section, which shows a selector block followed by a fixed
 * gap. The selector's checked flag is read from state.chatsAndCallsBlock.isChecked through
 * orFalse(). Each change is sent to onIntent as ChatsAndCallsToggleChanged with the new value. The
 * selector's content slot is the expanded chats-and-calls view, which is given that same block,
 * the validation fields and the selected relative. Both the state and the callback are fixed when
 * the object is built, so a different state needs a new instance.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.components.SelectExportDataBlock
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ExportRecordsScreenState
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent
import com.ixmero.common.utils.extensions.orFalse

class ExportRecordsAnimatedBlock(
    private val state: ExportRecordsScreenState,
    private val onIntent: (ViewModelIntent) -> Unit,
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called where that receiver is
     * available, such as inside AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.renderAnimatedBlock() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            SelectExportDataBlock(
                icon = painterResource(id = R.drawable.ic_chats_and_calls),
                label = stringResource(id = R.string.chats_and_calls),
                checked = state.chatsAndCallsBlock.isChecked.orFalse(),
                onCheckedChange = {
                    onIntent(
                        ViewModelIntent.ChatsAndCallsToggleChanged(
                            it
                        )
                    )
                },
                content = { renderExportBlock() }
            )

            // Adds a fixed 10 dp gap below the selector block.
            Spacer(modifier = Modifier.size(10.dp))
        }
    }

    @Composable
    private fun renderExportBlock() {
        ChatAndCallsExpandedContent(
            block = state.chatsAndCallsBlock,
            fields = state.validation,
            relative = state.selectedRelative,
            onIntent = onIntent
        )
    }
}
