/*
 * Builds a SubscriptionInfoViewModel from a SubscriptionInteractor, a Lazy value and a
 * RelativeProvider. get() resolves the interactor and the relative provider at once, and wraps the
 * raw lazyProvider in DoubleCheck.lazy before calling newInstance.
 */
package com.ixmero.common.ui.subscription.info.mvi;

import com.ixmero.common.usecase.subscription.SubscriptionInteractor;
import com.ixmero.data.db.relative.RelativeProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionInfoViewModel_Factory implements Factory<SubscriptionInfoViewModel> {
  public Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  // A raw provider whose element type is not given here. It reaches the view model only as the
  // middle constructor argument.
  public Provider lazyProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public SubscriptionInfoViewModel get() {
    // The wrapping delays creation of the lazy value until first use, then returns that same
    // object on later calls.
    return newInstance(subscriptionInteractorProvider.get(), DoubleCheck.lazy(lazyProvider), relativeProvider.get());
  }

  public static SubscriptionInfoViewModel newInstance(SubscriptionInteractor subscriptionInteractor,
      Lazy lazy, RelativeProvider relativeProvider) {
    return new SubscriptionInfoViewModel(subscriptionInteractor, lazy, relativeProvider);
  }
}
