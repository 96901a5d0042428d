/*
 * Creates a new ManageCategoriesPresenter on each get() call from an ExpenseCategoryProvider and
 * an ExpenseUtils, each fetched from its provider at call time. Both provider fields must be
 * assigned before get() is invoked.
 */
package com.ixmero.expenses.category.managecategories.mvp;

import com.ixmero.common.utils.features.expense.ExpenseUtils;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCategoriesPresenter_Factory implements Factory<ManageCategoriesPresenter> {

    public Provider<ExpenseCategoryProvider> categoryProviderProvider;

    public Provider<ExpenseUtils> expenseUtilsProvider;

    @Override
    public ManageCategoriesPresenter get() {
        return newManageCategoriesPresenter(categoryProviderProvider.get(), expenseUtilsProvider.get());
    }

    public static ManageCategoriesPresenter newManageCategoriesPresenter(
        ExpenseCategoryProvider categoryProvider, ExpenseUtils expenseUtils) {
        // newManageCategoriesPresenter needs no providers, so it can build a presenter from
        // arguments that are already resolved.
        return new ManageCategoriesPresenter(categoryProvider, expenseUtils);
    }
}
