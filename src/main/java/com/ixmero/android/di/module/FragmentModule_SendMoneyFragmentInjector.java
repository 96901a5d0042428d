/*
 * Adds SendMoneyFragment to the dagger-android class-keyed injector map. Injecting it builds a
 * module-less subcomponent for that one instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.ipayou.payments.sendmoney.SendMoneyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SendMoneyFragmentInjector.SendMoneyFragmentSubcomponent.class)
public abstract class FragmentModule_SendMoneyFragmentInjector {
  private FragmentModule_SendMoneyFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SendMoneyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendMoneyFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SendMoneyFragmentSubcomponent extends AndroidInjector<SendMoneyFragment> {
    /**
     * create() binds the given fragment instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendMoneyFragment> { }
  }
}
