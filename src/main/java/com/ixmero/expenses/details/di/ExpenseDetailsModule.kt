package com.ixmero.expenses.details.di

import com.ixmero.expenses.details.ExpenseDetailsFragment
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ExpenseDetailsModule {

    @Provides
    fun provideParams(fragment: ExpenseDetailsFragment): ExpenseDetailsParams = fragment.params
}
