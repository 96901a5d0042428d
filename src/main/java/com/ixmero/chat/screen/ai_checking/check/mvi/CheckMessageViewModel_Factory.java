/*
 * Creates CheckMessageViewModel with its fragment dependency wrapped in a Lazy. get passes
 * fragmentProvider through DoubleCheck.lazy, so the provider is not called until the view model
 * first asks for the value, and later requests reuse that first result. fragmentProvider must be
 * set before get is called.
 */
package com.ixmero.chat.screen.ai_checking.check.mvi;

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
public final class CheckMessageViewModel_Factory implements Factory<CheckMessageViewModel> {
  public Provider fragmentProvider;

  @Override
  public CheckMessageViewModel get() {
    return newInstance(DoubleCheck.lazy(fragmentProvider));
  }

  public static CheckMessageViewModel newInstance(Lazy fragmentProvider) {
    return new CheckMessageViewModel(fragmentProvider);
  }
}
