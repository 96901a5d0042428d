/*
 * Bundles one pet action's type, icon, title and text into an immutable value with generated
 * equality.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp.model

data class PetActionItem(
    val type: PetActionType,
    val icon: Int,
    val title: String,
    val text: String,
)
