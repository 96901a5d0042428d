/*
 * Turns one FamilyMemberProfile into four toggles whose checked and enabled states come from its
 * call type and recording type. Each change emits an intent with the profile and the new value,
 * and the row itself changes only when a new profile arrives.
 */
package com.ixmero.calls.screen.permission_v2.adapter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.calls.R
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsVMIntent
import com.ixmero.common.ui.compose.AppToggle
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.family.FamilyMemberProfile.CallRecordingType
import com.ixmero.data.entity.family.FamilyMemberProfile.CallType

/** One member's call permissions: the calls they may make and which of them are recorded. */
@Composable
fun CallPermissionsOptions(
    profile: FamilyMemberProfile,
    onIntent: (CallsPermissionsVMIntent) -> Unit,
) {
    // A missing recording type counts as NONE, so both recording toggles read off.
    val recording = profile.callRecordingType ?: CallRecordingType.NONE
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = profile.name.orEmpty(), style = AppCloseTheme.typography.title, color = AppCloseTheme.colors.textPrimary)
        // Any call type counts as audio allowed, so a video profile shows both call toggles on.
        AppToggle(
            title = stringResource(R.string.calls_permissions_audio),
            checked = profile.callType != null,
            onCheckedChange = { onIntent(CallsPermissionsVMIntent.OnRegularAudioToggleSwitched(profile, it)) },
        )
        AppToggle(
            title = stringResource(R.string.calls_permissions_video),
            checked = profile.callType == CallType.VIDEO,
            onCheckedChange = { onIntent(CallsPermissionsVMIntent.OnRegularVideoToggleSwitched(profile, it)) },
        )
        // Recording is enabled only once calls are allowed. For example, callType VIDEO with a
        // recording type other than NONE and VIDEO shows record audio on, and record video off but
        // enabled.
        AppToggle(
            title = stringResource(R.string.calls_permissions_record_audio),
            checked = recording != CallRecordingType.NONE,
            enabled = profile.callType != null,
            onCheckedChange = { onIntent(CallsPermissionsVMIntent.OnRecordingAudioToggleSwitched(profile, it)) },
        )
        // Video recording needs video calls: with any call type other than VIDEO, this toggle
        // stays disabled.
        AppToggle(
            title = stringResource(R.string.calls_permissions_record_video),
            checked = recording == CallRecordingType.VIDEO,
            enabled = profile.callType == CallType.VIDEO,
            onCheckedChange = { onIntent(CallsPermissionsVMIntent.OnRecordingVideoToggleSwitched(profile, it)) },
        )
    }
}
