/*
 * Registers TransferFundsFragment with dagger-android. Each injection creates a subcomponent that
 * includes TransferFundsModule's bindings, scoped to that fragment instance and not visible to the
 * parent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment;

import com.ixmero.ipayou.payments.transferfunds.di.TransferFundsModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TransferFundsFragmentInjector.TransferFundsFragmentSubcomponent.class)
public abstract class FragmentModule_TransferFundsFragmentInjector {
  private FragmentModule_TransferFundsFragmentInjector() {}

  /**
   * Keyed by TransferFundsFragment.class; a duplicate key in the same graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferFundsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferFundsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from TransferFundsModule are created once per subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = TransferFundsModule.class)
  public interface TransferFundsFragmentSubcomponent extends AndroidInjector<TransferFundsFragment> {
    /**
     * create() binds the fragment so the module's bindings can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferFundsFragment> { }
  }
}
