/*
 * Shows a child's additional notes on top of ChildInfoListFragment with category key "extra".
 * Loading is taken from the base and given to ChildNotesPresenter, which answers with
 * showChildNotes. That call fills the header with the child's name and avatar, then hands the
 * notes back to the base's showInfos for the list and empty state.
 */
package com.ixmero.circles.relative.info.child.notes

import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildNotesBinding
import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment
import com.ixmero.circles.relative.info.child.notes.mvp.ChildNotesPresenter
import com.ixmero.circles.relative.info.child.notes.mvp.ChildNotesView
import com.ixmero.circles.relative.info.child.notes.mvp.model.ChildNotesViewData
import com.ixmero.common.utils.glide.PublicId
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The child's additional notes ("extra" entries): the child in the header, the notes (tap: edit), add. */
class ChildNotesListFragment : ChildInfoListFragment(R.layout.fragment_circle_child_notes, "extra", R.string.circles__G3), ChildNotesView {

    /**
     * Injected, then handed to Moxy by providePresenter, so injection has to come first.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChildNotesPresenter

    @ProvidePresenter
    fun providePresenter(): ChildNotesPresenter = presenter

    /**
     * Bound lazily from the fragment's view; the getters below read it on each access.
     */
    private val binding by viewBinding(FragmentCircleChildNotesBinding::bind)
    override val header get() = binding.headerInfo
    override val list get() = binding.listInfo
    override val emptyView get() = binding.emptyNotesInfo.root
    override val addButton get() = binding.addButton

    /**
     * Replaces the base loading: the presenter observes for the view's lifetime and answers
     * through showChildNotes.
     */
    override fun loadInfos() = presenter.loadNotes(viewLifecycleOwner, relativeUuid)

    override fun showChildNotes(viewData: ChildNotesViewData) {
        // The header name is set here, not by the base.
        binding.headerInfo.tvChildName.text = viewData.name
        // The avatar is wrapped in PublicId before Glide loads it; a null avatar leaves the image
        // as it was.
        viewData.avatarUrl?.let { Glide.with(binding.headerInfo.ivAvatar).load(PublicId(it)).into(binding.headerInfo.ivAvatar) }
        // The base decides between the list and the empty view.
        showInfos(viewData.notes)
    }

    companion object {
        /**
         * relativeUuid is set before the fragment is shown, since loadInfos reads it.
         */
        fun newInstance(relativeUuid: String) = ChildNotesListFragment().apply { this.relativeUuid = relativeUuid }
    }
}
