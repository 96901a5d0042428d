package com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model

import com.ixmero.circles.profile.editprofessional.howyouknow.adapter.ChoiceAdapterItem

/** The listed sources with the selected one marked; [enableNext] lets the answer be handed on. */
internal data class HowYouKnowAboutUsViewData(
    val items: List<ChoiceAdapterItem>,
    val enableNext: Boolean
)
