/*
 * Builds an ExpenseDetailsPresenter from thirteen typed providers plus one raw provider that is
 * wrapped as a Lazy. Each get pulls a value from every typed provider and passes them to
 * newInstance, which calls the presenter constructor directly. The ScopeMetadata only records
 * FragmentScope. This class caches nothing, so every get call returns a new presenter.
 */
package com.ixmero.expenses.details.mvp;

import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.data.api.ApiExpenseService;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.feed.FeedProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExpenseDetailsPresenter_Factory implements Factory<ExpenseDetailsPresenter> {
    public Provider<ExpenseDetailsParams> paramsProvider;

    public Provider<ExpenseProvider> expenseProvider;

    public Provider<RequestProvider> requestProvider;

    public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

    public Provider<RelativeProvider> relativeProvider;

    public Provider<ExpenseUtils> expenseUtilsProvider;

    public Provider<ApiExpenseService> apiExpenseServiceProvider;

    public Provider<ShareInteractor> shareInteractorProvider;

    public Provider<CurrencyInteractor> currencyInteractorProvider;

    public Provider<UserCalendarProvider> userCalendarProvider;

    public Provider<PrefCalendar> prefCalendarProvider;

    public Provider<SettingsUtils> settingsUtilsProvider;

    public Provider<FeedProvider> feedProvider;

    /**
     * Raw Provider with no type argument. get never calls it directly and only passes it to
     * DoubleCheck.lazy, so its value is produced only when the presenter first asks that Lazy for
     * it.
     */
    public Provider lazyProvider;

    @Override
    public ExpenseDetailsPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in this order, and
        // one that throws stops construction before the later ones run. DoubleCheck.lazy returns a
        // Lazy that calls lazyProvider at most once and reuses that value on later gets of the
        // same Lazy.
        return newInstance(paramsProvider.get(), expenseProvider.get(), requestProvider.get(), expenseCategoryProvider.get(), relativeProvider.get(), expenseUtilsProvider.get(), apiExpenseServiceProvider.get(), shareInteractorProvider.get(), currencyInteractorProvider.get(), userCalendarProvider.get(), prefCalendarProvider.get(), settingsUtilsProvider.get(), feedProvider.get(), DoubleCheck.lazy(lazyProvider));
    }

    /**
     * Lets a caller that already holds every dependency build the presenter without setting
     * provider fields. The parameter order must match the ExpenseDetailsPresenter constructor one
     * for one, or values of the same position land in the wrong slot.
     */
    public static ExpenseDetailsPresenter newInstance(ExpenseDetailsParams params,
            ExpenseProvider expenseProvider, RequestProvider requestProvider,
            ExpenseCategoryProvider expenseCategoryProvider, RelativeProvider relativeProvider,
            ExpenseUtils expenseUtils, ApiExpenseService apiExpenseService,
            ShareInteractor shareInteractor, CurrencyInteractor currencyInteractor,
            UserCalendarProvider userCalendarProvider, PrefCalendar prefCalendar,
            SettingsUtils settingsUtils, FeedProvider feedProvider,
            Lazy lazy) {
        return new ExpenseDetailsPresenter(params, expenseProvider, requestProvider, expenseCategoryProvider, relativeProvider, expenseUtils, apiExpenseService, shareInteractor, currencyInteractor, userCalendarProvider, prefCalendar, settingsUtils, feedProvider, lazy);
    }
}
