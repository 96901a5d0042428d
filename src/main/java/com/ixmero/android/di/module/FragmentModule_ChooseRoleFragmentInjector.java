/*
 * Makes ChooseRoleFragment injectable: the module maps the fragment class to its subcomponent
 * factory. The subcomponent, a child of the installing component, injects the fragment handed to
 * create.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.onboarding.chooserole.ChooseRoleFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChooseRoleFragmentInjector.ChooseRoleFragmentSubcomponent.class)
public abstract class FragmentModule_ChooseRoleFragmentInjector {
  private FragmentModule_ChooseRoleFragmentInjector() {}

  /**
   * A duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseRoleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseRoleFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here live only as long as one ChooseRoleFragment injector.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseRoleFragmentSubcomponent extends AndroidInjector<ChooseRoleFragment> {
    /**
     * create binds that fragment into the new subcomponent, so its bindings can depend on the
     * fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseRoleFragment> { }
  }
}
