/*
 * Builds UriHelper objects for Dagger from a single Context. get() reads contextProvider, which
 * must already be assigned, and newInstance constructs a fresh UriHelper each time.
 */
package com.ixmero.data.utils.contentresolver;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriHelper_Factory implements Factory<UriHelper> {
  public Provider<Context> contextProvider;

  @Override
  public UriHelper get() {
    return newInstance(contextProvider.get());
  }

  public static UriHelper newInstance(Context context) {
    return new UriHelper(context);
  }
}
