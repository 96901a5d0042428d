/*
 * Produces ExpenseEditParams by passing the ExpenseEditFragment from fragmentProvider to the
 * module's provideParams.
 */
package com.ixmero.expenses.edit.di;

import com.ixmero.expenses.edit.ExpenseEditFragment;
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseEditModule_ProvideParamsFactory implements Factory<ExpenseEditParams> {
    public ExpenseEditModule module;

    public Provider<ExpenseEditFragment> fragmentProvider;

    @Override
    public ExpenseEditParams get() {
        return provideParams(module, fragmentProvider.get());
    }

    public static ExpenseEditParams provideParams(ExpenseEditModule instance,
            ExpenseEditFragment fragment) {
        // A null from provideParams makes checkNotNullFromProvides throw a NullPointerException,
        // so a returned result is never null.
        ExpenseEditParams result = Preconditions.checkNotNullFromProvides(instance
                .provideParams(fragment));

        return result;
    }
}
