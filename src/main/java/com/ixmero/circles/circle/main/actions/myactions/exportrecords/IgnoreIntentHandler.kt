package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel

/**
 * Empty handler function to ignore intents.
 */
private fun ignoreIntent(it: IExportRecordsViewModel.ViewModelIntent) {}
