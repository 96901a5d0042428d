/*
 * Builds SafeMessagingViewModel around a Lazy fragment dependency. get wraps fragmentProvider with
 * DoubleCheck.lazy, which defers the provider call until first use and then caches that result for
 * later requests. newInstance accepts an existing Lazy when no provider wrapping is needed.
 */
package com.ixmero.chat.screen.ai_checking.settings.mvi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SafeMessagingViewModel_Factory implements Factory<SafeMessagingViewModel> {
  public Provider fragmentProvider;

  @Override
  public SafeMessagingViewModel get() {
    return newInstance(DoubleCheck.lazy(fragmentProvider));
  }

  public static SafeMessagingViewModel newInstance(
      Lazy fragmentProvider) {
    return new SafeMessagingViewModel(fragmentProvider);
  }
}
