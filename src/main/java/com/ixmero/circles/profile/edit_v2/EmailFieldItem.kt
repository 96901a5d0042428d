/*
 * Renders the primary email row. It always carries the VERIFIED badge and the verified icon, and
 * it ignores both edits and icon taps.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.EmailVerifiedField
import com.ixmero.common.ui.compose.text.VerifyStatus

class EmailFieldItem(
    private val state: IEditProfileViewModel.EditProfileState
) {
    @Composable
    fun LazyItemScope.renderEmailField() {
        // The text is editProfileData.email trimmed, or empty when either is null. Both lambdas
        // are empty, so typing and tapping send no intent.
        EmailVerifiedField(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            text = state.editProfileData?.email.orEmpty().trim(),
            label = stringResource(R.string.email),
            verifyStatus =  VerifyStatus.VERIFIED,
            iconAction = R.drawable.ic_verified to {},
            onValueChange = {}
        )
    }
}
