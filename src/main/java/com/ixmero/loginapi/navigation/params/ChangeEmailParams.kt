/*
 * Carries the settings for an email change step; the two-string callback is skipped during
 * parcelling, so a restored instance gets null.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import com.ixmero.data.api.requests.tfa.SendCodeRequest

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeEmailParams(
    val chainToken: String?,
    val type: SendCodeRequest.Type,
    val mode: Mode,
    @IgnoredOnParcel val onNewEmailCreated: ((String, String?) -> Unit)? = null
) : Parcelable {
    enum class Mode {
        PRIMARY_UPDATING,
        BACKUP_CREATING,
        BACKUP_UPDATING,
    }
}
