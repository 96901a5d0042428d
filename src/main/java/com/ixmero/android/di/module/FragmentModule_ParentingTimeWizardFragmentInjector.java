/*
 * Registers ParentingTimeWizardFragment with dagger.android, keying its class to the factory of a
 * module-less FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.template.wizard.ParentingTimeWizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeWizardFragmentInjector.ParentingTimeWizardFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeWizardFragmentInjector {
  private FragmentModule_ParentingTimeWizardFragmentInjector() {}

  /**
   * A subclass of ParentingTimeWizardFragment would not match this key, because lookup uses the
   * exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentingTimeWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeWizardFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent
  public interface ParentingTimeWizardFragmentSubcomponent extends AndroidInjector<ParentingTimeWizardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeWizardFragment> { }
  }
}
