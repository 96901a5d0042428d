/*
 * Creates FeedRequestsPresenter objects from eight providers. They cover updates, seen state, the
 * request mapper, navigation to requests, expenses and events, the user calendar and relatives.
 * get() resolves every provider and passes the values to the static newInstance(), which calls the
 * presenter constructor. Each provider field is dereferenced, so all eight must be set before
 * get() runs.
 */
package com.ixmero.feed.requests_and_updates.requests.mvp;

import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.eventsapi.navigation.EventNavigate;
import com.ixmero.expensesapi.navigation.ExpenseNavigate;
import com.ixmero.feed.requests_and_updates.requests.mapper.FeedRequestsMapper;
import com.ixmero.feedapi.usecase.UpdatesInteractor;
import com.ixmero.requestsapi.navigation.RequestNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation only records the fragment scope's name. This class keeps no instance, so each
 * get() builds a new presenter.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedRequestsPresenter_Factory implements Factory<FeedRequestsPresenter> {
  public Provider<UpdatesInteractor> updatesInteractorProvider;

  public Provider<FeedRequestsMapper> feedRequestsMapperProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<ExpenseNavigate> expenseNavigateProvider;

  public Provider<EventNavigate> eventNavigateProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  // The arguments follow newInstance's parameter order, not the field order. The calendar provider
  // comes second, and the navigators come expense, event, request. Every parameter type is
  // distinct, so a mismatched order fails to compile rather than silently swapping values.
  @Override
  public FeedRequestsPresenter get() {
    return newInstance(updatesInteractorProvider.get(), userCalendarProvider.get(), feedRequestsMapperProvider.get(), expenseNavigateProvider.get(), eventNavigateProvider.get(), requestNavigateProvider.get(), relativeProvider.get(), seenInteractorProvider.get());
  }

  public static FeedRequestsPresenter newInstance(UpdatesInteractor updatesInteractor,
      UserCalendarProvider userCalendarProvider, FeedRequestsMapper feedRequestsMapper,
      ExpenseNavigate expenseNavigate, EventNavigate eventNavigate,
      RequestNavigate requestNavigate, RelativeProvider relativeProvider,
      SeenInteractor seenInteractor) {
    return new FeedRequestsPresenter(updatesInteractor, userCalendarProvider, feedRequestsMapper, expenseNavigate, eventNavigate, requestNavigate, relativeProvider, seenInteractor);
  }
}
