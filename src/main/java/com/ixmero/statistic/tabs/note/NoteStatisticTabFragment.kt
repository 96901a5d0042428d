/*
 * Hosts the notes page. The presenter sends the month text, and on the first shown visit it sends
 * a notes screen. That screen's fragment is created through the child fragment manager and placed
 * in firstFrameLayout. getExportInfo hands the presenter's month range to the container.
 */
package com.ixmero.statistic.tabs.note

import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentGeneralStatisticsNoteTabBinding
import com.ixmero.statistic.tabs.common.StatisticTabFragment
import com.ixmero.statistic.tabs.note.mvp.NoteStatisticTabPresenter
import com.ixmero.statistic.tabs.note.mvp.NoteStatisticTabView
import com.ixmero.statistic.tabs.note.mvp.model.NoteStatisticTabParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The notes page of the statistics: its month on top, the notes list below. */
class NoteStatisticTabFragment : StatisticTabFragment(R.layout.fragment_general_statistics_note_tab), NoteStatisticTabView {

    @Inject
    @InjectPresenter
    lateinit var presenter: NoteStatisticTabPresenter

    /**
     * Copies params into the presenter before its first attach reads them.
     */
    @ProvidePresenter
    fun providePresenter() = presenter.also { it.params = params }

    private var params: NoteStatisticTabParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentGeneralStatisticsNoteTabBinding::bind)

    // A page the pager resumes only on its way to another one is not counted as shown.
    override fun onResume() {
        super.onResume()
        // Posted so the check runs after the current frame; if the fragment is no longer resumed
        // by then, onShown is not called.
        view?.post { if (isResumed) presenter.onShown() }
    }

    override fun getExportInfo() = presenter.exportInfo()

    override fun showDate(dateText: String) {
        viewBinding.textView.text = dateText
    }

    override fun showScreen(screen: Screen) {
        val fragment = (screen as FragmentScreen).createFragment(childFragmentManager.fragmentFactory)
        // replace drops whatever child was in the frame, so each showScreen leaves exactly one
        // notes list.
        childFragmentManager.commit { replace(viewBinding.firstFrameLayout.id, fragment) }
    }

    companion object {
        fun newInstance(params: NoteStatisticTabParams) = NoteStatisticTabFragment().also { it.params = params }
    }
}
