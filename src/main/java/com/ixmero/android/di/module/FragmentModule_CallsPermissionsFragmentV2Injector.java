/*
 * Lets Dagger-android inject CallsPermissionsFragmentV2 by mapping the fragment's class to a
 * subcomponent factory, which creates a new FragmentScope subcomponent each time the fragment is
 * injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CallsPermissionsFragmentV2Injector.CallsPermissionsFragmentV2Subcomponent.class)
public abstract class FragmentModule_CallsPermissionsFragmentV2Injector {
  private FragmentModule_CallsPermissionsFragmentV2Injector() {}

  /**
   * The key is the exact class CallsPermissionsFragmentV2. A lookup with any other class,
   * including a subclass, misses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CallsPermissionsFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallsPermissionsFragmentV2Subcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, and a new subcomponent exists per
   * injected fragment, so scoped objects are never shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface CallsPermissionsFragmentV2Subcomponent extends AndroidInjector<CallsPermissionsFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallsPermissionsFragmentV2> { }
  }
}
