/*
 * Holds the reason the user selected and their free-text comment when deleting an account.
 */
package com.ixmero.settings.pages.deleteaccount.mvp.model

data class DeleteAccountViewData(val selectedReason: String, val comment: String)
