/*
 * Declares the period calendar notes screen on top of BaseView: render note data, show download
 * progress and offer an app picker for a Uri with a MIME type. The annotation sets
 * AddToEndSingleStrategy as the default strategy for these methods.
 */
package com.ixmero.notes.base.period.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PeriodCalendarNotesView : BaseView {
    fun render(viewData: NotesCommonViewData)

    fun showDownloadingProgress(progressList: List<*>)
    fun showChooseApplicationPicker(uri: Uri, mimeType: String)
}
