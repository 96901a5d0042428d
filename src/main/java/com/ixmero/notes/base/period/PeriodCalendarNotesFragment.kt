/*
 * Shows a period's notes with the day screen's adapter, fed by PeriodCalendarNotesPresenter. The
 * presenter renders the rows, toggles the loading bar and sends download progress; this fragment
 * only draws them and opens files in another app. The binding is read in the view callbacks, so
 * these expect the view to be created.
 */
package com.ixmero.notes.base.period

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.notes.R
import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import com.ixmero.notes.base.common.adapter.NotesAdapter
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import com.ixmero.notes.base.period.mvp.PeriodCalendarNotesPresenter
import com.ixmero.notes.base.period.mvp.PeriodCalendarNotesView
import com.ixmero.notes.databinding.FragmentNotesCalendarPeriodBinding
import com.ixmero.notesapi.navigation.params.PeriodCalendarNotesParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The notes of a period (the statistics' month) in the day notes' rows; an empty period shows the empty view. */
class PeriodCalendarNotesFragment : BaseFragment(R.layout.fragment_notes_calendar_period), PeriodCalendarNotesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: PeriodCalendarNotesPresenter

    var params: PeriodCalendarNotesParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentNotesCalendarPeriodBinding::bind)

    /**
     * There is no resend handler, so failed rows never offer resend. Every tap, including on text
     * rows, asks the presenter to open the attachment, and the presenter returns at once for a
     * note with none.
     */
    private val adapter = NotesAdapter(onClick = { item -> presenter.showDocument(item) })

    /**
     * Sets params on the presenter when Moxy asks for it, before the presenter's onFirstViewAttach
     * reads them.
     */
    @ProvidePresenter
    fun providePresenterInstance(): PeriodCalendarNotesPresenter = presenter.also { it.params = params }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun render(viewData: NotesCommonViewData) {
        val items = viewData.notesAdapterItems.filterIsInstance<NoteAdapterItem>()
        adapter.submitList(items)
        // The empty view shows when no NoteAdapterItem is left after filtering.
        viewBinding.emptyStatistics.root.isVisible = items.isEmpty()
    }

    override fun showLoading(loading: Boolean) {
        viewBinding.progressBar.isVisible = loading
    }

    override fun showChooseApplicationPicker(uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Entries that are not DownloadingProgress are dropped before they reach the rows.
     */
    override fun showDownloadingProgress(progressList: List<*>) = adapter.showDownloadingProgress(progressList.filterIsInstance<DownloadingProgress>())

    companion object {
        fun newInstance(params: PeriodCalendarNotesParams) = PeriodCalendarNotesFragment().apply { this.params = params }
    }
}
