/*
 * Opens the person picker through the view callbacks without passing a list, unlike
 * SelectPersonEvent.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ShowPersonPickerEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showPersonPicker()
    }
}
