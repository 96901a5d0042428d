/*
 * Renders CallPermissionsOptions for one hard-coded FamilyMemberProfile inside a themed column
 * with 20 dp padding, top-arranged and centered horizontally. The object holds the lambda once, so
 * every place that references it shares the same composable instance.
 */
package com.ixmero.calls.screen.permission_v2.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.entity.family.FamilyMemberProfile

object CallPermissionsOptionsComposableSingletons {
    val callPermissionsOptionsLambda: @Composable () -> Unit =
        {
            Column(
                modifier =
                    Modifier
                        .background(AppCloseTheme.colors.background)
                        .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The profile is built only from fixed strings and enum values, so the output
                // never changes between compositions. The empty lambda passed second makes any
                // interaction it receives do nothing.
                CallPermissionsOptions(
                    FamilyMemberProfile(
                        "UUID.randomUUID().toString()",
                        "PrefUserInfo.myUuid",
                        "UUID.randomUUID().toString()",
                        null,
                        "John Smith",
                        FamilyMemberProfile.CallType.VIDEO,
                        FamilyMemberProfile.CallRecordingType.AUDIO,
                    ),
                    {},
                )
            }
        }
}
