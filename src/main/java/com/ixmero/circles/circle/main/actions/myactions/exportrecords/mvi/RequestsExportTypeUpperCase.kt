/*
 * Maps a requests export type to its serverName in upper case, as a CharSequence suited to
 * joinToString transforms.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.RequestsExportType

internal object RequestsExportTypeUpperCase : (RequestsExportType) -> CharSequence {
    override fun invoke(it: RequestsExportType): CharSequence = it.serverName.uppercase()
}
