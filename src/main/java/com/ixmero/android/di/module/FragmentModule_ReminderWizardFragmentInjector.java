/*
 * Lets dagger.android inject ReminderWizardFragment by keying its class to the factory of the
 * subcomponent declared below.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.events.wizard.ReminderWizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ReminderWizardFragmentInjector.ReminderWizardFragmentSubcomponent.class)
public abstract class FragmentModule_ReminderWizardFragmentInjector {
  /**
   * Dagger only reads the abstract declarations and never constructs the module, and the private
   * constructor keeps other code from doing so.
   */
  private FragmentModule_ReminderWizardFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderWizardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface ReminderWizardFragmentSubcomponent extends AndroidInjector<ReminderWizardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderWizardFragment> { }
  }
}
