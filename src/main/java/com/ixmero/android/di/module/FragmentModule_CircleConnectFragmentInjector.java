/*
 * Registers the injector for CircleConnectFragment: the factory is stored under the fragment class
 * in the injector-factory map, and each create call builds one subcomponent that injects one
 * fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.onboarding.connect.CircleConnectFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CircleConnectFragmentInjector.CircleConnectFragmentSubcomponent.class)
public abstract class FragmentModule_CircleConnectFragmentInjector {
  private FragmentModule_CircleConnectFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CircleConnectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleConnectFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent, so each injected fragment gets its own.
   */
  @FragmentScope
  @Subcomponent
  public interface CircleConnectFragmentSubcomponent extends AndroidInjector<CircleConnectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleConnectFragment> { }
  }
}
