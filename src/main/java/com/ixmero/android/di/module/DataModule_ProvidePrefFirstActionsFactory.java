/*
 * Dagger factory for PrefFirstActions that forwards to DataModule.providePrefFirstActions each
 * time get() runs, because it has no scope.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefFirstActions;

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
public final class DataModule_ProvidePrefFirstActionsFactory implements Factory<PrefFirstActions> {
  public DataModule module;

  @Override
  public PrefFirstActions get() {
    return providePrefFirstActions(module);
  }

  public static PrefFirstActions providePrefFirstActions(DataModule instance) {
    // Rejects a null return with a NullPointerException, since the binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePrefFirstActions());
  }
}
