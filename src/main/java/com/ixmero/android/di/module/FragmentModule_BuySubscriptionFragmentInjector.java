/*
 * Registers the Dagger-android injector for BuySubscriptionFragment by putting its subcomponent
 * factory into the class-keyed injector map. Each injection creates a new FragmentScope
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.subscription.buy.BuySubscriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BuySubscriptionFragmentInjector.BuySubscriptionFragmentSubcomponent.class)
public abstract class FragmentModule_BuySubscriptionFragmentInjector {
  private FragmentModule_BuySubscriptionFragmentInjector() {}

  /**
   * This abstract method is implemented by Dagger and only aliases the factory into the map under
   * BuySubscriptionFragment.class. A duplicate key in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(BuySubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuySubscriptionFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so it reuses the parent component's bindings.
   */
  @FragmentScope
  @Subcomponent
  public interface BuySubscriptionFragmentSubcomponent extends AndroidInjector<BuySubscriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuySubscriptionFragment> { }
  }
}
