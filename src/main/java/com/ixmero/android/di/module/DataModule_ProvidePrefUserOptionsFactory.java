/*
 * Hands Dagger the PrefUserOptions made by DataModule.providePrefUserOptions, and throws a
 * NullPointerException if that method returns null.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefUserOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvidePrefUserOptionsFactory implements Factory<PrefUserOptions> {
  public DataModule module;

  public static PrefUserOptions providePrefUserOptions(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefUserOptions());
  }

  /**
   * Nothing is kept between calls, so each get() asks the module again. The module field has to be
   * assigned before the first get(), or it dereferences null.
   */
  @Override
  public PrefUserOptions get() {
    return providePrefUserOptions(module);
  }
}
