/*
 * Drives the screen that edits an existing expense. The presenter keeps a working copy of the
 * expense and of the share picker model, plus baseline copies taken the first time each is set,
 * and hasChanges compares the two pairs. Attaching a view applies any category chosen on the
 * category screen, then rebuilds the share widget and re-renders the form from the working copy.
 * loadExpense resolves children, pets, category and calendar in a coroutine before rendering. save
 * folds the share model into the expense and validates it, then hands off to updateExpense2, which
 * uploads attachments, sends the update and closes the screen.
 */
package com.ixmero.expenses.edit.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.toSharingPickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.ui.share.params.ShareObjType
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.normalize
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitCompletion
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.expenses.edit.mvp.model.ExpenseEditViewData
import com.ixmero.expenses.edit.mvp.model.ExpenseShareViewData
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryResult

import dagger.Lazy

import kotlinx.coroutines.launch
import org.threeten.bp.Instant

import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class ExpenseEditPresenter @Inject constructor(
    private val params: ExpenseEditParams,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val relativeProvider: RelativeProvider,
    private val expenseService: ApiExpenseService,
    private val currencyInteractor: CurrencyInteractor,
    private val pickerModelFactory: PickerModelFactory,
    private val validator: Validator,
    private val userCalendarProvider: UserCalendarProvider,
    private val shareInteractor: ShareInteractor,
    private val prefCalendar: PrefCalendar,
    private val settingsUtils: SettingsUtils,
    private val expenseNavigate: ExpenseNavigate,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>
) : BasePresenter<ExpenseEditView>() {

    // Baseline copies used to detect unsaved changes
    private var originalExpense: Expense? = null
    /**
     * Working copy that the edit methods change in place; loadCurrentExpense prefers it over
     * params.expense, so edits survive a re-attach.
     */
    var expense: Expense? = null

    /**
     * Set only by the first call to setShareModelWithBaseline; renderShare assigns shareModel
     * directly and never touches this baseline.
     */
    private var originalShareModel: ShareWithModel? = null
    var shareModel: ShareWithModel? = null
    /**
     * Kept across renders and passed to the view as scrollY, with 0 used until a position is set.
     */
    private var scrollPosition: Int? = null

    /**
     * The category result is read under this class's simple name, the same key openCategorySelect
     * sends to the selection screen.
     */
    override fun attachView(view: ExpenseEditView) {
        super.attachView(view)
        // Apply a category picked on the category selection screen, if any
        (sharedFragmentsResult.consumeResults(
            ExpenseEditPresenter::class.java.simpleName
        )
            .firstOrNull() as? SelectCategoryResult)?.let {
                // Applied before loadCurrentExpense below, so the render shows the new category;
                // if no working copy exists yet, modifyExpense skips the update.
                modifyExpense { expense -> expense.categoryUuid = it.categoryUuid }
            }
        renderShare()
        loadCurrentExpense()
    }

    fun checkActiveSubscription(
        action: BaseView.SubscriptionAction,
        onActiveSubscriptionAction: () -> Unit
    ) {
        scope.launch {
            // The callback runs only when acknowledgePurchases returns true; otherwise the view is
            // told a subscription is required for this action.
            if (subscriptionInteractor.get().acknowledgePurchases()) {
                onActiveSubscriptionAction()
            } else {
                viewState.showSubscriptionIsRequired(action)
            }
        }
    }

    fun renderDate() {
        // With no date on the expense, the picker opens at the current instant.
        viewState.showDatePickerDialog(expense?.dateTime ?: Instant.now())
    }

    /**
     * Does nothing to the expense while it is null; with needRender set, it re-resolves names and
     * re-renders the whole form.
     */
    fun modifyExpense(needRender: Boolean = false, updateAction: (Expense) -> Unit) {
        expense?.let {
            updateAction(it)
        }
        if (needRender) {
            loadCurrentExpense()
        }
    }

    fun applyShareModel(shareModel: ShareWithModel?) {
        // A shareable model replaces shareInfo with the merged result of the picked items and
        // emails. Otherwise the existing shareInfo is normalized in place, and apply returns that
        // same object.
        expense?.shareInfo = if (shareModel != null && shareModel.isShareable()) {
            shareInteractor.updateShareInfo(
                expense?.shareInfo,
                shareModel.items,
                shareModel.emails
            )
        } else {
            expense?.shareInfo?.apply { normalize() }
        }
    }

    private fun loadCurrentExpense() {
        loadExpense(expense ?: params.expense)
    }

    fun loadExpense(expense: Expense) {
        this.expense = expense
        // The baseline is taken only on the first load, so later reloads of the edited copy still
        // compare against the starting state.
        if (originalExpense == null) {
            originalExpense = expense.copy()
        }
        scope.launch {
            // A null uuid list gives null here, and the picker factory receives that null.
            val children = expense.childrenUuids?.let {
                relativeProvider.getByUuids(it)
            }
            val pets = expense.petUuids?.let {
                relativeProvider.getByUuids(it)
            }
            val category = expense.categoryUuid?.let {
                expenseCategoryProvider.getExpenseCategoryByUuid(it)
            }
            val childModel = pickerModelFactory.createChildPicker(children)
            val petsModel = pickerModelFactory.createPetPicker(pets)

            // Only the first calendar uuid is looked up; any others are ignored for display.
            val calendar = expense.calendarUuids?.firstOrNull()?.let {
                userCalendarProvider.getByUuid(it)
            }
            val expenseViewData = ExpenseEditViewData(
                title = expense.title.orEmpty(),
                amount = TextTools.formatAmount(expense.amount ?: 0.0),
                categoryName = category?.title.orEmpty(),
                date = expense.dateTime?.toZonedDateTime()
                                ?.formatDateTime(ThreeTenUtils.dateFormat()) ?: "",
                memo = expense.memo.orEmpty(),
                selectedCalendar = calendar?.toPickerParams(settingsUtils),
                childPickerModel = childModel,
                petsPickerModel = petsModel,
                needShowUSDCurrency = currencyInteractor.needShowUsdCurrency(),
                scrollY = scrollPosition ?: 0
            )
            viewState.render(
                expenseViewData
            )
        }
    }

    fun hasChanges(): Boolean {
        // Relies on equals for both pairs. For example, changing only the title makes expense
        // differ from originalExpense, so this returns true.
        return expense != originalExpense || shareModel != originalShareModel
    }

    fun renderShare() {
        scope.launch {
            // Reads share info from params.expense, not from the edited working copy.
            val expense = params.expense
            val relatives = shareInteractor.getShareRelatives(expense.shareInfo)
            // An existing shareModel takes priority over the stored share info, so picks made
            // before a re-attach are kept.
            val sharedEmails = shareModel?.emails ?: shareInteractor.getSharedIds(expense.shareInfo)
            val sharedUuids = shareModel?.items?.map { it.uuid } ?: relatives.map { it.uuid }
            val childPickerItems = pickerModelFactory.buildPickerItems(sharedUuids)
            shareModel = ShareWithModel(childPickerItems.toSharingPickerModel(), sharedEmails)
            viewState.renderShareWidget(
                ExpenseShareViewData(childPickerItems, sharedEmails)
            )
        }
    }

    private suspend fun validateExpense() {
        expense?.let { expense ->
            validator.validateTitle(expense.title)
            validator.validateAmount(expense.amount)
            // Each shared id is checked separately as an EXPENSE share; nothing is validated while
            // expense is null.
            val sharedIds = shareInteractor.getSharedIds(expense.shareInfo)
            sharedIds.forEach {
                validator.validateShare(it, ShareObjType.EXPENSE)
            }
        }
    }

    fun save(uploadAttachmentAction: suspend () -> List<String>) {
        scope.launch {
            // Runs before validation so that the shared ids checked come from the current picker
            // state.
            applyShareModel(shareModel)
            validateExpense()
            updateExpense2(uploadAttachmentAction)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on the first attach, using the attachments from params.
        viewState.renderAttachments(params.expense.attachments.orEmpty())
    }

    fun updateExpense2(uploadAttachmentAction: suspend () -> List<String>) {
        launchSafely {
            expense?.apply {
                // The uploaded result replaces the attachment list before the expense is sent.
                attachments = uploadAttachmentAction()
            }
            expense?.let {
                expenseService.updateExpense(it).awaitCompletion()
                // Exit happens only after awaitCompletion returns for the update call.
                viewState.exit()
            }
        }
    }

    fun setScrollPosition(scrollY: Int) {
        scrollPosition = scrollY
    }

    fun openCategorySelect() {
        viewState.openScreen(
            expenseNavigate.selectCategoryScreen(
                SelectCategoryParams(
                    expense?.categoryUuid,
                    ExpenseEditPresenter::class.java.simpleName
                )
            )
        )
    }

    fun setShareModelWithBaseline(shareModel: ShareWithModel) {
        if (originalShareModel == null) {
            // Copies the first model as the baseline; later calls replace only the current model.
            originalShareModel = shareModel.copy()
        }
        this.shareModel = shareModel
    }
}
