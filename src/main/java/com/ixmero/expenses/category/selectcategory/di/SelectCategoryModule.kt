package com.ixmero.expenses.category.selectcategory.di

import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import dagger.Module
import dagger.Provides

/** The screen's arguments, handed to its presenter through the graph. */
@Module
class SelectCategoryModule {

    @Provides
    fun provideParams(fragment: SelectCategoryFragment): SelectCategoryParams = fragment.params
}
