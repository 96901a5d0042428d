/*
 * Registers ExpenseEditFragment for member injection. A subcomponent carrying ExpenseEditModule is
 * declared as a child of whichever component installs this module, and its factory is added to the
 * class-keyed factory map.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.edit.ExpenseEditFragment;

import com.ixmero.expenses.edit.di.ExpenseEditModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpenseEditFragmentInjector.ExpenseEditFragmentSubcomponent.class)
public abstract class FragmentModule_ExpenseEditFragmentInjector {
  /**
   * Private and never instantiated, because Dagger only reads the abstract binding declarations.
   */
  private FragmentModule_ExpenseEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExpenseEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseEditFragmentSubcomponent.Factory builder);

  /**
   * Each ExpenseEditFragment gets its own subcomponent, so FragmentScope objects are never
   * reused between instances.
   */
  @FragmentScope
  @Subcomponent(modules = ExpenseEditModule.class)
  public interface ExpenseEditFragmentSubcomponent extends AndroidInjector<ExpenseEditFragment> {
    /**
     * create(fragment) binds that instance into a new subcomponent and returns it as the
     * fragment's injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpenseEditFragment> { }
  }
}
