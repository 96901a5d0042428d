/*
 * Renders, in a lazy list item, a dropdown field showing the referral source of the profile being
 * edited. The field is always shown. Its text comes from matching editProfileData.howDidKnow
 * against HowType-to-string pairs built on each composition. A click sends a REFERRAL_SOURCE
 * dropdown-click intent to onIntent from inside dismissKeyboardAndRun.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.data.entity.parent.Parent.HowType

internal class ReferralSourceDropdownItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    @Composable
    fun renderReferralSourceDropdown(itemScope: LazyItemScope) {
        with(itemScope) {
            val referralSourceOptions =
                buildMap {
                    // Every HowType entry is kept, in declaration order. Six entries get their own
                    // string, and any other entry shares R.string.a3, so several keys may show the
                    // same text.
                    HowType.entries.forEach { item ->
                        put(
                            item,
                            when (item) {
                                HowType.FRIEND -> stringResource(R.string.Z2)
                                HowType.CO_PARENT -> stringResource(R.string.W2)
                                HowType.ONLINE_ADS -> stringResource(R.string.V2)
                                HowType.COURT -> stringResource(R.string.X2)
                                HowType.SEARCH_ENGINE -> stringResource(R.string.b3)
                                HowType.FAMILY_LAW -> stringResource(R.string.Y2)
                                else -> stringResource(R.string.a3)
                            }
                        )
                    }
                }.toList()
            // The keys are never null, so a null editProfileData or howDidKnow matches nothing and
            // the field shows an empty string.
            val referralValue =
                referralSourceOptions.firstOrNull { (key, _) ->
                    key == state.editProfileData?.howDidKnow
                }?.second ?: ""
            DropdownTextField(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                text = referralValue,
                label = stringResource(R.string.r0),
                onClick = {
                    dismissKeyboardAndRun(keyboardController, focusManager) {
                        // The intent carries only the field tag, not the value currently shown.
                        onIntent(IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(IEditProfileViewModel.ProfileField.REFERRAL_SOURCE))
                    }
                }
            )
        }
    }
}
