/*
 * Registers IpayouAccountFragment with class-based injection by contributing its subcomponent
 * factory to the injector factory map keyed by fragment class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.account.IpayouAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IpayouAccountFragmentInjector.IpayouAccountFragmentSubcomponent.class)
public abstract class FragmentModule_IpayouAccountFragmentInjector {
  private FragmentModule_IpayouAccountFragmentInjector() {}

  /**
   * Binds the factory interface as the map value, and Dagger generates the implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(IpayouAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpayouAccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IpayouAccountFragmentSubcomponent extends AndroidInjector<IpayouAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IpayouAccountFragment> { }
  }
}
