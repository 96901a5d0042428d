package com.ixmero.circles.circle.main.actions.myactions.exportrecords

/**
 * Shared object with no state; checkbox taps routed here raise no intent.
 */
internal object ChatAndCallsExportCheckboxAction : () -> Unit {
    override fun invoke() {
        // Default handler: does nothing
    }
}
