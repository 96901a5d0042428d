/*
 * Wires ExpenseDetailsFragment into class-keyed injection. The module registers a child
 * subcomponent that installs ExpenseDetailsModule and publishes its factory in the map of injector
 * factories. A dispatcher can then find that factory by the fragment's class and call create()
 * with the instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.details.ExpenseDetailsFragment;

import com.ixmero.expenses.details.di.ExpenseDetailsModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpenseDetailsFragmentInjector.ExpenseDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_ExpenseDetailsFragmentInjector {
  private FragmentModule_ExpenseDetailsFragmentInjector() {}

  /**
   * Contributes the factory under the key ExpenseDetailsFragment.class. A second contribution with
   * the same key in this map fails Dagger compilation as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpenseDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each ExpenseDetailsFragment gets its own subcomponent, so FragmentScope objects are never
   * reused between instances.
   */
  @FragmentScope
  @Subcomponent(modules = ExpenseDetailsModule.class)
  public interface ExpenseDetailsFragmentSubcomponent extends AndroidInjector<ExpenseDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpenseDetailsFragment> { }
  }
}
