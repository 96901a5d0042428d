/*
 * Dagger factory that creates a new DeepLinkHelperImpl from the provider's Context on every get().
 * The empty scope metadata means no instance is cached.
 */
package com.ixmero.android.deeplink;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkHelperImpl_Factory implements Factory<DeepLinkHelperImpl> {
  public Provider<Context> contextProvider;

  // Keeps the provider instead of a Context, so each get() fetches the Context again at call time.
  public DeepLinkHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeepLinkHelperImpl newInstance(Context context) {
    return new DeepLinkHelperImpl(context);
  }
}
