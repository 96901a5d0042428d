/*
 * Hosts a multi-step expense wizard in a ViewPager2 whose pages are driven by
 * ExpenseWizardPresenter, not by swiping. The presenter moves between pages through tryGoNext,
 * tryGoBack and goToScreen, and it fills each page through the render methods. Those render
 * methods forward view data to the pager adapter and to the breadcrumbs widget. Attachments go
 * through a second presenter, AttachesPresenter: picker callbacks add chosen files to it, and its
 * view data is passed on to the wizard presenter together with the current page. The adapter
 * exists only between onViewCreated and onDestroyView, so render calls made outside that window
 * are dropped by safe calls.
 */
package com.ixmero.expenses.wizard

import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.attaches.mvp.AttachmentView
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbItemLayout
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.breadcrumbs.CrumbDisplayModel
import com.ixmero.common.ui.components.datepicker.DateTimeResult
import com.ixmero.common.ui.mvp.PickerFullScreenFragment
import com.ixmero.common.ui.viewpager2.JojoPageTransformer
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.alertWithMessage
import com.ixmero.common.utils.extensions.setActive
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.startActivitySafely
import com.ixmero.expenses.databinding.FragmentExpenseWizardBinding
import com.ixmero.expenses.wizard.adapter.ExpenseWizardPagerAdapter
import com.ixmero.expenses.wizard.mvp.ExpenseWizardPresenter
import com.ixmero.expenses.wizard.mvp.ExpenseWizardView
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardAmountViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardBreadCrumbsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardCategoryViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardChildrenViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardDetailsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewState
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.mediaapi.imageviewer.ImageViewerTransition
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.navigation.command.TransitionData
import com.ixmero.expenses.R
import com.ixmero.common.R as commonR
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import com.ixmero.navigation.router.TransitionRouter
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.ixmero.common.ui.components.locationpicker.LocationModel
import moxy.presenter.ProvidePresenter

class ExpenseWizardFragment : PickerFullScreenFragment(R.layout.fragment_expense_wizard), ExpenseWizardView,
    AttachmentView, DateTimeResult {

    /**
     * Injected and then handed to Moxy by provideAttachesPresenter, so injection must be done
     * before Moxy asks for presenters, or the lateinit read throws.
     */
    @Inject
    @InjectPresenter
    lateinit var attachesPresenter: AttachesPresenter

    @Inject
    @InjectPresenter
    lateinit var presenter: ExpenseWizardPresenter

    val viewBinding: FragmentExpenseWizardBinding by viewBinding(FragmentExpenseWizardBinding::bind)

    /**
     * Maps the pager index to a state by enum ordinal, so page order must match the declaration
     * order of ExpenseWizardViewState. goToScreen and the breadcrumbs use pageNumber instead, so
     * pageNumber must equal the ordinal for the two to agree.
     */
    val currentState: ExpenseWizardViewState
        get() = ExpenseWizardViewState.values()[viewBinding.viewPager.currentItem]

    /**
     * Null while there is no view; all updatePage calls use ?. and are skipped in that state.
     */
    private var pagerAdapter: ExpenseWizardPagerAdapter? = null

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    @Inject
    lateinit var intentUtils: IntentUtils

    @ProvidePresenter
    fun providePresenter(): ExpenseWizardPresenter {
        return presenter
    }

    @ProvidePresenter
    fun provideAttachesPresenter(): AttachesPresenter {
        return attachesPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init()
    }

    override fun onFilesChosen(files: List<ChosenFile>) {
        attachesPresenter.addFiles(files)
    }

    /**
     * Videos are never attached; they are only reported as not supported. For example, 0 images, 0
     * files and 2 videos shows the error, but 1 image and 2 videos attaches the image and drops
     * the videos without any message.
     */
    override fun onMediaFilesChosen(
        images: List<ChosenImage>,
        videos: List<ChosenVideo>,
        files: List<ChosenFile>,
    ) {
        if (images.isNotEmpty()) addImages(images)
        if (files.isNotEmpty()) onFilesChosen(files)
        checkNotSupportedFileAndShowError(buildList {
            addAll(images)
            addAll(files)
        }, videos)
    }

    private fun addImages(images: List<ChosenImage>) {
        attachesPresenter.addFiles(images)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    /**
     * Reports the visible page to the presenter on every start, including when the user returns
     * from another screen.
     */
    override fun onStart() {
        super.onStart()
        syncState()
    }

    private fun syncState() {
        val state = currentState
        presenter.onPageSelected(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initListeners()
    }

    private fun initUi() {
        if (pagerAdapter == null) {
            pagerAdapter = ExpenseWizardPagerAdapter(
                fragment = this,
                parentPresenter = presenter,
                attachesPresenter = attachesPresenter,
                onCreateChildClick = { router?.navigateTo(expenseNavigate.newExpenseScreen()) },
                onImageClick = ::showImagePreview,
            )
        }
        with(viewBinding) {
            viewPager.adapter = pagerAdapter
            // A limit equal to the number of states keeps every page alive once created, so
            // updatePage can reach pages that are not on screen.
            viewPager.offscreenPageLimit = ExpenseWizardViewState.values().size
            // Swiping is disabled. Pages change only through tryGoNext, tryGoBack and
            // goToScreen.
            viewPager.isUserInputEnabled = false
            // Page animation only when no shared element return transition is set
            viewPager.setPageTransformer(if (sharedElementReturnTransition == null) JojoPageTransformer() else null)
            attachesPresenter.setEditable(true)
        }
    }

    /**
     * setCurrentItem runs before syncState so that currentState already reads the new index. The
     * transform is requested in a post so that it runs after the jump has been laid out.
     */
    private fun goToPage(position: Int) = with(viewBinding) {
        hideKeyboard()
        viewPager.setCurrentItem(position, false)
        viewPager.post { refreshPager(this) }
        syncState()
    }

    private fun refreshPager(binding: FragmentExpenseWizardBinding) {
        binding.viewPager.requestTransform()
    }

    private fun initListeners() = with(viewBinding) {
        imageView.setOnClickListener { onCloseClick() }
        button.setOnClickListener { onCreateClick(this) }
    }

    /**
     * Focus moves to the root before the keyboard is hidden, taking it off any input field.
     * awaitPublicIds is passed as a function so the presenter can wait for the attachments' public
     * ids while it creates the expense.
     */
    private fun onCreateClick(binding: FragmentExpenseWizardBinding) {
        binding.root.requestFocus()
        hideKeyboard()
        presenter.createExpense(attachesPresenter::awaitPublicIds)
    }

    private fun onCloseClick() {
        handleExit()
    }

    /**
     * Restores the page animation that initUi leaves off when a shared element return transition
     * is set.
     */
    private fun resetPageTransformer() {
        viewBinding.viewPager.setPageTransformer(JojoPageTransformer())
    }

    override fun tryGoNext() {
        resetPageTransformer()
        val next = viewBinding.viewPager.currentItem + 1
        // If the adapter is null, itemCount falls back to -1 and no move happens. With 4 pages on
        // item 3, next is 4, which is not below 4, so nothing happens.
        if (next < pagerAdapter?.itemCount ?: -1) {
            goToPage(next)
        }
    }

    override fun tryGoBack() {
        resetPageTransformer()
        val previous = viewBinding.viewPager.currentItem - 1
        if (previous >= 0) {
            goToPage(previous)
        }
    }

    override fun goToScreen(state: ExpenseWizardViewState) {
        resetPageTransformer()
        // Jumping to the page already shown is skipped, but the transformer is still reset.
        if (state.pageNumber != viewBinding.viewPager.currentItem) {
            goToPage(state.pageNumber)
        }
    }

    override fun showViewData(viewData: AttachesViewData) {
        // Attachment changes are tagged with the page that is visible when they arrive.
        presenter.onAttachesChanged(viewData, currentState)
    }

    override fun onDateTimeSelected(result: Instant, requestKey: String?) {
        presenter.onDateSelected(result)
    }

    private fun handleExit() {
        // The presenter decides whether anything was entered; only then does closing need
        // confirmation.
        if (presenter.hasChanges()) {
            showCloseDialog()
        } else {
            exit()
        }
    }

    private fun showCloseDialog() {
        alert(R.string.expense_wizard_close_title) {
            positiveButton(R.string.expense_wizard_close_confirm) { exit() }
            negativeButton(R.string.expense_wizard_close_cancel) { }
        }?.showDialog()
    }

    /**
     * Opens the image viewer for an attachment, with a shared element transition when the tapped
     * view is known.
     */
    private fun showImagePreview(
        publicId: String,
        imageUri: Uri,
        view: View?,
    ) {
        val screen = mediaNavigate.openImageViewer(
            NewImageViewerParams(
                assetPublicId = publicId,
                localFileUri = imageUri,
            )
        )
        if (view != null) {
            // the picture is the shared element under its asset's public id
            view.transitionName = publicId
            (router as? TransitionRouter)?.navigateWithTransition(screen, TransitionData(view, ImageViewerTransition()))
        } else {
            router?.navigateTo(screen)
        }
    }

    /**
     * Back is always consumed. On the first page it goes through the exit check; on later pages
     * the presenter decides where to go.
     */
    override fun onBackPressed(): Boolean {
        val isFirst = viewBinding.viewPager.currentItem == 0
        if (isFirst) {
            handleExit()
        } else {
            presenter.onBackClick()
        }
        return true
    }

    override fun onSuccessCreatedExpense(uuid: String) {
        router?.replaceScreen(expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(uuid)))
    }

    override fun renderState(state: ExpenseWizardViewState, nextButtonActive: Boolean) {
        with(viewBinding) {
            // The create button and the next FAB are mutually exclusive: the create button shows
            // only on DETAILS.
            button.setVisible(state == ExpenseWizardViewState.DETAILS)
            floatingActionButton.setVisible(state != ExpenseWizardViewState.DETAILS)
            setFabNextActive(nextButtonActive)
        }
    }

    fun setFabNextActive(active: Boolean) = with(viewBinding) {
        // The click handler reads currentState when tapped, not when this is rendered.
        floatingActionButton.setActive(active) {
            presenter.onNextClick(currentState)
        }
    }

    override fun renderBreadCrumbs(viewModel: ExpenseWizardBreadCrumbsViewData) {
        // A null model leaves any existing crumb for that step untouched; crumbs are only added or
        // updated here, never removed.
        viewModel.amountModel?.let { model ->
            addOrUpdateBreadCrumb(ExpenseWizardViewState.AMOUNT, model)
        }
        viewModel.categoryModel?.let { model ->
            addOrUpdateBreadCrumb(ExpenseWizardViewState.CATEGORY, model)
        }
        viewModel.childrenModel?.let { model ->
            addOrUpdateBreadCrumb(ExpenseWizardViewState.CHILDREN, model)
        }
        viewModel.detailsModel?.let { model ->
            addOrUpdateBreadCrumb(ExpenseWizardViewState.DETAILS, model)
        }
    }

    fun addOrUpdateBreadCrumb(
        state: ExpenseWizardViewState,
        model: BreadCrumbModel,
    ) {
        // A crumb is keyed by the page number of its step, so a repeated call for the same step
        // updates that crumb. On click, the presenter gets both the page shown at that moment and
        // the crumb's step.
        viewBinding.breadCrumbsWidget.addOrUpdate(
            model = CrumbDisplayModel(
                index = state.pageNumber,
                name = model.name,
                iconUrl = model.iconUrl,
                iconDefaultRes = model.iconDefaultRes,
                avatarType = if (state == ExpenseWizardViewState.CHILDREN) {
                    BreadCrumbItemLayout.AvatarForm.CIRCLE
                } else {
                    BreadCrumbItemLayout.AvatarForm.SQUARE
                },
                onBreadCrumbClick = { presenter.onBreadCrumbClick(currentState, state) }
            )
        )
    }

    override fun renderAmountScreen(viewModel: ExpenseWizardAmountViewData) {
        Timber.d("Render amount screen $viewModel")
        pagerAdapter?.updatePage(ExpenseWizardViewState.AMOUNT, viewModel)
    }

    override fun renderCategoryScreen(viewModel: ExpenseWizardCategoryViewData) {
        Timber.d("Render category screen $viewModel")
        pagerAdapter?.updatePage(ExpenseWizardViewState.CATEGORY, viewModel)
    }

    override fun renderChildrenScreen(viewModel: ExpenseWizardChildrenViewData) {
        Timber.d("Render children screen $viewModel")
        pagerAdapter?.updatePage(ExpenseWizardViewState.CHILDREN, viewModel)
    }

    override fun renderDetailsScreen(viewModel: ExpenseWizardDetailsViewData) {
        Timber.d("Render details screen $viewModel")
        pagerAdapter?.updatePage(ExpenseWizardViewState.DETAILS, viewModel)
    }

    /**
     * When no chooser intent can be built, nothing happens. When no app can handle it, an alert is
     * shown instead.
     */
    override fun openFilePreview(uri: Uri?, mimeType: String) {
        val intent = intentUtils.createOpenUriChooser(
            uri = uri,
            mimeType = mimeType,
        )
        if (intent != null) {
            intent.startActivitySafely(context) {
                alertWithMessage(R.string.expense_wizard_no_app_title, commonR.string.no_app_to_open_file) {
                    okButton { }
                }?.showDialog()
            }
        }
    }

    /** Errors only when every chosen file is unsupported. */
    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) {
        if (supported.isEmpty() && notSupported.isNotEmpty()) showError(R.string.expense_wizard_file_not_supported)
    }

    /**
     * Contacts, locations and log exceptions from the picker base are not used by this wizard and
     * are ignored.
     */
    override fun onContactChosen(contact: ChosenContact) = Unit

    override fun onLocationChosen(location: LocationModel?) = Unit

    override fun throwLogException() = Unit

    companion object {

        /**
         * Takes no arguments; the wizard always starts from an empty presenter state set up in
         * init.
         */
        fun newInstance(): ExpenseWizardFragment {
            return ExpenseWizardFragment()
        }
    }
}
