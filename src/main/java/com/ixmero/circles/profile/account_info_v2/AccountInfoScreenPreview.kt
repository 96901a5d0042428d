/*
 * Renders AccountInfoScreen in the Compose preview with fixed sample contact data and search
 * visibility turned on.
 */
package com.ixmero.circles.profile.account_info_v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData

object AccountInfoScreenPreview {

    @Preview
    @Composable
    fun renderPreview() {

        // Arguments are positional: the phone and backup email pairs carry false flags, and
        // onActionClickListener stays null.
        val contactInfoData = ContactInfoData(
            Pair("+1 555 123 45 67", false),
            "preview@company.example",
            Pair("preview.backup@company.example", false),
            "Los Angeles, CA 90068, United States",
            "Dec 11, 1995"
        )
        // The second argument sets visibleInSearch to true.
        val value = IAccountInfoViewModel.AccountInfoScreenState(contactInfoData, true)

        AccountInfoScreen(state = value)
    }
}
