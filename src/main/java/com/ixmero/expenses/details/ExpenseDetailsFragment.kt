/*
 * Shows one expense read-only, with edit, chat and attachment actions. ExpenseDetailsPresenter
 * renders an ExpenseDetailsViewData and keeps the loaded expense, which the toolbar and chat
 * handlers read back at tap time. AttachesPresenter loads the attachment list that render passes
 * it and reports back through showViewData and openFilePreview. render decides which actions
 * appear: edit only when canEdit is true, chat only when there is a chatUuid.
 */
package com.ixmero.expenses.details

import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import pandora.EditMode
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.attaches.mvp.AttachmentView
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentExpenseDetailsBinding
import com.ixmero.expenses.details.mvp.ExpenseDetailsPresenter
import com.ixmero.expenses.details.mvp.ExpenseDetailsView
import com.ixmero.expenses.details.mvp.ExpenseDetailsViewData
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** One expense: title, amount, category, calendar, note, date and attachments; the chat action opens its comment thread. */
class ExpenseDetailsFragment : BaseFullScreenFragment(R.layout.fragment_expense_details), SlideFragment, ExpenseDetailsView,
    AttachmentView {

    /**
     * Returned unchanged by providePresenter. Its expense is null until loaded, and the click
     * handlers check for that.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ExpenseDetailsPresenter

    /**
     * Injected like presenter and handed to Moxy by provideAttachesPresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * The attachment list last passed to loadAttachments. While it is null, the first render
     * always loads, even an empty list.
     */
    private var shownAttachments: List<String>? = null

    var params: ExpenseDetailsParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentExpenseDetailsBinding::bind)

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @Inject
    lateinit var chatNavigate: ChatNavigate

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    @ProvidePresenter
    fun providePresenter(): ExpenseDetailsPresenter = presenter

    @ProvidePresenter
    fun provideAttachesPresenter(): AttachesPresenter = attachesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        viewBinding.toolbar.setOnActionListener {
            // A tap before the expense has loaded does nothing. The edit screen gets a copy() of
            // the expense, not the presenter's own object.
            presenter.expense?.let { router?.navigateTo(expenseNavigate.expenseEditScreen(ExpenseEditParams(it.copy()))) }
        }
        viewBinding.chatActionButton.setOnClickListener {
            // Reads chatUuid from the current expense at tap time. The button is visible only when
            // render saw a chatUuid.
            presenter.expense?.chatUuid?.let { router?.navigateTo(chatNavigate.chatConversation(ChatConversationParams(it, null))) }
        }
        with(viewBinding.detailsBinding) {
            // Title and note are shown in input views, so they are locked here.
            titleInput.setEditMode(EditMode.NOT_EDITABLE)
            noteInput.setEditMode(EditMode.NOT_EDITABLE)
            accountValue.setVisible(false)
            // Attachments are view-only here: add and item taps are ignored, images open the image
            // viewer, and files go to attachesPresenter, which takes mimeType before publicId.
            attachments.setFragmentAndListener(this@ExpenseDetailsFragment, object : AttachmentWidget.Listener {
                override fun onImageClick(publicId: String?, imageUri: Uri?, view: View?) {
                    router?.navigateTo(mediaNavigate.openImageViewer(NewImageViewerParams(publicId, imageUri)))
                }
                override fun onFilePreviewRequested(publicId: String, mimeType: String) =
                    attachesPresenter.showFilePreview(mimeType, publicId)
                override fun onAddClick() = Unit
                override fun onItemClick(item: AttachesAdapterItem) = Unit
            })
        }
    }

    override fun render(viewData: ExpenseDetailsViewData) {
        viewBinding.toolbar.setTitle(viewData.title)
        // The edit action is offered only when canEdit is true.
        viewBinding.toolbar.setActionMode(if (viewData.canEdit) AppToolbar.ActionMode.MENU else AppToolbar.ActionMode.NONE)
        viewBinding.chatActionButton.setVisible(viewData.chatUuid != null)
        with(viewBinding.detailsBinding) {
            titleInput.setText(viewData.title)
            amountValue.setParams(ValueParamsModel(viewData.amountText, getString(R.string.expenses_amount)))
            categoryValue.setParams(ValueParamsModel(viewData.categoryName, getString(R.string.expenses_category)))
            datePicker.setCalendar(viewData.calendar)
            noteInput.setText(viewData.memo)
            // An empty memo hides the note field, and an empty attachment list hides the widget.
            noteInput.setVisible(viewData.memo.isNotEmpty())
            footerText.text = viewData.dateText
            attachments.setVisible(viewData.attachments.isNotEmpty())
        }
        // Comparing with the last list avoids reloading on every render. For example, rendering
        // [a, b] twice loads once, and a later [a] loads again.
        if (viewData.attachments != shownAttachments) attachesPresenter.loadAttachments(viewData.attachments)
        shownAttachments = viewData.attachments
    }

    override fun showViewData(viewData: AttachesViewData) = viewBinding.detailsBinding.attachments.bindViewData(viewData)

    /**
     * Opens the file with a chooser built through intentUtils.
     */
    override fun openFilePreview(uri: Uri?, mimeType: String) =
        viewBinding.detailsBinding.attachments.openWithChooser(intentUtils, uri, mimeType)

    companion object {
        // Puts params into the arguments, so they are read back when the system recreates the
        // fragment.
        fun newInstance(params: ExpenseDetailsParams) = ExpenseDetailsFragment().apply { this.params = params }
    }
}
