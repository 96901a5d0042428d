/*
 * Holds the account contact details to display, plus an optional callback that receives an Action.
 * It also reports whether the displayable fields are empty.
 */
package com.ixmero.circles.profile.account_info_v2.mvi.model

data class ContactInfoData(
    val phone: Pair<String, Boolean>? = null,
    val email: String? = null,
    val backupEmail: Pair<String, Boolean>? = null,
    val location: String? = null,
    val accountCreatedAt: String?,
    val onActionClickListener: ((Action) -> Unit)? = null,
) {

    enum class Action {
        CHANGE_EMAIL,
        CHANGE_PHONE,
        ADD_PHONE,
        VERIFY_PHONE,
        ADD_BACKUP_EMAIL,
        CHANGE_BACKUP_EMAIL,
        VERIFY_BACKUP_EMAIL,
        BACKUP_EMAIL_INFO,
    }


    /**
     * Checks only the phone text, not its flag, and ignores backupEmail, so a record that holds
     * only a backup email still counts as empty.
     */
    val isEmpty: Boolean get() {
        val isDisplayPhoneEmpty = phone?.first.isNullOrBlank()
        return isDisplayPhoneEmpty && email.isNullOrBlank() &&
                accountCreatedAt == null && location.isNullOrBlank()
    }

    /**
     * The same test without location: a record with only a location is empty here but not in
     * isEmpty.
     */
    val isEmptyIgnoringLocation: Boolean get() {
        val isDisplayPhoneEmpty = phone?.first.isNullOrBlank()
        return isDisplayPhoneEmpty && email.isNullOrBlank() && accountCreatedAt == null
    }
}
