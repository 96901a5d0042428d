/*
 * Draws account info as a scrolling column of InfoRow blocks under a toolbar whose close button
 * sends the Exit intent. Row actions do not go through sendIntent. They call the
 * onActionClickListener carried inside the state's contactInfo, which the view model turns into
 * its own intents. Phone and backup email arrive as value-and-verified pairs, and each pair
 * decides whether its row offers add or change and whether it offers verify.
 */
package com.ixmero.circles.profile.account_info_v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData.Action
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.theme.AppCloseTheme

/** Account info: each contact detail with its verified mark and what can be done with it, the place, since when, search visibility. */
@Composable
fun AccountInfoScreen(
    state: IAccountInfoViewModel.AccountInfoScreenState,
    sendIntent: (IAccountInfoViewModel.ViewModelIntent) -> Unit = {},
) {
    val info = state.contactInfo
    // If contactInfo or its listener is null, a tap does nothing.
    val act: (Action) -> Unit = { action -> info?.onActionClickListener?.invoke(action) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppToolbar(title = stringResource(R.string.account_info_title), actions = {
                HeaderCloseButton(iconRes = R.drawable.ic_close) { sendIntent(IAccountInfoViewModel.ViewModelIntent.Exit) }
            })
        },
        containerColor = AppCloseTheme.colors.primaryBackground,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp, top = padding.calculateTopPadding())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // This returns from the Column lambda only, so the toolbar still shows, with an empty
            // body, until contactInfo is loaded.
            if (info == null) return@Column
            // run only scopes local names such as phone to a single row.
            run {
                val phone = info.phone
                // With no phone the row offers Add. With a phone it offers Change, plus Verify
                // only while the flag is false. For example, a number paired with false shows the
                // number, Not verified, Change and Verify.
                InfoRow(R.string.account_info_phone, phone?.first, phone?.second,
                    if (phone == null) R.string.account_info_add to { act(Action.ADD_PHONE) } else R.string.account_info_change to { act(Action.CHANGE_PHONE) },
                    (R.string.account_info_verify to { act(Action.VERIFY_PHONE) }).takeIf { phone != null && !phone.second })
            }
            // Email passes null for verified, so no verified line is drawn. It offers only Change,
            // even when the email is null and the row shows the none text.
            run { InfoRow(R.string.account_info_email, info.email, null, R.string.account_info_change to { act(Action.CHANGE_EMAIL) }) }
            run {
                val backup = info.backupEmail
                // Uses the same add, change and verify choice as the phone row, with the
                // backup-email actions.
                InfoRow(R.string.account_info_backup_email, backup?.first, backup?.second,
                    if (backup == null) R.string.account_info_add to { act(Action.ADD_BACKUP_EMAIL) } else R.string.account_info_change to { act(Action.CHANGE_BACKUP_EMAIL) },
                    (R.string.account_info_verify to { act(Action.VERIFY_BACKUP_EMAIL) }).takeIf { backup != null && !backup.second })
            }
            // Location and creation-date rows are left out entirely when null, instead of showing
            // the none text.
            info.location?.let { InfoRow(R.string.account_info_location, it, null) }
            info.accountCreatedAt?.let { InfoRow(R.string.account_info_created, it, null) }
            run {
                // This row only shows on or off text and offers no action.
                InfoRow(R.string.account_info_visible_in_search, stringResource(if (state.visibleInSearch) R.string.account_info_on else R.string.account_info_off), null)
            }
        }
    }
}

/**
 * Draws the title, then the value or the none text, then a verified line only when verified is
 * non-null, then each non-null action as a tappable accent label in one row. Null slots let a
 * caller pass an optional action, such as Verify, in place.
 */
@Composable
private fun InfoRow(title: Int, value: String?, verified: Boolean?, vararg actions: Pair<Int, () -> Unit>?) {
    val text = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.textPrimary)
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(title), style = AppCloseTheme.typography.bodyPrimary.copy(color = AppCloseTheme.colors.textPrimary))
        Text(value ?: stringResource(R.string.account_info_none), style = text)
        verified?.let { Text(stringResource(if (it) R.string.account_info_verified else R.string.account_info_not_verified), style = text) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            actions.filterNotNull().forEach { (label, onClick) ->
                Text(stringResource(label), style = text.copy(color = AppCloseTheme.colors.accent), modifier = Modifier.clickable(onClick = onClick))
            }
        }
    }
}
