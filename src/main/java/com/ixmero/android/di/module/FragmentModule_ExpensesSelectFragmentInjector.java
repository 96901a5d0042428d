/*
 * Binds the subcomponent factory for ExpensesSelectFragment into the class-keyed injector map, so
 * each injected fragment gets a fresh fragment-scoped subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.select.ExpensesSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpensesSelectFragmentInjector.ExpensesSelectFragmentSubcomponent.class)
public abstract class FragmentModule_ExpensesSelectFragmentInjector {
  /**
   * Blocks instantiation, since the module holds only abstract declarations.
   */
  private FragmentModule_ExpensesSelectFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExpensesSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpensesSelectFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings resolved here are created once per subcomponent and shared within it.
   */
  @FragmentScope
  @Subcomponent
  public interface ExpensesSelectFragmentSubcomponent extends AndroidInjector<ExpensesSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpensesSelectFragment> { }
  }
}
