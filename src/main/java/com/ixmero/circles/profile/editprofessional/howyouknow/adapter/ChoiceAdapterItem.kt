/*
 * Pairs a Choice with whether its row is shown as selected.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.adapter

import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice

internal data class ChoiceAdapterItem(
    val choice: Choice,
    val isSelected: Boolean
)
