/*
 * Hosts one day's notes with two Moxy presenters on the same fragment. NotesCommonPresenter drives
 * the list, its progress, document opening and file attaching, while NotesEditPresenter takes
 * edits and resends. The bindings are made in onViewCreated, so render and the edit callbacks
 * expect the view to exist. What the send button does depends on the editing flag, which only
 * showNoteText sets and only onEditFinished clears. Picked files go from the attach image through
 * the lazy picker and onActivityResult to the presenter.
 */
package com.ixmero.notes.base.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import com.ixmero.notes.R
import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import com.ixmero.notes.base.common.adapter.NotesAdapter
import com.ixmero.notes.base.common.mvp.NotesCommonPresenter
import com.ixmero.notes.base.common.mvp.NotesCommonView
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import com.ixmero.notes.base.edit.mvp.NotesEditPresenter
import com.ixmero.notes.base.edit.mvp.NotesEditView
import com.ixmero.notes.databinding.ViewNotesEditBinding
import com.ixmero.notes.databinding.ViewNotesEmptyBinding
import com.ixmero.notesapi.navigation.params.NotesParams
import com.kbeanie.multipicker.api.entity.ChosenFile
import pandora.DocumentFilePicker
import pandora.FilesChosenListener
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The notes of one day: the list (newest last; the empty view when there are none) and the edit bar under it. Send
 * writes a new note; a tapped note's text comes into the bar and send then saves the edit; a tapped attachment opens
 * (downloaded first when not on the device).
 */
class NotesCommonFragment : BaseFragment(R.layout.fragment_notes_common), NotesCommonView, NotesEditView {

    /**
     * Injected by the graph and also returned from providePresenterInstance, so Moxy keeps this
     * injected instance instead of building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: NotesCommonPresenter

    @Inject
    @InjectPresenter
    lateinit var editPresenter: NotesEditPresenter

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    var params: NotesParams by FragmentArgumentDelegate()

    private lateinit var editBar: ViewNotesEditBinding

    /**
     * Text rows go to the edit presenter by uuid, and every other type opens its attachment; the
     * resend button of a failed file or document row also goes to the edit presenter.
     */
    private val adapter = NotesAdapter(
        onClick = { item -> if (item.type == NoteAdapterItem.Type.TEXT) editPresenter.onClickEditNote(item.uuid) else presenter.showDocument(item) },
        onResend = { item -> editPresenter.resendNote(item.uuid) },
    )

    private lateinit var empty: ViewNotesEmptyBinding

    /**
     * True from showNoteText until onEditFinished. Clearing the bar after a send leaves it set, so
     * later sends keep editing until the presenter calls onEditFinished.
     */
    private var editing = false

    @ProvidePresenter
    fun providePresenterInstance(): NotesCommonPresenter = presenter

    @ProvidePresenter
    fun provideEditPresenterInstance(): NotesEditPresenter = editPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editBar = ViewNotesEditBinding.bind(view.findViewById(R.id.notes_edit))
        empty = ViewNotesEmptyBinding.bind(view.findViewById(R.id.notes_empty))
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter = adapter
        editBar.actionButton.setOnClickListener {
            // Trimmed, so a bar of only spaces sends nothing; for example, "  hi " is sent as
            // "hi".
            val text = editBar.editText.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            // createTextNoteCallback returns the function that writes a new note, and that
            // function is then called with the text.
            if (editing) editPresenter.editNote(text) else presenter.createTextNoteCallback()(text)
            editBar.editText.setText("")
        }
        editBar.imageView.setOnClickListener { filePicker.pickFile() }
    }

    /** The bar's attach image: a picked file is sent as a note. */
    private val filePicker by lazy {
        // Built on the first tap of the attach image. Every picked file is sent with the generic
        // binary mime type, whatever the file is, and a picker error shows as an error message
        // (empty when it has no text).
        DocumentFilePicker(this).apply {
            setFileListener(object : FilesChosenListener {
                override fun onFilesChosen(chosenFiles: MutableList<ChosenFile>?) =
                    presenter.attachChosenFiles(chosenFiles.orEmpty(), "application/octet-stream")

                override fun onError(message: String?) = showError(message.orEmpty())
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result is handed to the picker, whatever its request code; other results
        // are dropped.
        if (resultCode == Activity.RESULT_OK) filePicker.submitFiles(data)
    }

    override fun render(viewData: NotesCommonViewData) {
        // Only NoteAdapterItem entries reach the adapter. The empty view shows when none are left,
        // so a list holding only other entries counts as empty.
        val items = viewData.notesAdapterItems.filterIsInstance<NoteAdapterItem>()
        adapter.submitList(items)
        empty.root.isVisible = items.isEmpty()
    }

    override fun showNoteText(text: String?) {
        // Switches send to editing this note until onEditFinished; a null text leaves the bar
        // empty.
        editing = true
        editBar.editText.setText(text)
    }

    override fun onEditFinished() {
        editing = false
    }

    override fun showChooseApplicationPicker(uri: Uri, mimeType: String) {
        // The read grant lets the chosen app read the uri; the chooser has no title.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    override fun showExportSuccessDialog() = showMessage(R.string.notes_export_sent)

    override fun showCompleteProfileAlert() = showError(R.string.notes_complete_profile)

    override fun showUploadingProgress(progress: UploadingProgress) = adapter.showUploadingProgress(progress)

    override fun showDownloadingProgress(progressList: List<*>) = adapter.showDownloadingProgress(progressList.filterIsInstance<DownloadingProgress>())

    /** The preview hands the asset back under this screen's name; the presenter attaches it when the screen shows again. */
    override fun showPreviewBeforeSend(assets: List<*>) {
        // Only the first asset is previewed, so the list must hold at least one Asset; when there
        // is no router, nothing opens.
        router?.navigateTo(mediaNavigate.openLocalPreview(LocalPreviewParams(assets.first() as Asset, NotesCommonFragment::class.java.simpleName)))
    }

    override fun showMoveToCalendar(selectedCalendar: UserCalendarPickerItem) = Unit

    companion object {
        fun newInstance(params: NotesParams) = NotesCommonFragment().apply { this.params = params }
    }
}
