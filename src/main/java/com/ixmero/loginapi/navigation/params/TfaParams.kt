/*
 * Describes one code-verification step: the target value, its mode, optional tokens and requests,
 * and a result callback that is left out of the parcel.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class TfaParams(
    val value: String,
    val mode: Mode,
    val tfaToken: String? = null,
    val chainToken: String? = null,
    val sendCodeRequest: SendCodeRequest? = null,
    val deleteAccountRequest: DeleteAccountRequest? = null,
    @IgnoredOnParcel val onOperationExecuted: ((String, String?) -> Unit)? = null
) : Parcelable {
    /**
     * True for exactly five modes; for example, VERIFY_BACKUP_EMAIL gives true, while CHANGE_PHONE
     * or LOGIN_WITH_TFA give false, so any new email mode must be added here too.
     */
    val isEmailFlow: Boolean
        get() = mode == Mode.VERIFY_EMAIL ||
                mode == Mode.VERIFY_CURRENT_EMAIL ||
                mode == Mode.CHANGE_EMAIL ||
                mode == Mode.ADD_BACKUP_EMAIL ||
                mode == Mode.VERIFY_BACKUP_EMAIL

    enum class Mode {
        VERIFY_PHONE,
        VERIFY_EMAIL,
        VERIFY_CURRENT_PHONE,
        VERIFY_CURRENT_EMAIL,
        CHANGE_EMAIL,
        CHANGE_PHONE,
        ACTIVATE_TFA,
        DEACTIVATE_TFA,
        LOGIN_WITH_TFA,
        DELETE_ACCOUNT,
        ADD_BACKUP_EMAIL,
        VERIFY_BACKUP_EMAIL,
    }
}
