/*
 * Shows the release notes in a vertical list and finishes its host activity on confirm. Moxy
 * obtains the presenter through providePresenter, which returns the injected instance, and the
 * presenter's view state delivers showReleaseNotes, which sets a new adapter on the list.
 */
package com.ixmero.main.releasenotes

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.main.R
import com.ixmero.main.releasenotes.adapter.ReleaseNotesAdapter
import com.ixmero.main.releasenotes.mvp.ReleaseNotesPresenter
import com.ixmero.main.releasenotes.mvp.ReleaseNotesView
import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/**
 * Lists what is new since the last version the user saw; the button closes the screen.
 */
class ReleaseNotesFragment : BaseFragment(R.layout.fragment_release_notes), ReleaseNotesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ReleaseNotesPresenter

    /**
     * Hands Moxy the injected presenter, so the field must be injected before Moxy asks for it.
     */
    @ProvidePresenter
    fun providePresenter(): ReleaseNotesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvReleaseNotes).layoutManager = LinearLayoutManager(requireContext())
        // Finishes the hosting activity rather than popping this fragment.
        view.findViewById<Button>(R.id.btnReleaseNotesOk).setOnClickListener { requireActivity().finish() }
    }

    override fun showReleaseNotes(releaseNotesViewData: ReleaseNotesViewData) {
        // Each call replaces the adapter, so the list shows only the latest data.
        requireView().findViewById<RecyclerView>(R.id.rvReleaseNotes).adapter =
            ReleaseNotesAdapter(releaseNotesViewData.releaseNotes)
    }

    companion object {
        fun newInstance() = ReleaseNotesFragment()
    }
}
