/*
 * A click callback that does nothing, used by the lorem dropdown preview.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

internal val LoremPreviewCallback: () -> Unit = {}
