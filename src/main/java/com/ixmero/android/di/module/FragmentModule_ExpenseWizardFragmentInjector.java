/*
 * Registers an injector for ExpenseWizardFragment by declaring a child subcomponent and placing
 * its factory into the class-keyed multibound map that dispatching injection reads.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.wizard.ExpenseWizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpenseWizardFragmentInjector.ExpenseWizardFragmentSubcomponent.class)
public abstract class FragmentModule_ExpenseWizardFragmentInjector {
  private FragmentModule_ExpenseWizardFragmentInjector() {}

  /**
   * The map value is the factory, not an injector; a subcomponent exists only after create() is
   * called with a fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpenseWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpenseWizardFragmentSubcomponent.Factory builder);

  /**
   * Each ExpenseWizardFragment gets its own subcomponent, so FragmentScope objects are never
   * reused between instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ExpenseWizardFragmentSubcomponent extends AndroidInjector<ExpenseWizardFragment> {
    /**
     * Inherits create(instance) unchanged, so no extra arguments are required.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpenseWizardFragment> { }
  }
}
