/*
 * Same behaviour as DirectionTypeNameUpperCase: it gives the direction type's name in upper case
 * as a CharSequence, so it fits joinToString transforms.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType

internal object DirectionTypeNameUpperCaseCopy :
    (ExportRecordsDirectionType) -> CharSequence {
    override fun invoke(directionType: ExportRecordsDirectionType): CharSequence {
        return directionType.name.uppercase()
    }
}
