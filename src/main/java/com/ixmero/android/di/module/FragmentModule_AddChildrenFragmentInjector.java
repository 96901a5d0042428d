/*
 * Gives AddChildrenFragment a Dagger-android injector: its subcomponent factory is stored in the
 * class-keyed injector map, and each injection creates a new FragmentScope subcomponent for that
 * fragment instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.onboarding.addchild.AddChildrenFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddChildrenFragmentInjector.AddChildrenFragmentSubcomponent.class)
public abstract class FragmentModule_AddChildrenFragmentInjector {
  private FragmentModule_AddChildrenFragmentInjector() {}

  /**
   * The ClassKey ties this entry to AddChildrenFragment. A duplicate key elsewhere in the same
   * component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddChildrenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddChildrenFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, all of its dependencies come from the enclosing component.
   */
  @FragmentScope
  @Subcomponent
  public interface AddChildrenFragmentSubcomponent extends AndroidInjector<AddChildrenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChildrenFragment> { }
  }
}
