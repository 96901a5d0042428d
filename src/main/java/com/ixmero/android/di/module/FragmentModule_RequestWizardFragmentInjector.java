/*
 * Wires RequestWizardFragment into dagger-android injection. The class-keyed map entry yields this
 * subcomponent's factory. Each injected wizard fragment gets its own subcomponent, which has no
 * modules of its own.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.wizard.RequestWizardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestWizardFragmentInjector.RequestWizardFragmentSubcomponent.class)
public abstract class FragmentModule_RequestWizardFragmentInjector {
  private FragmentModule_RequestWizardFragmentInjector() {}

  /**
   * Keyed by RequestWizardFragment.class; the injector lookup uses the exact runtime class of the
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestWizardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestWizardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestWizardFragmentSubcomponent extends AndroidInjector<RequestWizardFragment> {
    /**
     * Dagger implements this factory; create() binds the wizard fragment passed in so it can
     * itself be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestWizardFragment> { }
  }
}
