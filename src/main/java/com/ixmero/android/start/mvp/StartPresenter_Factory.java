/*
 * Creates a StartPresenter from the BranchInitializer supplied by initializerProvider. No scope is
 * recorded, so each get() builds a new presenter.
 */
package com.ixmero.android.start.mvp;

import com.ixmero.login.branch.BranchInitializer;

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
public final class StartPresenter_Factory implements Factory<StartPresenter> {
  public Provider<BranchInitializer> initializerProvider;

  @Override
  public StartPresenter get() {
    return newInstance(initializerProvider.get());
  }

  // Static entry point that skips providers, letting callers construct with an initializer they
  // already hold.
  public static StartPresenter newInstance(BranchInitializer initializer) {
    return new StartPresenter(initializer);
  }
}
