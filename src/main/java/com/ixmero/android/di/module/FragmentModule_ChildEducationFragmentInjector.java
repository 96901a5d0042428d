/*
 * Lets Dagger-android inject ChildEducationListFragment: its subcomponent factory is filed in the
 * injector map under the fragment's class, and each injection creates a new FragmentScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.education.ChildEducationListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildEducationFragmentInjector.ChildEducationListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildEducationFragmentInjector {
  private FragmentModule_ChildEducationFragmentInjector() {}

  /**
   * Dagger implements this abstract method to register the factory under
   * ChildEducationListFragment.class. A second binding for that key in one component is rejected
   * at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildEducationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildEducationListFragmentSubcomponent.Factory builder);

  /**
   * Declaring no modules means its dependencies must all come from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildEducationListFragmentSubcomponent extends AndroidInjector<ChildEducationListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildEducationListFragment> { }
  }
}
