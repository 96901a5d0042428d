/*
 * Connects ChildMedicalTabFragment to Dagger-android: the fragment's class keys a subcomponent
 * factory, and that factory builds a new FragmentScope subcomponent every time a fragment instance
 * is injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.medical.tabs.ChildMedicalTabFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildMedicalTabFragmentInjector.ChildMedicalTabFragmentSubcomponent.class)
public abstract class FragmentModule_ChildMedicalTabFragmentInjector {
  private FragmentModule_ChildMedicalTabFragmentInjector() {}

  /**
   * Dagger generates the binding behind this abstract method and files it under
   * ChildMedicalTabFragment.class. A duplicate key in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildMedicalTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildMedicalTabFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so only parent-component bindings are available. Each fragment keeps
   * its own scoped instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMedicalTabFragmentSubcomponent extends AndroidInjector<ChildMedicalTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMedicalTabFragment> { }
  }
}
