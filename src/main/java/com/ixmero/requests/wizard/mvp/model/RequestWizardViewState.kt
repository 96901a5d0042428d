/*
 * Names the five wizard steps, one for each kind of screen view data.
 */
package com.ixmero.requests.wizard.mvp.model

enum class RequestWizardViewState{
    /**
     * Each value's ordinal follows this order, so reordering the values changes their ordinals.
     */
    TITLE, WHO, CHILD, AMOUNT, DETAILS
}
