/*
 * Wraps a nullable list of nullable professional entries for display.
 */
package com.ixmero.circles.professionalfind.mvp.model

data class FindProfessionalViewModel(
    val items: List<FindProfessionalDataViewModel?>?
)
