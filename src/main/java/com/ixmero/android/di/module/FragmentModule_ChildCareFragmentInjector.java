/*
 * Registers a Dagger-android injector keyed by ChildCareListFragment.class. The subcomponent
 * factory is stored in the injector map and builds a new FragmentScope subcomponent per injected
 * fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.childcare.ChildCareListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildCareFragmentInjector.ChildCareListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildCareFragmentInjector {
  private FragmentModule_ChildCareFragmentInjector() {}

  /**
   * Lookup matches only the exact class ChildCareListFragment. The module's name plays no part in
   * finding this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildCareListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildCareListFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, and FragmentScope bindings are held once per subcomponent, so each
   * fragment gets its own.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildCareListFragmentSubcomponent extends AndroidInjector<ChildCareListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCareListFragment> { }
  }
}
