/*
 * Renders the body of the export records screen from the state and intent callback passed in at
 * construction. It draws a spaced heading and then CertificationContent, which gets the
 * certificationNeeded flag and the same callback. User actions inside that content therefore flow
 * back out as view-model intents. The class keeps no state of its own, so the layout reflects only
 * the snapshot it was built with.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Class responsible for rendering the animated content of the export records screen.
 */
private class AnimatedContentRenderer(
    private val screenState: IExportRecordsViewModel.ExportRecordsScreenState,
    private val onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit,
) {
    @Composable
    fun renderContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        Column(
            modifier = Modifier,
        ) {
            // 24dp of top space sits above the heading inside the column.
            Spacer(modifier = Modifier.height(24.dp))
            // copy keeps the other bodyMedium attributes and replaces only the colour with
            // textPrimary.
            Text(
                text = stringResource(id = R.string.C2),
                style =
                    AppCloseTheme.typography.bodyMedium.copy(
                        color = AppCloseTheme.colors.textPrimary,
                    ),
            )
            // 8dp gap between the heading and the certification content.
            Spacer(modifier = Modifier.height(8.dp))

            // onIntent is passed through unchanged, so intents raised here reach the renderer's
            // own handler.
            CertificationContent(
                certificationNeeded = screenState.certificationNeeded,
                onIntent = onIntent,
            )
        }
    }
}
