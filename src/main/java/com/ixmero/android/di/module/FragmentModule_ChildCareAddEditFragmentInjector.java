/*
 * Connects ChildCareAddEditFragment to Dagger-android: the fragment's class maps to a subcomponent
 * factory, which builds a new FragmentScope subcomponent for every fragment instance it injects.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.childcare.ChildCareAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildCareAddEditFragmentInjector.ChildCareAddEditFragmentSubcomponent.class)
public abstract class FragmentModule_ChildCareAddEditFragmentInjector {
  private FragmentModule_ChildCareAddEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildCareAddEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildCareAddEditFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so every binding it injects is inherited from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildCareAddEditFragmentSubcomponent extends AndroidInjector<ChildCareAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCareAddEditFragment> { }
  }
}
