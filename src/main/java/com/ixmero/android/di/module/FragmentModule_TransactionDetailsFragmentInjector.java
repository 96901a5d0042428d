/*
 * Adds TransactionDetailsFragment to the dagger-android class-keyed injector map. Injecting it
 * builds a module-less subcomponent for that instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.transaction.transactiondetails.TransactionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TransactionDetailsFragmentInjector.TransactionDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_TransactionDetailsFragmentInjector {
  private FragmentModule_TransactionDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TransactionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are created once per subcomponent, so each details fragment gets its
   * own.
   */
  @FragmentScope
  @Subcomponent
  public interface TransactionDetailsFragmentSubcomponent extends AndroidInjector<TransactionDetailsFragment> {
    /**
     * create() binds the fragment instance inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionDetailsFragment> { }
  }
}
