/*
 * Builds a SuggestedMessageViewModel whose only constructor argument is a Lazy over lazyProvider.
 */
package com.ixmero.chat.screen.ai_checking.suggest.mvi;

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
public final class SuggestedMessageViewModel_Factory implements Factory<SuggestedMessageViewModel> {
  @Override
  public SuggestedMessageViewModel get() {
    // DoubleCheck.lazy wraps the provider so its value is fetched on the first Lazy.get and reused
    // after that; each call to get here still makes a new view model.
    return newInstance(DoubleCheck.lazy(lazyProvider));
  }

  public static SuggestedMessageViewModel newInstance(Lazy lazy) {
    return new SuggestedMessageViewModel(lazy);
  }

  public Provider lazyProvider;
}
