/*
 * Registers SendPaymentFragment with dagger-android. The map entry supplies this factory, and each
 * injected fragment gets a subcomponent that includes SendPaymentModule's bindings for that
 * instance only.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.payments.sendpayment.SendPaymentFragment;

import com.ixmero.ipayou.payments.sendpayment.di.SendPaymentModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SendPaymentFragmentInjector.SendPaymentFragmentSubcomponent.class)
public abstract class FragmentModule_SendPaymentFragmentInjector {
  private FragmentModule_SendPaymentFragmentInjector() {}

  /**
   * Keyed by SendPaymentFragment.class, which is compared with the exact runtime class being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SendPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendPaymentFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from SendPaymentModule are created once per subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = SendPaymentModule.class)
  public interface SendPaymentFragmentSubcomponent extends AndroidInjector<SendPaymentFragment> {
    /**
     * create() binds the payment fragment instance in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendPaymentFragment> { }
  }
}
