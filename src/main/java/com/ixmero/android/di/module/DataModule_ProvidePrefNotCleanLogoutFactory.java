/*
 * Dagger factory for PrefNotCleanOnLogout that calls DataModule.providePrefNotCleanLogout. It is
 * unscoped, so the module method runs on every get().
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;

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
public final class DataModule_ProvidePrefNotCleanLogoutFactory implements Factory<PrefNotCleanOnLogout> {
  public DataModule module;

  @Override
  public PrefNotCleanOnLogout get() {
    return providePrefNotCleanLogout(module);
  }

  // The method name drops "On" from the returned type's name, and component code calls it by this
  // exact name.
  public static PrefNotCleanOnLogout providePrefNotCleanLogout(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefNotCleanLogout());
  }
}
