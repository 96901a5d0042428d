/*
 * Connects IpayouKbaFragment to dispatching injection by mapping its class to the factory of a
 * fragment-scoped subcomponent declared here.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.kba.IpayouKbaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IpayouKbaFragmentInjector.IpayouKbaFragmentSubcomponent.class)
public abstract class FragmentModule_IpayouKbaFragmentInjector {
  private FragmentModule_IpayouKbaFragmentInjector() {}

  /**
   * No subcomponent exists until create() is called for a fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(IpayouKbaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpayouKbaFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings resolved here live as long as this subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface IpayouKbaFragmentSubcomponent extends AndroidInjector<IpayouKbaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IpayouKbaFragment> { }
  }
}
