package com.ixmero.expenses.edit.di

import com.ixmero.expenses.edit.ExpenseEditFragment
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class ExpenseEditModule {

    @Provides
    fun provideParams(fragment: ExpenseEditFragment): ExpenseEditParams = fragment.params
}
