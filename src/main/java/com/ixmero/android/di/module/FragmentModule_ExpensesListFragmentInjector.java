/*
 * Makes ExpensesListFragment injectable. A fragment-scoped subcomponent is declared here, and its
 * factory is registered in the map of injector factories under the fragment's class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.list.ExpensesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpensesListFragmentInjector.ExpensesListFragmentSubcomponent.class)
public abstract class FragmentModule_ExpensesListFragmentInjector {
  private FragmentModule_ExpensesListFragmentInjector() {}

  /**
   * Without this map entry, a dispatching injector finds no factory to use for
   * ExpensesListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpensesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpensesListFragmentSubcomponent.Factory builder);

  /**
   * Each ExpensesListFragment gets its own subcomponent, so FragmentScope objects are never
   * reused between instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ExpensesListFragmentSubcomponent extends AndroidInjector<ExpensesListFragment> {
    /**
     * Dagger generates the implementation of this factory and of the subcomponent it creates.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpensesListFragment> { }
  }
}
