package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What a Branch.io link handed over until it is used: an invitation code with its "active" mark,
 * and the confirm codes of an email or phone verification link (empty when none is pending).
 */
@Singleton
class PrefBranchIoLinking @Inject constructor() : KotprefModel() {

    override val kotprefName: String = "PrefBranchIoLinking"

    var invitationCode by stringPref("")

    var inviteActive by booleanPref(false)

    var targetEmail by stringPref("")

    /** What an invite link tells of the inviting account: its uuid, the relation offered and the invite mode. */
    var inviteAccountUuid by stringPref("")

    var inviteRelationType by stringPref("")

    var inviteMode by stringPref("")

    /** The server's last complaint about the phone number or email of the edited profile. */
    var phoneError by stringPref("")

    var emailError by stringPref("")

    /** Confirm code of a pending email verification. */
    var savedEmail by stringPref("")

    /** Confirm code of a pending phone verification. */
    var savedPhone by stringPref("")

    /** The pending verification code, whichever kind it is; clearing it clears both. */
    var confirmCode: String
        get() = savedEmail.ifBlank { savedPhone }
        set(value) {
            savedEmail = value
            savedPhone = value
        }

    fun getInviteCode(): String = invitationCode

    fun isInviteActive(): Boolean = inviteActive
}
