/*
 * Dagger factory for BillingRepository that calls DataModule.provideBillingRepository with no
 * inputs. The Singleton scope metadata makes the component keep the first result.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.usecase.subscription.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  // Must be set before get(), because get() passes it straight to the static method, which
  // dereferences it.
  public DataModule module;

  @Override
  public BillingRepository get() {
    return provideBillingRepository(module);
  }

  public static BillingRepository provideBillingRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository());
  }
}
