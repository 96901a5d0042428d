/*
 * Renders one request from RequestDetailsViewData and forwards button and menu taps to
 * RequestDetailsPresenter. render is the only place screen state is set. It caches the latest
 * data, and the chat button, the bottom menu and the calendar dialog read that cache later. render
 * also asks AttachesPresenter to reload only when the attachment list changed. AttachesPresenter
 * answers through showViewData and openFilePreview. Navigation the presenter asks for goes through
 * the router, and nothing happens if the router is null.
 */
package com.ixmero.requests.requestdetails.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.attaches.mvp.AttachmentView
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerItem
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerParams
import com.ixmero.common.ui.components.picker.bottomsheetpicker.MenuClickListener
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarListDialogFragment
import com.ixmero.common.ui.components.valueviewer.ValueLayout
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.ipayouapi.usecase.IpayouStateRenderer
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentRequestDetailsBinding
import com.ixmero.requests.list.RequestsListFragment
import com.ixmero.requests.requestdetails.base.mvp.RequestDetailsPresenter
import com.ixmero.requests.requestdetails.base.mvp.RequestDetailsView
import com.ixmero.requests.requestdetails.base.mvp.model.RequestDetailsViewData
import com.ixmero.requests.resubmit.RequestResubmitFragment
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * One request: what it asks, its state, expenses and attachments, the answers the user may give (accept, decline,
 * cancel, mark paid, pay) and its chat; the toolbar's menu offers the enabled [RequestDetailsViewData.MenuOptions]
 * (share, move to another calendar, cancel).
 */
class RequestDetailsFragment : BaseFragment(R.layout.fragment_request_details), RequestDetailsView, MenuClickListener,
    AttachmentView {

    /**
     * Filled by injection first, then overwritten by the binder with the instance Moxy keeps. The
     * binder gets that instance through providePresenterInstance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RequestDetailsPresenter

    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var chatNavigate: ChatNavigate

    @Inject
    lateinit var ipayouStateRenderer: IpayouStateRenderer

    /**
     * RequestDetailsModule reads this to provide RequestDetailsParams, so it must be set before
     * the graph provides them. newInstance sets it.
     */
    var params: RequestDetailsParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentRequestDetailsBinding by viewBinding(FragmentRequestDetailsBinding::bind)

    /**
     * Looked up by id on each access. requireView throws before the view exists or after it is
     * destroyed.
     */
    private val toolbar get() = requireView().findViewById<AppToolbar>(R.id.toolbar)

    /**
     * Null until the first render. Until then, chat taps and the toolbar menu do nothing.
     */
    private var viewData: RequestDetailsViewData? = null

    @ProvidePresenter
    fun providePresenterInstance(): RequestDetailsPresenter = presenter

    @ProvidePresenter
    fun provideAttachesPresenter(): AttachesPresenter = attachesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnCloseListener { exit() }
        // The menu opens only once render has stored viewData.
        toolbar.setOnActionListener { showBottomMenu() }
        with(viewBinding) {
            btnRequestSent.setOnClickListener { presenter.accept() }
            btnRequestSentBack.setOnClickListener { presenter.decline() }
            // The delete button and the menu's cancel item both call cancel.
            btnRequestDelete.setOnClickListener { presenter.cancel() }
            btSend.setOnClickListener { presenter.markAsPaid() }
            btnEdit.setOnClickListener { presenter.pay() }
            tvSendEdit.setOnClickListener { presenter.resubmit() }
            btnChat.setOnClickListener {
                // The tap is ignored when there is no router or no chat uuid.
                viewData?.chatUuid?.let { router?.navigateTo(chatNavigate.chatConversation(ChatConversationParams(it, null))) }
            }
            rvContacts.layoutManager = LinearLayoutManager(requireContext())
            // Only file preview is handled here; image, add and item clicks return Unit.
            attachmentWidget.setFragmentAndListener(this@RequestDetailsFragment, object : AttachmentWidget.Listener {
                override fun onImageClick(publicId: String?, imageUri: Uri?, view: View?) = Unit
                override fun onFilePreviewRequested(publicId: String, mimeType: String) =
                    attachesPresenter.showFilePreview(mimeType, publicId)
                override fun onAddClick() = Unit
                override fun onItemClick(item: AttachesAdapterItem) = Unit
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes each resume on to the presenter.
        presenter.onResume()
    }

    override fun render(viewData: RequestDetailsViewData) = with(viewBinding) {
        // Compares against the previous data before it is overwritten. A first render with null
        // attachments loads nothing, because null equals the missing cache. Attachment ids that
        // are not strings are dropped.
        if (viewData.fieldsInfo.attachments != this@RequestDetailsFragment.viewData?.fieldsInfo?.attachments)
            attachesPresenter.loadAttachments(viewData.fieldsInfo.attachments?.filterIsInstance<String>())
        // Must come after the comparison above, or the comparison would always see equal lists.
        this@RequestDetailsFragment.viewData = viewData
        // The menu action shows only if at least one option is enabled, and those are the items
        // showBottomMenu can list.
        toolbar.setActionMode(if (viewData.menuOptions.hasAnyEnabled()) AppToolbar.ActionMode.MENU else AppToolbar.ActionMode.NONE)
        val header = viewData.headerInfo
        val fields = viewData.fieldsInfo
        val actions = header.actionInfo
        tvTitle.text = header.title
        tvAmount.text = header.amountOrDateString
        tvPeriod.show(header.fromToString)
        // Shows the author only when showSharedBy is set. Otherwise the empty string hides the
        // line through show.
        tvAuthorCreate.show(header.sharedByName.takeIf { header.showSharedBy }.orEmpty())
        tvLabelTo.show(header.relativeName.orEmpty())
        // Empty when requestState is null. This row's visibility is left unchanged, unlike the
        // fields set through show.
        tvRow1Edit.text = header.requestState?.let { getString(RequestsListFragment.stateText(it)) }.orEmpty()
        tvRow2Edit.show(fields.memo)
        tvRow3Edit.show(fields.locationName)
        tvNoteEdit.show(fields.rejectReason)
        calendarPicker.selected = viewData.selectedCalendar
        valueLayoutEditTop1.show(fields.childrenModel)
        valueLayoutEditTop2.show(fields.petsModel)
        valueLayoutEditBottom.show(fields.shareToModel)
        // A null attachment list and an empty one both hide the widget.
        attachmentWidget.isVisible = !fields.attachments.isNullOrEmpty()
        btnRequestSent.isVisible = actions.showAccept
        btnRequestSentBack.isVisible = actions.showDecline
        // The delete button follows the menu's cancel flag, not actionInfo.
        btnRequestDelete.isVisible = viewData.menuOptions.enableCancel
        btSend.isVisible = actions.showMarkAsPaid
        btnEdit.isVisible = actions.showPay
        tvSendEdit.isVisible = actions.showResubmit
        btnChat.isVisible = viewData.chatUuid != null
        // Items of other types are dropped, and a new adapter is set on every render.
        val expenses = viewData.expensesItems.orEmpty().filterIsInstance<RequestWizardExpenseItemData>()
        rvContacts.isVisible = expenses.isNotEmpty()
        rvContacts.adapter = RequestResubmitFragment.ExpensesAdapter(expenses)
    }

    private fun showBottomMenu() {
        // Nothing opens before the first render.
        val options = viewData?.menuOptions ?: return
        // Each item appears only when its flag is set. Its string resource id also serves as the
        // id that onMenuItemSelected switches on.
        BottomMenuPickerDialogFragment.newInstance(
            BottomMenuPickerParams(
                listOfNotNull(
                    BottomMenuPickerItem(R.string.requests_share, R.drawable.ic_share).takeIf { options.enableShare },
                    BottomMenuPickerItem(R.string.requests_move_to_calendar, R.drawable.ic_edit).takeIf { options.enableMoveToAnotherCalendar },
                    BottomMenuPickerItem(R.string.requests_cancel, R.drawable.ic_close).takeIf { options.enableCancel }
                )
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Receives the string resource id of the chosen item. Any other id is ignored.
     */
    override fun onMenuItemSelected(id: Int) {
        when (id) {
            R.string.requests_share -> presenter.share()
            // The dialog starts on the current calendar, and the request moves to the uuid of the
            // calendar picked.
            R.string.requests_move_to_calendar -> UserCalendarListDialogFragment.newInstance(viewData?.selectedCalendar) {
                presenter.moveToCalendar(it.uuid)
            }.show(childFragmentManager, null)
            R.string.requests_cancel -> presenter.cancel()
        }
    }

    override fun renderIpayouState(stateRendererModel: StateRendererModel) = Unit

    override fun openScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    override fun replaceScreen(detailsScreen: Screen) {
        router?.replaceScreen(detailsScreen)
    }

    override fun showDetails() = Unit

    override fun showHistory() = Unit

    /**
     * Passes all approved reimbursement uuids and the preselected ones to IpayouStateRenderer.
     */
    override fun showSelectRequestForPaymentScreen(allApprovedReimbursementRequestUuids: List<String>, preSelectedRequestUuids: List<String>) =
        ipayouStateRenderer.selectAndPay(allApprovedReimbursementRequestUuids, preSelectedRequestUuids)

    override fun showViewData(viewData: AttachesViewData) = viewBinding.attachmentWidget.bindViewData(viewData)

    override fun openFilePreview(uri: Uri?, mimeType: String) =
        viewBinding.attachmentWidget.openWithChooser(intentUtils, uri, mimeType)

    /**
     * An empty value makes the view GONE, so blank fields take no space.
     */
    private fun TextView.show(value: String) {
        text = value
        isVisible = value.isNotEmpty()
    }

    /**
     * Visibility depends on model.value alone.
     */
    private fun ValueLayout.show(model: ValueParamsModel) {
        setParams(model)
        isVisible = model.value.isNotEmpty()
    }

    companion object {
        /**
         * Sets params before the fragment attaches, so RequestDetailsModule can provide them to
         * the presenter.
         */
        fun newInstance(params: RequestDetailsParams) = RequestDetailsFragment().apply { this.params = params }
    }
}
