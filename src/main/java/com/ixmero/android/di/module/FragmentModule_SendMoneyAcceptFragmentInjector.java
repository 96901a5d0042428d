/*
 * Registers SendMoneyAcceptFragment with dagger-android. Each injection of the fragment creates a
 * subcomponent carrying SendMoneyAcceptModule's bindings, scoped to that one instance and hidden
 * from the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment;

import com.ixmero.ipayou.payments.sendmoneyaccept.di.SendMoneyAcceptModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SendMoneyAcceptFragmentInjector.SendMoneyAcceptFragmentSubcomponent.class)
public abstract class FragmentModule_SendMoneyAcceptFragmentInjector {
  private FragmentModule_SendMoneyAcceptFragmentInjector() {}

  /**
   * Keyed by SendMoneyAcceptFragment.class; duplicate keys in the same graph fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(SendMoneyAcceptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendMoneyAcceptFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from SendMoneyAcceptModule are created once per subcomponent, so there
   * is one set per fragment.
   */
  @FragmentScope
  @Subcomponent(modules = SendMoneyAcceptModule.class)
  public interface SendMoneyAcceptFragmentSubcomponent extends AndroidInjector<SendMoneyAcceptFragment> {
    /**
     * create() binds the fragment so module bindings can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMoneyAcceptFragment> { }
  }
}
