/*
 * Supplies a LocationUtils built from the Context returned by contextProvider; each get() creates
 * a separate instance.
 */
package com.ixmero.common.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUtils_Factory implements Factory<LocationUtils> {
  /**
   * Must be set before get(), which calls it without a null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public LocationUtils get() {
    return newInstance(contextProvider.get());
  }

  public static LocationUtils newInstance(Context context) {
    return new LocationUtils(context);
  }
}
