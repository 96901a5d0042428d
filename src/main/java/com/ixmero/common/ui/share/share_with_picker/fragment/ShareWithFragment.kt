/*
 * The share-with picker screen. Its arguments arrive as ShareWithParams through newInstance, and
 * ShareWithModule hands them on to the graph. The injected presenter is given to Moxy through
 * providePresenter. The presenter pushes lines into the adapter through showItems, and every
 * adapter callback goes straight back to the presenter. A picked contact's e-mail addresses also
 * go to the presenter. finishWithResult posts the model under the opener's request key and leaves
 * the screen.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentShareWithBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.PickerFullScreenFragment
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.share_with_picker.ShareWithParams
import com.ixmero.common.ui.share.share_with_picker.fragment.adapter.ShareWithAdapter
import com.ixmero.common.ui.share.share_with_picker.fragment.adapter.ShareWithItem
import com.ixmero.common.ui.share.share_with_picker.fragment.mvp.ShareWithPresenter
import com.ixmero.common.ui.share.share_with_picker.fragment.mvp.ShareWithView
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The share-with picker: people per circle and e-mail addresses. Done hands the new [ShareWithModel] to the opener as
 * the fragment result under the params' request key ([RESULT_MODEL]).
 */
class ShareWithFragment : PickerFullScreenFragment(R.layout.fragment_share_with), ShareWithView {

    companion object {
        const val RESULT_MODEL = "share_with_model"

        /**
         * params must be set here, before the fragment is attached, because ShareWithModule reads
         * it during injection in onAttach.
         */
        fun newInstance(params: ShareWithParams) = ShareWithFragment().apply { this.params = params }
    }

    var params: ShareWithParams by FragmentArgumentDelegate()

    /**
     * Dagger fills this field in onAttach, and Moxy then binds the presenter it keeps for this
     * screen; on first creation that is the injected one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ShareWithPresenter

    @ProvidePresenter
    fun providePresenter(): ShareWithPresenter = presenter

    /**
     * Lazy, so the method references are taken from the presenter after injection; the import
     * callback starts the contact picker, and its result comes back through onContactChosen.
     */
    private val adapter by lazy {
        ShareWithAdapter(presenter::onPicked, presenter::onEmailChanged, presenter::onEmailRemoved, presenter::onAddEmail) {
            pickerUtils.pickContact()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentShareWithBinding.bind(view)
        binding.toolbar.apply {
            exitMode = AppToolbar.ExitMode.EXIT
            setTitle(R.string.share_with_title)
            setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            // Closing leaves without a result; only Done, through the presenter, leads to
            // finishWithResult.
            setOnCloseListener { exit() }
            setOnActionListener { presenter.onDone() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun showItems(items: List<ShareWithItem>) {
        adapter.items = items
    }

    /**
     * Addresses that are null are dropped, so a contact with no e-mail sends an empty list.
     */
    override fun onContactChosen(contact: ChosenContact) = presenter.onContactEmails(contact.emails.mapNotNull { it.address })

    // Only contacts are picked here
    override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) = Unit
    /**
     * Only pickContact is started from this screen, so these callbacks have nothing to handle.
     */
    override fun onFilesChosen(files: List<ChosenFile>) = Unit
    override fun onLocationChosen(location: LocationModel?) = Unit
    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) = Unit
    override fun throwLogException() = Unit

    override fun finishWithResult(model: ShareWithModel) {
        // The opener must listen on this same fragment manager under params.requestKey and read
        // the Parcelable model under RESULT_MODEL.
        parentFragmentManager.setFragmentResult(params.requestKey, bundleOf(RESULT_MODEL to model))
        exit()
    }
}
