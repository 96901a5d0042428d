/*
 * Creates RequestsAndUpdatesTabsPresenter objects from two providers, one for an UpdatesInteractor
 * and one for a SeenInteractor. get() resolves both and passes them to newInstance(), which calls
 * the constructor.
 */
package com.ixmero.feed.requests_and_updates.tabs.mvp;

import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.feedapi.usecase.UpdatesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation only records a name. Nothing here caches the presenter, so a new one is
 * built on every get().
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestsAndUpdatesTabsPresenter_Factory implements Factory<RequestsAndUpdatesTabsPresenter> {
  public Provider<UpdatesInteractor> updatesInteractorProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  // The updates provider is queried before the seen provider, each once per call. Both fields must
  // be set, or the call fails with a NullPointerException.
  @Override
  public RequestsAndUpdatesTabsPresenter get() {
    return newInstance(updatesInteractorProvider.get(), seenInteractorProvider.get());
  }

  public static RequestsAndUpdatesTabsPresenter newInstance(UpdatesInteractor updatesInteractor,
      SeenInteractor seenInteractor) {
    return new RequestsAndUpdatesTabsPresenter(updatesInteractor, seenInteractor);
  }
}
