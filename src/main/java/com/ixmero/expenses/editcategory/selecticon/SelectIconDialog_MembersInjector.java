/*
 * Sets the expenseUtils field of an already constructed SelectIconDialog. The value comes from
 * expenseUtilsProvider on each injectMembers call and is written through the static
 * injectExpenseUtils.
 */
package com.ixmero.expenses.editcategory.selecticon;

import com.ixmero.common.utils.features.expense.ExpenseUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectIconDialog_MembersInjector implements MembersInjector<SelectIconDialog> {
    public Provider<ExpenseUtils> expenseUtilsProvider;

    public SelectIconDialog_MembersInjector(Provider<ExpenseUtils> expenseUtilsProvider) {
        this.expenseUtilsProvider = expenseUtilsProvider;
    }

    @Override
    public void injectMembers(SelectIconDialog instance) {
        // The provider is consulted on every injection, so whether dialogs share one ExpenseUtils
        // depends on what expenseUtilsProvider returns.
        injectExpenseUtils(instance, expenseUtilsProvider.get());
    }

    public static void injectExpenseUtils(SelectIconDialog instance, ExpenseUtils expenseUtils) {
        // Plain field assignment, so the field must stay visible to this package.
        instance.expenseUtils = expenseUtils;
    }
}
