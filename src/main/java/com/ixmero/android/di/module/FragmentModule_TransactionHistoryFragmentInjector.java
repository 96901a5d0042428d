/*
 * Registers TransactionHistoryFragment with dagger-android. The map entry supplies this factory,
 * and each injected history fragment gets a separate subcomponent without modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.transaction.transactionhistory.TransactionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TransactionHistoryFragmentInjector.TransactionHistoryFragmentSubcomponent.class)
public abstract class FragmentModule_TransactionHistoryFragmentInjector {
  private FragmentModule_TransactionHistoryFragmentInjector() {}

  /**
   * Keyed by TransactionHistoryFragment.class, matched against the exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionHistoryFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, so there is one set per history
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface TransactionHistoryFragmentSubcomponent extends AndroidInjector<TransactionHistoryFragment> {
    /**
     * create() binds the given fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionHistoryFragment> { }
  }
}
