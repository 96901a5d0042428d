/*
 * Registers the Dagger-android injector keyed by ChildMedicalListFragment.class: its subcomponent
 * factory sits in the injector map, and each injection creates a new FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.medical.ChildMedicalListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildMedicalFragmentInjector.ChildMedicalListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildMedicalFragmentInjector {
  private FragmentModule_ChildMedicalFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildMedicalListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildMedicalListFragmentSubcomponent.Factory builder);

  /**
   * It takes no modules, so its dependencies come only from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMedicalListFragmentSubcomponent extends AndroidInjector<ChildMedicalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMedicalListFragment> { }
  }
}
