/*
 * Applied to the view callbacks, it opens the person picker with the model's relativePickerModels.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal class SelectPersonEvent(
    private val model: ExportRecordsViewModel
) : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        // state.value is read when the event runs, not when it is built, so the picker gets the
        // latest list.
        events.showPersonPicker(model.state.value.relativePickerModels)
    }
}
