/*
 * Draws one lazy list item with a label, a tappable icon and a switch for the search-visibility
 * flag, with a divider beneath. The switch reads only the state captured when this class was
 * constructed. Toggling it sends OnFieldValueChanged tagged VISIBLE_IN_SEARCH, and the switch
 * shows the new value only once a row built from updated state is rendered. Tapping the icon sends
 * OnVisibleInSearchClick and leaves the switch unchanged.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.EditProfileState
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ViewModelIntent
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Renders the "visible in search" switch row with its icon.
 */
class EditProfileScreenVisibilityRow(
    private val onIntent: (ViewModelIntent) -> Unit,
    private val state: EditProfileState
) {

    /**
     * Needs a LazyItemScope receiver, so it can be called only inside a lazy list item's content.
     */
    @Composable
    fun LazyItemScope.renderVisibilityRow() {
        // The 20 dp horizontal and 12 dp vertical padding wrap both the row and the divider, so
        // the divider is inset by the same margins as the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.a5),
                    style = AppCloseTheme.typography.bodySecondary.copy(color = AppCloseTheme.colors.textPrimary)
                )
                // The unbounded 32 dp ripple lets press feedback spread past the icon's own
                // bounds. Its interaction source is remembered, so it is not recreated on
                // recomposition.
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 32.dp, color = AppCloseTheme.colors.primary),
                            onClick = { onIntent(ViewModelIntent.OnVisibleInSearchClick) }
                        ),
                    imageVector = ImageVector.vectorResource(id = R.drawable.s),
                    contentDescription = "visible_in_search_image",
                    tint = AppCloseTheme.colors.icon
                )
                // Weight 1f takes all the width left after the label and icon, pushing the switch
                // to the row's end edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                // Null editProfileData, null searchable and false searchable all give false. For
                // example, editProfileData = null renders the switch unchecked.
                val enabled = state.editProfileData?.searchable == true
                // The switch is controlled: onCheckedChange only forwards the requested value,
                // e.g. true when switched on. checked stays at the value read from state until a
                // row with new state is rendered.
                Switch(
                    checked = enabled,
                    onCheckedChange = { onIntent(ViewModelIntent.OnFieldValueChanged(it, IEditProfileViewModel.ProfileField.VISIBLE_IN_SEARCH)) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AppCloseTheme.colors.switchCheckedThumb,
                        uncheckedThumbColor = AppCloseTheme.colors.switchUncheckedThumb,
                        uncheckedTrackColor = AppCloseTheme.colors.switchUncheckedTrack,
                        checkedTrackColor = AppCloseTheme.colors.switchCheckedTrack
                    )
                )
            }
            // The 1 dp divider sits inside the padded column below the row, closing off this item.
            Divider(
                thickness = 1.dp,
                color = AppCloseTheme.colors.divider
            )
        }
    }
}
