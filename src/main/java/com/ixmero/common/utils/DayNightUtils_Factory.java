/*
 * Creates a DayNightUtils from the Context supplied by contextProvider, which must be set before
 * get() is called; each call makes a new instance.
 */
package com.ixmero.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DayNightUtils_Factory implements Factory<DayNightUtils> {
  public Provider<Context> contextProvider;

  @Override
  public DayNightUtils get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry for callers that already hold a Context.
   */
  public static DayNightUtils newInstance(Context context) {
    return new DayNightUtils(context);
  }
}
