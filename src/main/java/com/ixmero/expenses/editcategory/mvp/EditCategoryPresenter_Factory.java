/*
 * Creates EditCategoryPresenter instances from five providers. get requests one value from each
 * provider per call and passes them to newInstance, which calls the constructor directly. Nothing
 * is stored between calls, so every get returns a new presenter.
 */
package com.ixmero.expenses.editcategory.mvp;

import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiExpenseService;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditCategoryPresenter_Factory implements Factory<EditCategoryPresenter> {
    public Provider<ExpenseUtils> expenseUtilsProvider;

    public Provider<ApiExpenseService> apiExpenseServiceProvider;

    public Provider<ExpenseProvider> expenseProvider;

    public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

    public Provider<Validator> validatorProvider;

    @Override
    public EditCategoryPresenter get() {
        // Arguments are evaluated left to right, so the providers are called in this order, and a
        // provider that throws prevents the remaining ones from running.
        return newInstance(expenseUtilsProvider.get(), apiExpenseServiceProvider.get(), expenseProvider.get(), expenseCategoryProvider.get(), validatorProvider.get());
    }

    /**
     * Builds a presenter from ready values without provider fields. The order here must match the
     * EditCategoryPresenter constructor parameters exactly.
     */
    public static EditCategoryPresenter newInstance(ExpenseUtils expenseUtils,
            ApiExpenseService apiExpenseService, ExpenseProvider expenseProvider,
            ExpenseCategoryProvider expenseCategoryProvider, Validator validator) {
        return new EditCategoryPresenter(expenseUtils, apiExpenseService, expenseProvider, expenseCategoryProvider, validator);
    }
}
