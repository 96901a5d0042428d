/*
 * Builds ContentResolverHelper objects for Dagger. get() takes a Context from contextProvider,
 * which must be set beforehand, and newInstance wraps it in a new helper on every call.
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
public final class ContentResolverHelper_Factory implements Factory<ContentResolverHelper> {
  public Provider<Context> contextProvider;

  @Override
  public ContentResolverHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContentResolverHelper newInstance(Context context) {
    return new ContentResolverHelper(context);
  }
}
