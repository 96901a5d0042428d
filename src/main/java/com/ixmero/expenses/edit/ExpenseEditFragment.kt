/*
 * Lets the user change an expense whose working copy is held by ExpenseEditPresenter. Each typed
 * change or pick is sent there through modifyExpense as a lambda that changes the Expense. The
 * presenter answers with render, which writes the values back into the fields. A rendering flag is
 * set during render, and from view creation until the first render, so text watchers do not send
 * those writes back as edits. Attachments are handled by a separate AttachesPresenter, which the
 * widget and the picker callbacks call. Saving first gives the presenter the share picker's
 * selection, then calls save.
 */
package com.ixmero.expenses.edit

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.attaches.mvp.AttachmentView
import com.ixmero.common.ui.components.datepicker.DateTimeResult
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.toSharingPickerModel
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.PickerFullScreenFragment
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.showDateTimePicker
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.data.entity.expense.Expense
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentExpenseEditBinding
import com.ixmero.expenses.edit.mvp.ExpenseEditPresenter
import com.ixmero.expenses.edit.mvp.ExpenseEditView
import com.ixmero.expenses.edit.mvp.model.ExpenseEditViewData
import com.ixmero.expenses.edit.mvp.model.ExpenseShareViewData
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import pandora.EditMode
import javax.inject.Inject

/**
 * Edits one expense: title, amount, category, date, note, calendar, children and pets, who it is
 * shared with and its attachments; saved closes the screen, close with unsaved edits asks first.
 */
class ExpenseEditFragment : PickerFullScreenFragment(R.layout.fragment_expense_edit), ExpenseEditView, AttachmentView,
    DateTimeResult {

    /**
     * Both annotations are used: Dagger fills the field, and Moxy gets the same object back
     * through providePresenter and binds it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ExpenseEditPresenter

    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    /**
     * ExpenseEditModule reads this to supply the presenter's params, so it has to be set
     * (newInstance does this) before injection.
     */
    var params: ExpenseEditParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentExpenseEditBinding::bind)

    /**
     * True while render, or the view restored after onViewCreated, is writing into the fields.
     * edit() ignores text changes while it is set.
     */
    private var rendering = false

    @ProvidePresenter
    fun providePresenter(): ExpenseEditPresenter = presenter

    @ProvidePresenter
    fun provideAttachesPresenter(): AttachesPresenter = attachesPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts the new view gets back from its saved state are not edits either: typing counts once rendered.
        rendering = true
        // On this screen attachments can be added and removed.
        attachesPresenter.setEditable(true)
        with(viewBinding) {
            toolbar.setTitle(R.string.expense_edit_title)
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { onBackPressed() }
            toolbar.setOnActionListener { save() }
            // The category and date fields cannot be typed in: pick() makes them read-only, and a
            // tap hands control to the presenter.
            firstEditText.pick { presenter.openCategorySelect() }
            fourthEditText.pick { presenter.renderDate() }
            // A null Editable becomes a null title. Every change goes through edit(), so changes
            // written during rendering are dropped.
            secondEditText.editText.doAfterTextChanged { text -> edit { it.title = text?.toString() } }
            thirdEditText.editText.doAfterTextChanged { text -> edit { it.memo = text?.toString() } }
            amountInputView.setOnAmountChangedListener { amount -> edit { it.amount = amount } }
            // The presenter stores the scroll offset so that render can restore it from scrollY.
            scrollView.setOnScrollChangeListener { _, _, y, _, _ -> presenter.setScrollPosition(y) }
            attachmentWidget.setFragmentAndListener(this@ExpenseEditFragment, object : AttachmentWidget.Listener {
                override fun onImageClick(publicId: String?, imageUri: Uri?, view: View?) {
                    // When router is null, the tap does nothing.
                    router?.navigateTo(mediaNavigate.openImageViewer(NewImageViewerParams(publicId, imageUri)))
                }
                override fun onFilePreviewRequested(publicId: String, mimeType: String) =
                    attachesPresenter.showFilePreview(mimeType, publicId)
                // Opens the fragment's picker. Chosen files come back through onMediaFilesChosen
                // or onFilesChosen.
                override fun onAddClick() = openPicker(AttachMode.EVENT)
                // Tapping an existing attachment removes it.
                override fun onItemClick(item: AttachesAdapterItem) = attachesPresenter.removeItem(item)
            })
        }
    }

    /** A typed change; the texts render writes (also a replayed earlier render) are not edits. */
    private fun edit(change: (Expense) -> Unit) {
        // Only updateAction is passed, so the call leaves needRender at its default.
        // onDateTimeSelected passes needRender = true.
        if (!rendering) presenter.modifyExpense(updateAction = change)
    }

    /**
     * Turns a text field into a button-like field: it cannot be edited, and a tap runs action.
     */
    private fun FloatingEditText.pick(action: () -> Unit) {
        setEditMode(EditMode.NOT_EDITABLE)
        setOnClickListener { action() }
    }

    private fun save() {
        // The share model is set before save, so the save includes the picker's current selection.
        // Emails come from the presenter's existing share model, or are null if there is none.
        hideKeyboard()
        presenter.setShareModelWithBaseline(ShareWithModel(viewBinding.shareWithPicker.selected.toSharingPickerModel(),
            presenter.shareModel?.emails))
        // save gets attachesPresenter.awaitPublicIds as a function, not as a list, so the
        // presenter asks for the attachments' ids when it saves.
        presenter.save(attachesPresenter::awaitPublicIds)
    }

    /**
     * The rendering flag covers every field write below. Otherwise setText on the title, memo or
     * amount would come back through the listeners as a user edit.
     */
    override fun render(viewData: ExpenseEditViewData) {
        rendering = true
        with(viewBinding) {
        // These two fields are read-only, so they are always overwritten.
        firstEditText.setText(viewData.categoryName)
        // A field is written only when its text differs. For example, after the user types
        // "Lunch", a render that carries "Lunch" leaves the field and its cursor untouched.
        secondEditText.setIfChanged(viewData.title)
        thirdEditText.setIfChanged(viewData.memo)
        fourthEditText.setText(viewData.date)
        // Example: if the user typed 12.5 and the presenter's expense holds 12.5, the field is
        // left alone. If the presenter holds 20.0, the field is rewritten with viewData.amount.
        if (amountInputView.getAmount() != presenter.expense?.amount) amountInputView.setText(viewData.amount)
        textView.setVisible(viewData.needShowUSDCurrency)
        calendarPicker.setCalendar(viewData.selectedCalendar)
        // The picker is set up again only when a model is sent. A selection writes the picked
        // uuids into the expense.
        viewData.childPickerModel?.let { model ->
            firstRelativePicker.initOneLinePicker(model, { items -> presenter.modifyExpense { it.childrenUuids = items.uuids() } })
        }
        viewData.petsPickerModel?.let { model ->
            secondRelativePicker.initOneLinePicker(model, { items -> presenter.modifyExpense { it.petUuids = items.uuids() } })
        }
        // The scroll is posted so it runs after the new content has been laid out. Scrolling
        // before layout could be limited by the old content height.
        scrollView.post { scrollView.scrollTo(0, viewData.scrollY) }
        }
        rendering = false
    }

    private fun List<PickerItem>.uuids() = map { it.uuid }

    private fun FloatingEditText.setIfChanged(value: String) {
        if (text != value) setText(value)
    }

    /**
     * Only String entries, which are the attachments' public ids, are passed to the attachments
     * presenter.
     */
    override fun renderAttachments(attachments: List<*>) =
        attachesPresenter.loadAttachments(attachments.filterIsInstance<String>())

    @Suppress("UNCHECKED_CAST")
    override fun renderShareWidget(widgetViewData: ExpenseShareViewData) {
        // A null model list shows an empty picker.
        viewBinding.shareWithPicker.setModels((widgetViewData.sharingPickerModels as List<PickerItem>?).orEmpty().toSharingPickerModel())
        // Calls setShareModelWithBaseline again with the presenter's share model, if there is one,
        // after the picker's models have been replaced.
        presenter.shareModel?.let(presenter::setShareModelWithBaseline)
    }

    override fun showDatePickerDialog(instant: Instant) = showDateTimePicker(instant)

    /**
     * needRender is true because the date field is read-only and changes only when render runs.
     */
    override fun onDateTimeSelected(result: Instant, requestKey: String?) =
        presenter.modifyExpense(needRender = true) { it.dateTime = result }

    override fun openScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    /**
     * The back press is always handled here. With unsaved changes the user is asked first, and
     * only the confirm button leaves the screen.
     */
    override fun onBackPressed(): Boolean {
        if (presenter.hasChanges()) {
            alert(R.string.expense_edit_discard_title) {
                positiveButton(R.string.expense_wizard_close_confirm) { exit() }
                negativeButton(R.string.expense_wizard_close_cancel) { }
            }?.showDialog()
        } else {
            exit()
        }
        return true
    }

    override fun showViewData(viewData: AttachesViewData) = viewBinding.attachmentWidget.bindViewData(viewData)

    override fun openFilePreview(uri: Uri?, mimeType: String) =
        viewBinding.attachmentWidget.openWithChooser(intentUtils, uri, mimeType)

    override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) =
        attachesPresenter.addFiles(images + files)

    /**
     * Chosen files are added as attachments through the attachments presenter.
     */
    override fun onFilesChosen(files: List<ChosenFile>) = attachesPresenter.addFiles(files)

    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) = Unit

    override fun onContactChosen(contact: ChosenContact) = Unit

    override fun onLocationChosen(location: LocationModel?) = Unit

    override fun throwLogException() = Unit

    companion object {
        /**
         * params must be set here, before the fragment is added, because the Dagger module reads
         * them.
         */
        fun newInstance(params: ExpenseEditParams) = ExpenseEditFragment().apply { this.params = params }
    }
}
