/*
 * Gives a BuySubscriptionFragment its ViewModelProvider.Factory after the fragment is created.
 * injectMembers gets the factory from the stored provider and assigns it through
 * injectViewModelFactory.
 */
package com.ixmero.common.ui.subscription.buy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuySubscriptionFragment_MembersInjector implements MembersInjector<BuySubscriptionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BuySubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BuySubscriptionFragment instance) {
    // The fragment's viewModelFactory field stays unset until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A direct field write with no null check.
  public static void injectViewModelFactory(BuySubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
