/*
 * Assembles an ExpenseEditPresenter from thirteen typed providers and one raw provider that
 * becomes a Lazy. get resolves each typed provider once per call and forwards the values, in
 * constructor order, to newInstance. ScopeMetadata names no scope here, and the class keeps no
 * instance, so each get yields a separate presenter with freshly requested dependencies.
 */
package com.ixmero.expenses.edit.mvp;

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory;
import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiExpenseService;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.expensesapi.navigation.ExpenseNavigate;
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseEditPresenter_Factory implements Factory<ExpenseEditPresenter> {
    public Provider<ExpenseEditParams> paramsProvider;

    public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

    public Provider<RelativeProvider> relativeProvider;

    public Provider<ApiExpenseService> apiExpenseServiceProvider;

    public Provider<CurrencyInteractor> currencyInteractorProvider;

    public Provider<PickerModelFactory> pickerModelFactoryProvider;

    public Provider<Validator> validatorProvider;

    public Provider<UserCalendarProvider> userCalendarProvider;

    public Provider<ShareInteractor> shareInteractorProvider;

    public Provider<PrefCalendar> prefCalendarProvider;

    public Provider<SettingsUtils> settingsUtilsProvider;

    public Provider<ExpenseNavigate> expenseNavigateProvider;

    public Provider<SharedFragmentsResult> sharedFragmentsResultProvider;

    /**
     * Untyped Provider that is never invoked by get itself. It is only wrapped by
     * DoubleCheck.lazy, which defers the first call until the presenter reads the Lazy.
     */
    public Provider lazyProvider;

    @Override
    public ExpenseEditPresenter get() {
        // Providers are called left to right in argument order, and an exception from any of them
        // aborts the build before later providers are touched. The Lazy made by DoubleCheck.lazy
        // calls lazyProvider at most once and returns that cached value on later reads.
        return newInstance(paramsProvider.get(), expenseCategoryProvider.get(), relativeProvider.get(), apiExpenseServiceProvider.get(), currencyInteractorProvider.get(), pickerModelFactoryProvider.get(), validatorProvider.get(), userCalendarProvider.get(), shareInteractorProvider.get(), prefCalendarProvider.get(), settingsUtilsProvider.get(), expenseNavigateProvider.get(), sharedFragmentsResultProvider.get(), DoubleCheck.lazy(lazyProvider));
    }

    /**
     * Static entry point that takes already resolved dependencies, so a presenter can be built
     * without filling the provider fields. Arguments go to the ExpenseEditPresenter constructor in
     * exactly this order, so both lists must change together.
     */
    public static ExpenseEditPresenter newInstance(ExpenseEditParams params,
            ExpenseCategoryProvider expenseCategoryProvider, RelativeProvider relativeProvider,
            ApiExpenseService apiExpenseService, CurrencyInteractor currencyInteractor,
            PickerModelFactory pickerModelFactory, Validator validator,
            UserCalendarProvider userCalendarProvider, ShareInteractor shareInteractor,
            PrefCalendar prefCalendar, SettingsUtils settingsUtils, ExpenseNavigate expenseNavigate,
            SharedFragmentsResult sharedFragmentsResult,
            Lazy lazy) {
        return new ExpenseEditPresenter(params, expenseCategoryProvider, relativeProvider, apiExpenseService, currencyInteractor, pickerModelFactory, validator, userCalendarProvider, shareInteractor, prefCalendar, settingsUtils, expenseNavigate, sharedFragmentsResult, lazy);
    }
}
