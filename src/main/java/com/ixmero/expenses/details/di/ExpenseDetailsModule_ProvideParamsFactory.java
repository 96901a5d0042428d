/*
 * Supplies ExpenseDetailsParams by handing the current ExpenseDetailsFragment to the module's
 * provideParams and refusing a null result.
 */
package com.ixmero.expenses.details.di;

import com.ixmero.expenses.details.ExpenseDetailsFragment;
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpenseDetailsModule_ProvideParamsFactory implements Factory<ExpenseDetailsParams> {
    public ExpenseDetailsModule module;

    public Provider<ExpenseDetailsFragment> fragmentProvider;

    @Override
    public ExpenseDetailsParams get() {
        return provideParams(module, fragmentProvider.get());
    }

    public static ExpenseDetailsParams provideParams(ExpenseDetailsModule instance,
            ExpenseDetailsFragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when provideParams returns null,
        // so anything that receives params from this factory never gets null.
        ExpenseDetailsParams result = Preconditions.checkNotNullFromProvides(instance
                .provideParams(fragment));

        return result;
    }
}
