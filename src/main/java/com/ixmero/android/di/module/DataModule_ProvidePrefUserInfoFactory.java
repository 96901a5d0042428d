/*
 * Hands Dagger the PrefUserInfo made by DataModule.providePrefUserInfo, and throws a
 * NullPointerException if that method returns null.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvidePrefUserInfoFactory implements Factory<PrefUserInfo> {
  public DataModule module;

  public static PrefUserInfo providePrefUserInfo(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefUserInfo());
  }

  /**
   * Calls the module method again on every get(), because this factory caches nothing. The public
   * module field must be set first, or the call fails with a NullPointerException.
   */
  @Override
  public PrefUserInfo get() {
    return providePrefUserInfo(module);
  }
}
