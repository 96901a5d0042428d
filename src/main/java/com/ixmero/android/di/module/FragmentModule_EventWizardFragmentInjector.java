/*
 * Lets EventWizardFragment be injected by class lookup: the factory bound here builds one
 * subcomponent per create call. That subcomponent injects the fragment with the installing
 * component's bindings.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.events.wizard.EventWizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EventWizardFragmentInjector.EventWizardFragmentSubcomponent.class)
public abstract class FragmentModule_EventWizardFragmentInjector {
  private FragmentModule_EventWizardFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies it, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EventWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventWizardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface EventWizardFragmentSubcomponent extends AndroidInjector<EventWizardFragment> {
    /**
     * create binds the given fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventWizardFragment> { }
  }
}
