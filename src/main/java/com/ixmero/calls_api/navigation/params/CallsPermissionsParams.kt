package com.ixmero.calls_api.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.family.FamilyMemberProfile
import kotlinx.parcelize.Parcelize

/** The call permissions of the given profiles. */
@Parcelize
data class CallsPermissionsParams(
    val profiles: List<FamilyMemberProfile>
) : Parcelable
