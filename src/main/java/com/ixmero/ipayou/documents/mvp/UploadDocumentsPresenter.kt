/*
 * Drives a document-upload screen: on first attach it fetches the already uploaded documents and
 * renders them as adapter items, and it keeps a pending list of local files to send.
 * chooseDocumentType must be called before files are picked, because it stores the type that
 * onFilesChosen tags each picked file with. onFilesChosen keeps only images and PDFs and adds them
 * to the pending list, which removeDocument shrinks and upload sends before showing the success
 * screen. All of this work runs as coroutines in the presenter's scope.
 */
package com.ixmero.ipayou.documents.mvp

import android.net.Uri
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.ipayou.R
import com.ixmero.ipayou.documents.adapter.uploaded.UploadedDocumentsAdapterItem
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import kotlinx.coroutines.launch
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
@FragmentScope
class UploadDocumentsPresenter @Inject constructor(
    private val apiIpayouService: ApiIpayouService,
    private val resourceUtils: ResourceUtils,
    private val ipayouInteractor: IpayouInteractor,
    private val uriHelper: UriHelper
) : BasePresenter<UploadDocumentsView>() {

    // Type picked before the file chooser opens; applied to the files chosen next.
    private var lastSelectedType: IpayouDocument.Type? = null
    /**
     * Pending local documents, not the uploaded ones; each change assigns a new list instead of
     * mutating it.
     */
    private var documents = listOf<IpayouDocument>()

    override fun onFirstViewAttach() {
        scope.launch {
            val uploadedDocuments = apiIpayouService.getUploadDocuments().awaitResult()
            val renderedList = uploadedDocuments.map { it.toAdapterItem() }
            // The second argument is true only when the account is not pending verification.
            viewState.renderUploadedDocuments(renderedList, !ipayouInteractor.isMyAccountPendingVerification())
        }
    }

    fun chooseDocumentType(type: IpayouDocument.Type) {
        scope.launch {
            if (ipayouInteractor.isMyAccountPendingVerification()) {
                viewState.showYourAccountIsBeingVerified()
                return@launch
            }

            // The limit of four is checked against files already pending, so one batch of picks
            // can take the list past four, and upload checks again with > 4. For example, 3
            // pending plus 2 chosen gives 5, which upload then rejects with the same dialog.
            if (documents.size >= 4) {
                viewState.showMaxAttachmentsDialog(4)
            } else {
                lastSelectedType = type
                viewState.showAttachDialog()
            }
        }
    }

    fun removeDocument(document: IpayouDocument) {
        documents = documents - document
        viewState.renderUploadingDocument(documents)
    }

    fun onFilesChosen(files: List<ChosenFile>) {
        launchSafely {
            val filteredWithMimeTypeSupported = files.filterByMimeType()

            val chosenDocuments = filteredWithMimeTypeSupported.map {
                val uri = Uri.parse(it.rawQueryUri)
                // If no type was stored, the whole batch is dropped after logging, because the
                // return leaves launchSafely before documents is changed.
                val type = lastSelectedType ?: run {
                    Timber.e(LogException("lastSelected document is null"))
                    return@launchSafely
                }
                // Only images carry a thumbnail path; PDFs get null here.
                val thumbPath = (it as? ChosenImage)?.thumbnailSmallPath
                IpayouDocument(
                    type = type,
                    localImagePath = thumbPath,
                    mediaUri = uri,
                    displayName = it.displayName
                )
            }
            documents = documents + chosenDocuments
            viewState.renderUploadingDocument(documents)
        }
    }

    /**
     * Each file's MIME type is looked up from its URI. If any file is dropped, the types of all
     * files are logged and one error is shown, while the supported files still go through. For
     * example, with 3 picked and 1 unsupported, 2 are kept and the error shows once.
     */
    private fun List<ChosenFile>.filterByMimeType() = mapNotNull {
        val mimeType = uriHelper.getMimeType(it.rawQueryUri)
        if (MimeTypeUtils.isImage(mimeType) || MimeTypeUtils.isPdf(mimeType)) {
            it
        } else {
            null
        }
    }.also {
        if (this.size != it.size) {
            Timber.e(LogException("files mimetype: ${this.map { uriHelper.getMimeType(it.rawQueryUri) }}"))
            viewState.showError(R.string.upload_documents_mimetype_exception)
        }
    }

    /**
     * A missing status is shown as PENDING, and the date is converted only when present.
     */
    private fun IpayouDocument.toAdapterItem() = UploadedDocumentsAdapterItem(
        title = getDocumentTitle(),
        status = status ?: IpayouDocument.Status.PENDING,
        date = date?.toZonedDateTime(),
        failureReason = failureReason
    )

    /**
     * Any type outside the four listed gets an empty title.
     */
    fun IpayouDocument.getDocumentTitle() = when (type) {
        IpayouDocument.Type.PASSPORT -> resourceUtils.getString(R.string.upload_documents_adapter_passport)
        IpayouDocument.Type.LICENSE -> resourceUtils.getString(R.string.upload_documents_adapter_license)
        IpayouDocument.Type.IDCARD -> resourceUtils.getString(R.string.upload_documents_adapter_idcard)
        IpayouDocument.Type.OTHER -> resourceUtils.getString(R.string.upload_documents_adapter_other)
        else -> ""
    }

    fun upload() {
        scope.launch {
            if (documents.size > 4) {
                viewState.showMaxAttachmentsDialog(4)
            } else {
                // The success screen is shown only after loadingWithProgress returns.
                loadingWithProgress(apiIpayouService.uploadDocuments(documents))
                viewState.showSuccessScreen()
            }
        }
    }

    companion object
}
