/*
 * Runs the screen for uploading identity documents: the user picks a document type, attaches files
 * through the picker, reviews pending and uploaded documents, and then submits them. Clicks and
 * picker results go straight to UploadDocumentsPresenter. The presenter calls back through the
 * UploadDocumentsView methods here to redraw both lists, switch editability, show dialogs or open
 * the success screen. The params must be set through newInstance before the view is created,
 * because initAdapters reads params.editable. The adapters are lateinit and created in
 * onViewCreated, so the render callbacks that use them need the view to exist first.
 */
package com.ixmero.ipayou.documents

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.PickerFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.animation.Transitions
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.isVisible
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentUploadDocumentsBinding
import com.ixmero.ipayou.documents.adapter.uploaded.UploadedDocumentsAdapter
import com.ixmero.ipayou.documents.adapter.uploaded.UploadedDocumentsAdapterItem
import com.ixmero.ipayou.documents.adapter.uploading.UploadingDocumentsAdapter
import com.ixmero.ipayou.documents.mvp.UploadDocumentsPresenter
import com.ixmero.ipayou.documents.mvp.UploadDocumentsView
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.navigation.PopUpFragment
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class UploadDocumentsFragment : PickerFullScreenFragment(R.layout.fragment_upload_documents), PopUpFragment, UploadDocumentsView {

	/**
	 * The presenter is both injected and marked for Moxy, and providePresenter returns the
	 * injected instance so Moxy uses that object instead of making its own.
	 */
	@Inject
	@InjectPresenter
	lateinit var presenter: UploadDocumentsPresenter

	@Inject
	lateinit var ipayouNavigate: IpayouNavigate

	private val viewBinding by viewBinding(FragmentUploadDocumentsBinding::bind)

	/**
	 * In the code shown, this is set only by injectParams, which newInstance calls.
	 */
	private var params: UploadDocumentsParams by FragmentArgumentDelegate()

	private lateinit var uploadingAdapter: UploadingDocumentsAdapter
	private lateinit var uploadedAdapter: UploadedDocumentsAdapter

	@ProvidePresenter
	fun providePresenter() = presenter

	override fun showAttachDialog() {
		openPicker(AttachMode.DWOLLA_DOCUMENT)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initAdapters()
		initListeners()
	}

	private fun initAdapters() {
		viewBinding.run {
			// The starting editable state comes from the arguments, and renderUploadedDocuments
			// later replaces it with the presenter's value.
			setEditableState(params.editable)
			// Removing a row only tells the presenter. The list changes on screen when the
			// presenter calls renderUploadingDocument again.
			uploadingAdapter = UploadingDocumentsAdapter { presenter.removeDocument(it) }
			secondRecyclerView.adapter = uploadingAdapter
			uploadedAdapter = UploadedDocumentsAdapter()
			firstRecyclerView.adapter = uploadedAdapter
		}
	}

	private fun onImagesChosen(images: List<ChosenImage>) {
		presenter.onFilesChosen(images)
	}

	override fun onFilesChosen(files: List<ChosenFile>) {
		presenter.onFilesChosen(files)
	}

	override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) {
		// Empty lists are skipped so the presenter is never called with nothing. For example, 2
		// images, 0 files and 1 video send the 2 images once, and then the error shows for the
		// video.
		if (images.isNotEmpty()) onImagesChosen(images)
		if (files.isNotEmpty()) onFilesChosen(files)

		// Videos make up the unsupported set, and they never reach the presenter. The check
		// ignores the supported list.
		checkNotSupportedFileAndShowError(images + files, videos)
	}

	override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) {
		if (notSupported.isNotEmpty()) showError(R.string.upload_documents_mimetype_exception)
	}

	/**
	 * These callbacks are declared by a supertype and do nothing on this screen.
	 */
	override fun onContactChosen(contact: ChosenContact) = Unit

	override fun onLocationChosen(location: LocationModel?) = Unit

	override fun throwLogException() = Unit

	private fun initListeners() {
		viewBinding.run {
			toolbar.setOnCloseListener { exit() }
			fourthButton.setOnClickListener(::onSubmitClick)
			secondButton.setOnClickListener(::onPassportClick)
			firstButton.setOnClickListener(::onLicenseClick)
			thirdButton.setOnClickListener(::onIdCardClick)
			// The note title row and its arrow use one toggle, so tapping either one gives the
			// same result.
			secondLayout.setOnClickListener(::onNoteTitleClick)
			firstImage.setOnClickListener(::onNoteArrowClick)
		}
	}

	private fun onSubmitClick(view: View) {
		presenter.upload()
	}

	private fun onPassportClick(view: View) {
		presenter.chooseDocumentType(IpayouDocument.Type.PASSPORT)
	}

	private fun onLicenseClick(view: View) {
		presenter.chooseDocumentType(IpayouDocument.Type.LICENSE)
	}

	private fun onIdCardClick(view: View) {
		presenter.chooseDocumentType(IpayouDocument.Type.IDCARD)

	}

	private fun onNoteTitleClick(view: View) {
		toggleNoteVisibility()
	}

	private fun onNoteArrowClick(view: View) {
		toggleNoteVisibility()
	}

	private fun toggleNoteVisibility() {
		viewBinding.run {
			// The show or hide inside fourthLayout is animated, and all transitions in the set run
			// at once.
			TransitionManager.beginDelayedTransition(
				fourthLayout,
				Transitions.createTransition().apply {
					setOrdering(TransitionSet.ORDERING_TOGETHER)
				})
			// Visibility is read before toggling so the arrow matches the new state: visible text
			// becomes hidden with the arrow at 0°, and hidden text becomes shown with the arrow at
			// -90°.
			val secondTextVisible = ninthText.isVisible
			ninthText.run { if (secondTextVisible) hide() else show()}
			firstImage.apply {
				rotation = if (secondTextVisible) 0f else -90f
			}
		}
	}

	override fun showSuccessScreen() {
		// If router is null, nothing happens and the screen stays open.
		router?.navigateTo(
			ipayouNavigate.openSuccess(
				IpayouSuccessParam(
					type = IpayouSuccessTypes.UPLOAD_DOCUMENTS
				)
			)
		)
	}

	override fun showMaxAttachmentsDialog(maxAttachmentsCount: Int) {
		// The count fills the format argument of the message; for example, 5 produces the message
		// with 5 in it. If alert returns null, no dialog is shown.
		alert(
			this,
			getString(R.string.max_attachments_count_message, maxAttachmentsCount),
			getString(R.string.dialog_title)) {
			// The OK button has no action of its own.
			setPositiveButton(R.string.ok) { }
		}?.show()
	}

	override fun showYourAccountIsBeingVerified() {
		alert(
			this,
			R.string.your_account_is_being_verified,
			R.string.dialog_title) {
			setPositiveButton(R.string.ok) { }
		}?.show()
	}

	override fun renderUploadedDocuments(documents: List<UploadedDocumentsAdapterItem>, editable: Boolean) {
		setEditableState(editable)

		viewBinding.firstLayout.also {
			// The uploaded section is hidden when the list is empty, but submitList still runs so
			// the adapter drops its old rows.
			it.isVisible = documents.isNotEmpty()
		}

		uploadedAdapter.submitList(documents)
	}

	private fun setEditableState(editable: Boolean) {
		viewBinding.run {
			// When editable, the HTML description shows and thirdLayout with the upload controls
			// is visible. Otherwise the verification notice replaces the text and thirdLayout is
			// hidden.
			eighthText.text = if (editable)
				HtmlCompat.fromHtml(
					getString(R.string.upload_documents_description),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)
			else getString(R.string.your_account_is_being_verified)

			thirdLayout.isVisible = editable
		}
	}

	override fun renderUploadingDocument(uploadingDocuments: List<IpayouDocument>) {
		viewBinding.run {
			TransitionManager.beginDelayedTransition(
				thirdLayout,
				Transitions.createTransition()
			)
			seventhText.isVisible = uploadingDocuments.isNotEmpty()
			// Submitting is enabled only while at least one document is pending, so removing the
			// last one disables the button.
			fourthButton.isEnabled = uploadingDocuments.isNotEmpty()
		}
		uploadingAdapter.submitList(uploadingDocuments)
	}

	companion object {
		fun newInstance(
			params: UploadDocumentsParams
		): UploadDocumentsFragment {
			return UploadDocumentsFragment().apply {
				injectParams(this, params)
			}
		}

		private fun injectParams(
			uploadDocumentsFragment: UploadDocumentsFragment,
			params: UploadDocumentsParams
		) {
			// The value is assigned through FragmentArgumentDelegate on the new instance, before
			// it is ever attached.
			uploadDocumentsFragment.params = params
		}
	}
}
