package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.category.expensecatrgorylist.CategoryExpenseListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CategoryExpenseListFragmentInjector {
  /**
   * Each CategoryExpenseListFragment gets its own subcomponent, so FragmentScope objects are never
   * reused between instances.
   */
  @FragmentScope
  @Subcomponent
  public interface CategoryExpenseListFragmentSubcomponent extends AndroidInjector<CategoryExpenseListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryExpenseListFragment> { }
  }
}
