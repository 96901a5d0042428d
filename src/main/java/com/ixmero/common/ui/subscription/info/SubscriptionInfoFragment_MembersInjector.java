/*
 * Sets the viewModelFactory field of a SubscriptionInfoFragment after construction. It takes one
 * ViewModelProvider.Factory from the provider passed to the constructor and stores it through the
 * static injectViewModelFactory.
 */
package com.ixmero.common.ui.subscription.info;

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
public final class SubscriptionInfoFragment_MembersInjector implements MembersInjector<SubscriptionInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubscriptionInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SubscriptionInfoFragment instance) {
    // Calls get() again for each fragment injected. The static setter also lets code assign a
    // factory without this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
