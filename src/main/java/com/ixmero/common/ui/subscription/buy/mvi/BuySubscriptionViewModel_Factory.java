/*
 * Builds a BuySubscriptionViewModel from five Lazy values and a BillingRepository. get() wraps
 * each of the five raw provider fields in DoubleCheck.lazy and resolves billingRepositoryProvider
 * right away, then newInstance calls the constructor.
 */
package com.ixmero.common.ui.subscription.buy.mvi;

import com.ixmero.common.usecase.subscription.BillingRepository;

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
public final class BuySubscriptionViewModel_Factory implements Factory<BuySubscriptionViewModel> {
  // These are raw Provider fields with no element types stated here. Only their position ties them
  // to the constructor's first to fifth parameters.
  public Provider firstProvider;

  public Provider secondProvider;

  public Provider thirdProvider;

  public Provider fourthProvider;

  public Provider fifthProvider;

  public Provider<BillingRepository> billingRepositoryProvider;

  @Override
  public BuySubscriptionViewModel get() {
    // DoubleCheck.lazy delays each get() until the view model first asks for that value, then
    // caches the result. The billing repository is fetched at once.
    return newInstance(DoubleCheck.lazy(firstProvider), DoubleCheck.lazy(secondProvider), DoubleCheck.lazy(thirdProvider), DoubleCheck.lazy(fourthProvider), DoubleCheck.lazy(fifthProvider), billingRepositoryProvider.get());
  }

  public static BuySubscriptionViewModel newInstance(Lazy first, Lazy second, Lazy third,
      Lazy fourth, Lazy fifth, BillingRepository billingRepository) {
    return new BuySubscriptionViewModel(first, second, third, fourth, fifth, billingRepository);
  }
}
