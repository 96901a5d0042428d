/*
 * Dagger factory for PrefChatInfo that delegates to DataModule.providePrefChatInfo. It is
 * unscoped, so each get() calls the module again.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefChatInfo;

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
public final class DataModule_ProvidePrefChatInfoFactory implements Factory<PrefChatInfo> {
  public DataModule module;

  @Override
  public PrefChatInfo get() {
    return providePrefChatInfo(module);
  }

  public static PrefChatInfo providePrefChatInfo(DataModule instance) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePrefChatInfo());
  }
}
