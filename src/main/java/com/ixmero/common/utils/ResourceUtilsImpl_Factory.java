/*
 * Produces a ResourceUtilsImpl around the Context returned by contextProvider; nothing is cached,
 * so each get() yields a new object.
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
public final class ResourceUtilsImpl_Factory implements Factory<ResourceUtilsImpl> {
  /**
   * Read only inside get(), so it must be assigned before that call.
   */
  public Provider<Context> contextProvider;

  @Override
  public ResourceUtilsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceUtilsImpl newInstance(Context context) {
    return new ResourceUtilsImpl(context);
  }
}
