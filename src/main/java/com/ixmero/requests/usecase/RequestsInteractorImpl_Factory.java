/*
 * Creates RequestsInteractorImpl objects from four public provider fields. The class has no
 * constructor that sets these fields, so callers must assign all four before calling get(). get()
 * pulls one value from each provider and forwards them to newInstance, which calls the interactor
 * constructor.
 */
package com.ixmero.requests.usecase;

import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.sharedprefereces.PrefRequest;
import com.ixmero.data.utils.ReminderUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestsInteractorImpl_Factory implements Factory<RequestsInteractorImpl> {
  public Provider<RequestProvider> requestProvider;

  public Provider<ReminderUtils> reminderUtilsProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  public Provider<PrefRequest> prefRequestProvider;

  @Override
  public RequestsInteractorImpl get() {
    // If any of the four fields is still null, this throws a NullPointerException before the
    // interactor is built.
    return newInstance(requestProvider.get(), reminderUtilsProvider.get(), seenInteractorProvider.get(), prefRequestProvider.get());
  }

  public static RequestsInteractorImpl newInstance(RequestProvider requestProvider,
      ReminderUtils reminderUtils, SeenInteractor seenInteractor, PrefRequest prefRequest) {
    return new RequestsInteractorImpl(requestProvider, reminderUtils, seenInteractor, prefRequest);
  }
}
