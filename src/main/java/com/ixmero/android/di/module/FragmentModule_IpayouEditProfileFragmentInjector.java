/*
 * Adds IpayouEditProfileFragment to the injector factory map. A child subcomponent is declared and
 * its factory is bound under the fragment's class, giving one subcomponent per injected fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.editprofile.IpayouEditProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IpayouEditProfileFragmentInjector.IpayouEditProfileFragmentSubcomponent.class)
public abstract class FragmentModule_IpayouEditProfileFragmentInjector {
  private FragmentModule_IpayouEditProfileFragmentInjector() {}

  /**
   * A duplicate key for this class in the same map would fail Dagger's compile step.
   */
  @Binds
  @IntoMap
  @ClassKey(IpayouEditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IpayouEditProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IpayouEditProfileFragmentSubcomponent extends AndroidInjector<IpayouEditProfileFragment> {
    /**
     * create() binds the fragment into its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IpayouEditProfileFragment> { }
  }
}
