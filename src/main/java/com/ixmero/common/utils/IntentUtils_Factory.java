/*
 * Creates an IntentUtils from a Context and a ResourceUtils, resolving both from the provider
 * fields on every get() call.
 */
package com.ixmero.common.utils;

import android.content.Context;

import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntentUtils_Factory implements Factory<IntentUtils> {
  public Provider<Context> contextProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public IntentUtils get() {
    return newInstance(contextProvider.get(), resourceUtilsProvider.get());
  }

  /**
   * Skips the provider fields entirely, for callers that already hold both objects.
   */
  public static IntentUtils newInstance(Context context, ResourceUtils resourceUtils) {
    return new IntentUtils(context, resourceUtils);
  }
}
