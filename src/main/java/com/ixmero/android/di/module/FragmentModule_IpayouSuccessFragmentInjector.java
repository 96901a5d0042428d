/*
 * Registers the injector for IpayouSuccessFragment. The subcomponent is declared on the module,
 * and its factory is contributed to the class-keyed factory map.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.success.IpayouSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IpayouSuccessFragmentInjector.IpayouSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_IpayouSuccessFragmentInjector {
  private FragmentModule_IpayouSuccessFragmentInjector() {}

  /**
   * The key IpayouSuccessFragment.class selects this factory when such a fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(IpayouSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpayouSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IpayouSuccessFragmentSubcomponent extends AndroidInjector<IpayouSuccessFragment> {
    /**
     * Dagger implements this factory and its create(fragment).
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IpayouSuccessFragment> { }
  }
}
