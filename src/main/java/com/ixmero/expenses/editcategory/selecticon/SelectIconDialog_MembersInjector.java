package com.ixmero.expenses.editcategory.selecticon;

import com.ixmero.common.utils.features.expense.ExpenseUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectIconDialog_MembersInjector implements MembersInjector<SelectIconDialog> {
    @Override
    public void injectMembers(SelectIconDialog instance) {
        injectExpenseUtils(instance, instance.expenseUtils);
    }

    /**
     * Direct field write, so expenseUtils must stay non-private. A repeated call replaces any
     * earlier value.
     */
    public static void injectExpenseUtils(SelectIconDialog instance, ExpenseUtils expenseUtils) {
        instance.expenseUtils = expenseUtils;
    }
}
