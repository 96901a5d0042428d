/*
 * Creates FeedUpdatesPresenter objects from thirteen provider fields. They cover the updates
 * interactor, the mapper, three navigators and data providers for requests, expenses, the user
 * calendar, events, accounts, relatives, contacts and the feed. get() dereferences every field, so
 * all must be set first. It resolves each provider once per call and hands the values to the
 * static newInstance(), which calls the presenter constructor.
 */
package com.ixmero.feed.requests_and_updates.updates.mvp;

import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.feed.FeedProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.eventsapi.navigation.EventNavigate;
import com.ixmero.expensesapi.navigation.ExpenseNavigate;
import com.ixmero.feed.requests_and_updates.updates.mapper.FeedUpdatesMapper;
import com.ixmero.feedapi.usecase.UpdatesInteractor;
import com.ixmero.requestsapi.navigation.RequestNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation only records the fragment scope's name. This class holds no instance, so each
 * call to get() constructs a new presenter.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedUpdatesPresenter_Factory implements Factory<FeedUpdatesPresenter> {
  public Provider<UpdatesInteractor> updatesInteractorProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<EventProvider> eventProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<FeedUpdatesMapper> feedUpdatesMapperProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<ExpenseNavigate> expenseNavigateProvider;

  public Provider<EventNavigate> eventNavigateProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<FeedProvider> feedProvider;

  // The arguments follow newInstance's parameter order, not the field declaration order. The
  // navigators go expense, event, request, while their fields are declared request, expense,
  // event. Because all thirteen parameter types differ, a wrong order fails to compile rather than
  // mixing up dependencies.
  @Override
  public FeedUpdatesPresenter get() {
    return newInstance(updatesInteractorProvider.get(), requestProvider.get(), expenseProvider.get(), userCalendarProvider.get(), eventProvider.get(), accountProvider.get(), feedUpdatesMapperProvider.get(), expenseNavigateProvider.get(), eventNavigateProvider.get(), requestNavigateProvider.get(), relativeProvider.get(), contactProvider.get(), feedProvider.get());
  }

  // This can be called directly when all thirteen objects are already available. It passes them to
  // the constructor in exactly the order received, with no checks.
  public static FeedUpdatesPresenter newInstance(UpdatesInteractor updatesInteractor,
      RequestProvider requestProvider, ExpenseProvider expenseProvider,
      UserCalendarProvider userCalendarProvider, EventProvider eventProvider,
      AccountProvider accountProvider, FeedUpdatesMapper feedUpdatesMapper,
      ExpenseNavigate expenseNavigate, EventNavigate eventNavigate, RequestNavigate requestNavigate,
      RelativeProvider relativeProvider, ContactProvider contactProvider,
      FeedProvider feedProvider) {
    return new FeedUpdatesPresenter(updatesInteractor, requestProvider, expenseProvider, userCalendarProvider, eventProvider, accountProvider, feedUpdatesMapper, expenseNavigate, eventNavigate, requestNavigate, relativeProvider, contactProvider, feedProvider);
  }
}
