/*
 * Creates ExpensesSelectPresenter instances from five providers. get fetches one value from each
 * provider and passes them to newInstance, which calls the constructor directly. The ScopeMetadata
 * only records FragmentScope. This class keeps no instance, so each get returns a new presenter.
 */
package com.ixmero.expenses.select.mvp;

import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.usecase.CurrencyInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExpensesSelectPresenter_Factory implements Factory<ExpensesSelectPresenter> {
    public Provider<ExpenseProvider> expenseProvider;

    public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

    public Provider<ExpenseUtils> expenseUtilsProvider;

    public Provider<CurrencyInteractor> currencyInteractorProvider;

    public Provider<RelativeProvider> relativeProvider;

    @Override
    public ExpensesSelectPresenter get() {
        // Left to right evaluation fixes the order in which the providers are called. An exception
        // from one stops construction before the later ones are queried.
        return newInstance(expenseProvider.get(), expenseCategoryProvider.get(), expenseUtilsProvider.get(), currencyInteractorProvider.get(), relativeProvider.get());
    }

    /**
     * Accepts resolved dependencies so a presenter can be built without provider fields. The
     * argument order here differs from the field declaration order and must follow the
     * ExpensesSelectPresenter constructor exactly.
     */
    public static ExpensesSelectPresenter newInstance(ExpenseProvider expenseProvider,
            ExpenseCategoryProvider expenseCategoryProvider, ExpenseUtils expenseUtils,
            CurrencyInteractor currencyInteractor, RelativeProvider relativeProvider) {
        return new ExpensesSelectPresenter(expenseProvider, expenseCategoryProvider, expenseUtils, currencyInteractor, relativeProvider);
    }
}
