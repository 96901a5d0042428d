package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.subscription.buy.BuySubscriptionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_BuySubscriptionFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface BuySubscriptionFragmentSubcomponent extends AndroidInjector<BuySubscriptionFragment> {
    /**
     * The factory receives the BuySubscriptionFragment to inject and binds it into the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuySubscriptionFragment> { }
  }
}
