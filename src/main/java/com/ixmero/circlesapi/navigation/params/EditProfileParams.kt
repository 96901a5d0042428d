/*
 * Parcelable profile-edit request: a required mode plus two flags that default to false, with a
 * computed check on the mode.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileParams(
    val completeProfileState: CompleteProfileState,
    val fillCourtOrderedRequired: Boolean = false,
    val withFillPhoneNumberDialog: Boolean = false
): Parcelable {
    /**
     * Of these three modes, only FOR_REGISTER and FOR_INVITE make isForRegisterOrInvite true.
     */
    enum class CompleteProfileState {
        FOR_EDIT,
        FOR_REGISTER,
        FOR_INVITE
    }

    val isForRegisterOrInvite: Boolean
        get() {
            return completeProfileState == CompleteProfileState.FOR_REGISTER ||
                                completeProfileState == CompleteProfileState.FOR_INVITE
        }
}
