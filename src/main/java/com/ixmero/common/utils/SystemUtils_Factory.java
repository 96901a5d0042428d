/*
 * Builds a SystemUtils from the Context supplied by contextProvider, making a new instance on
 * every get().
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
public final class SystemUtils_Factory implements Factory<SystemUtils> {
  public Provider<Context> contextProvider;

  /**
   * The Context is fetched at call time, so a provider assigned to the public field later affects
   * only later calls.
   */
  @Override
  public SystemUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SystemUtils newInstance(Context context) {
    return new SystemUtils(context);
  }
}
