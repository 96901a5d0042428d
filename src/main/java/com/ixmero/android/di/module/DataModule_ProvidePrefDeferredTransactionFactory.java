/*
 * Dagger factory for PrefDeferredTransaction that delegates to
 * DataModule.providePrefDeferredTransaction. With no scope metadata, every get() asks the module
 * again.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefDeferredTransaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePrefDeferredTransactionFactory implements Factory<PrefDeferredTransaction> {
  // Has no constructor, so it must be assigned before get(). A null module fails in the static
  // method.
  public DataModule module;

  @Override
  public PrefDeferredTransaction get() {
    return providePrefDeferredTransaction(module);
  }

  public static PrefDeferredTransaction providePrefDeferredTransaction(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefDeferredTransaction());
  }
}
