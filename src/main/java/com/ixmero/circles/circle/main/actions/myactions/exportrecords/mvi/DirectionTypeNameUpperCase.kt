/*
 * Turns a direction type into its name property in upper case. Returning CharSequence lets it
 * serve as a joinToString transform.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType

internal object DirectionTypeNameUpperCase :
    (ExportRecordsDirectionType) -> CharSequence {
    override fun invoke(directionType: ExportRecordsDirectionType): CharSequence {
        // uppercase() ignores the device locale, so the text is the same in every language.
        return directionType.name.uppercase()
    }
}
