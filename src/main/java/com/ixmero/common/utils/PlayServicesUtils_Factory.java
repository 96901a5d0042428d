/*
 * Supplies a PlayServicesUtils built from the Context in contextProvider, resolved anew on each
 * get() call.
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
public final class PlayServicesUtils_Factory implements Factory<PlayServicesUtils> {
  public Provider<Context> contextProvider;

  @Override
  public PlayServicesUtils get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static path that skips the provider, for code that already holds a Context.
   */
  public static PlayServicesUtils newInstance(Context context) {
    return new PlayServicesUtils(context);
  }
}
