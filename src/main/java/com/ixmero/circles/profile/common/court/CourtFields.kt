/*
 * Models a profile's court details in three shapes. None leaves every field null. Ordered carries
 * the court, location, case and judge values. Unordered adds a how-type, a professional's name and
 * email, and a checkmark flag. Subclasses override the base properties, so shared code such as the
 * validation extension can read them without casting.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.runtime.Immutable
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.state.State

@Immutable
sealed class CourtFields(
    open val courtName: String? = null,
    open val caseNumber: String? = null,
    open val judgeName: String? = null,
    open val state: State? = null,
    open val country: Country? = null,
    open val county: String? = null,
    open val city: String? = null
) {

    data object None : CourtFields()

    /**
     * Calls the base constructor with no arguments, so all reads go through these overrides rather
     * than the base's null defaults.
     */
    data class Ordered(
        override val courtName: String? = null,
        override val state: State? = null,
        override val county: String? = null,
        override val country: Country? = null,
        override val city: String? = null,
        override val caseNumber: String? = null,
        override val judgeName: String? = null
    ) : CourtFields()

    data class Unordered(
        val howType: Parent.HowType? = null,
        val professionalName: String? = null,
        override val state: State? = null,
        override val county: String? = null,
        override val country: Country? = null,
        override val city: String? = null,
        val professionalEmail: String? = null,
        val isCheckmark: Boolean = false,
        override val courtName: String? = null,
        override val caseNumber: String? = null,
        override val judgeName: String? = null
    ) : CourtFields()

    /**
     * Gives true only when the country's cca2 code equals "US", so a null country gives false.
     */
    val isInUnitedStates: Boolean get() = country?.cca2 == "US"

}
